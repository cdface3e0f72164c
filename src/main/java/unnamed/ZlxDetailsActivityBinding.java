/*
 * Holds the views of the ZLX details activity layout: three images, a progress bar, four recycler
 * views, a toolbar, two texts and a close image. It also holds five bindable variables, namely a
 * ZLXDetailsActivityVM, three QuestionOptionBindingAdapter instances and a
 * BindingRecyclerViewAdapter. Each variable has an abstract setter for a concrete subclass and a
 * getter that returns the stored field. The static inflate and bind methods build an instance from
 * a LayoutInflater or an existing view, using DataBindingUtil's default component unless one is
 * passed.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXDetailsActivityVM;

public abstract class ZlxDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final ImageView centerImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final RecyclerView thirdRecyclerView;
    @NonNull
    public final RecyclerView fourthRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView closeImage;
    /**
     * Each bindable variable is null until its setter runs on the concrete subclass.
     */
    @Bindable
    protected ZLXDetailsActivityVM mViewModel;
    @Bindable
    protected QuestionOptionBindingAdapter mImgOptAdapter;
    @Bindable
    protected QuestionOptionBindingAdapter mTextOptAdapter;
    @Bindable
    protected QuestionOptionBindingAdapter mVoiceOptAdapter;
    /**
     * The generic adapter type from bindingcollectionadapter2, referenced by its full name.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

    /**
     * The views are received already located and are stored unchanged in final fields;
     * _localFieldCount goes to ViewDataBinding.
     */
    protected ZlxDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, ImageView centerImage, ProgressBar progressBar
        , RecyclerView recyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView
        , RecyclerView fourthRecyclerView, Toolbar toolbar, TextView subtitleText, TextView titleText
        , ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerImage = centerImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.closeImage = closeImage;
    }
    /**
     * Implemented by the concrete binding, which stores the view model in mViewModel.
     */
    public abstract void setViewModel(@Nullable ZLXDetailsActivityVM viewModel);

    @Nullable
    public ZLXDetailsActivityVM getViewModel() {
        return mViewModel;
    }
    /**
     * The image, text and voice option adapters share one type and differ only in the field that
     * holds them.
     */
    public abstract void setImgOptAdapter(@Nullable QuestionOptionBindingAdapter imgOptAdapter);

    @Nullable
    public QuestionOptionBindingAdapter getImgOptAdapter() {
        return mImgOptAdapter;
    }
    public abstract void setTextOptAdapter(@Nullable QuestionOptionBindingAdapter textOptAdapter);

    @Nullable
    public QuestionOptionBindingAdapter getTextOptAdapter() {
        return mTextOptAdapter;
    }
    public abstract void setVoiceOptAdapter(@Nullable QuestionOptionBindingAdapter voiceOptAdapter);

    @Nullable
    public QuestionOptionBindingAdapter getVoiceOptAdapter() {
        return mVoiceOptAdapter;
    }
    /**
     * Sets the adapter that the concrete binding stores in mAdapter.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ZlxDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_zlx_details_layout with the default component, adding it to root when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZlxDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return (ZlxDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zlx_details_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZlxDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZlxDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the view.
        return (ZlxDetailsActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zlx_details_layout, null, false, bindingComponent);
    }
    public static ZlxDetailsActivityBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZlxDetailsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the layout activity_zlx_details_layout on the given view and
        // casts the result.
        return (ZlxDetailsActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_zlx_details_layout);
    }
}
