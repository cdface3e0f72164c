/*
 * Declares the binding base for one activity layout: four non-null view references set once in the
 * constructor, and two bindable variables, a recycler adapter and a view model. A concrete
 * subclass supplies the setters and the rebinding. Every static bind or inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with the same layout resource. The overloads that take
 * no component pass DataBindingUtil's default component.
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
import com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;

public abstract class AddPreviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds whatever the subclass setter last stored, and getAdapter returns it as is. It stays null
   * until setAdapter runs.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected ADDPreviewActivityVM mViewModel;

  /**
   * The subclass calls this after it has located the views. _localFieldCount tells ViewDataBinding
   * how many observable slots to track for change listeners.
   */
  protected AddPreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RatingBar ratingBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind of the views that depend on
   * it.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ADDPreviewActivityVM viewModel);

  @Nullable
  public ADDPreviewActivityVM getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps a view that is already inflated. The view must come from this layout resource, or the
   * cast in the two-argument overload fails.
   */
  public static AddPreviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AddPreviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding mapper associates this layout resource with a subclass
    // of this type.
    return (AddPreviewActivityBinding)bind(component, view, R.layout.activity_add_preview_layout);
  }

  @NonNull
  public static AddPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are built for the root view from its XML
    // attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddPreviewActivityBinding)inflateInternal(inflater, R.layout.activity_add_preview_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddPreviewActivityBinding)inflateInternal(inflater, R.layout.activity_add_preview_layout, null, false, component);
  }
}
