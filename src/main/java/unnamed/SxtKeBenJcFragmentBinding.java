/*
 * Abstract data-binding class for the textbook fragment layout. It exposes the root layout, a tab
 * bar with a title and left and right tab texts, and a ViewPager. It also holds the
 * SXTKeBenJCFragmentVM that subclasses receive through setViewModel. All inflate and bind
 * factories resolve to ViewDataBinding's helpers for that layout. Overloads without a component
 * use DataBindingUtil's default component, and the deprecated ones take one explicitly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public abstract class SxtKeBenJcFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout tabBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextViewFont leftTabText;
    @NonNull
    public final TextViewFont rightTabText;
    @NonNull
    public final ViewPager pager;
    /**
     * Read back by getViewModel and assigned only by subclasses.
     */
    @Bindable
    protected SXTKeBenJCFragmentVM viewModel;

    /**
     * Subclasses hand in the layout's views in this fixed order. The fields are final, so they are
     * assigned only here.
     */
    protected SxtKeBenJcFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RelativeLayout tabBar, TextView titleText, TextViewFont leftTabText, TextViewFont rightTabText, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tabBar = tabBar;
        this.titleText = titleText;
        this.leftTabText = leftTabText;
        this.rightTabText = rightTabText;
        this.pager = pager;
    }

    @Deprecated
    @NonNull
    public static SxtKeBenJcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A root with attachToRoot false only lends layout parameters; the view is not added to
        // it.
        return ViewDataBinding.<SxtKeBenJcFragmentBinding>inflateInternal(inflater, R.layout.fragment_sxt_kbjc_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SxtKeBenJcFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SxtKeBenJcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller attaches the returned root view.
        return ViewDataBinding.<SxtKeBenJcFragmentBinding>inflateInternal(inflater, R.layout.fragment_sxt_kbjc_layout, null, false, component);
    }

    @NonNull
    public static SxtKeBenJcFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SxtKeBenJcFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast succeeds only for a view inflated from this fragment
        // layout.
        return (SxtKeBenJcFragmentBinding) bind(component, view, R.layout.fragment_sxt_kbjc_layout);
    }

    public static SxtKeBenJcFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SXTKeBenJCFragmentVM viewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public SXTKeBenJCFragmentVM getViewModel() {
        return viewModel;
    }
}
