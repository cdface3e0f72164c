/*
 * Declares the abstract data-binding base for the read-finish fragment layout: three image views,
 * a content container, a rating bar, a toolbar, a title text and a bindable
 * BookReadFinishFragmentVM. The static factories either inflate
 * R.layout.fragment_read_finish_layout or bind an existing view of it. Each short overload takes
 * the default component from DataBindingUtil and delegates to a deprecated overload that takes an
 * explicit component. A concrete subclass implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public abstract class ReadFinishFragmentBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once from the subclass constructor, which takes the views
     * located in the inflated layout.
     */
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final LinearLayout layoutContent;
    /**
     * Uses the app's own RatingBar widget, not android.widget.RatingBar.
     */
    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final Toolbar toolbar;
    /**
     * Uses the app's TextViewFont widget as the title view.
     */
    @NonNull
    public final TextViewFont titleText;


    @Bindable
    protected BookReadFinishFragmentVM viewModel;

    protected ReadFinishFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivLeft, ImageView ivRight, ImageView ivCenter, LinearLayout layoutContent, RatingBar ratingBar,
                                        Toolbar toolbar, TextViewFont titleText) {
        // _localFieldCount is forwarded unchanged; it is the number of observable slots the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);

        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivCenter = ivCenter;
        this.layoutContent = layoutContent;
        this.ratingBar = ratingBar;

        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Left abstract so the concrete binding decides how the new model is stored and how the views
     * are refreshed.
     */
    public abstract void setViewModel(@Nullable BookReadFinishFragmentVM viewModel);

    @Nullable
    public BookReadFinishFragmentVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ReadFinishFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root; in
        // other cases root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReadFinishFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating one.
     */
    public static ReadFinishFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReadFinishFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout id matching this binding type.
        return (ReadFinishFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_finish_layout,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ReadFinishFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReadFinishFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_finish_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static ReadFinishFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the component first, as the protected ViewDataBinding.bind expects, then the view
        // and the layout id.
        return (ReadFinishFragmentBinding)bind(bindingComponent, view, R.layout.fragment_read_finish_layout);
    }
}
