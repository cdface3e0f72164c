/*
 * Declares the binding type for the growth-record activity layout. It exposes the layout's two
 * image views, content layout, refresh layout and toolbar as final fields, and holds a bindable
 * view model and item adapter. A subclass supplies both setters, and the getters return the stored
 * fields unchanged. Each static factory ends in the data binding library's inflateInternal or bind
 * with the same layout resource, and the overloads without a component argument pass the default
 * component.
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
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GrowthRecordActivityBinding extends ViewDataBinding {

  @NonNull
    public final ImageView leftImage;
  @NonNull
    public final ImageView rightImage;
  @NonNull
    public final RelativeLayout contentLayout;
  @NonNull
    public final SmartRefreshLayout refreshLayout;
  @NonNull
    public final Toolbar toolbar;

  @Bindable
    protected ShowListActivityVM viewModel;

  @Bindable
    protected ItemBindingAdapter adapter;

  /**
   * The views arrive already found by the subclass. _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected GrowthRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, RelativeLayout contentLayout,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ShowListActivityVM viewModel);

  @Nullable
  public ShowListActivityVM getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable ItemBindingAdapter adapter);

  @Nullable
  public ItemBindingAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so no parent is used and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the library creating a binding of this type for this layout resource.
    return (GrowthRecordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_growth_record_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GrowthRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied to the root view.
    return (GrowthRecordActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_growth_record_layout, null, false, bindingComponent);
  }

  public static GrowthRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GrowthRecordActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated instead of inflating one. The view must come from this
    // layout for the cast to hold.
    return (GrowthRecordActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_growth_record_layout);
  }
}
