/*
 * Binding type for the show-list activity layout: it keeps final references to six of its views
 * and two bindable variables, an item adapter and a view model, whose setters concrete subclasses
 * implement. Static bind and inflate methods build instances through ViewDataBinding for
 * R.layout.activity_show_list_layout. The overloads without a component use DataBindingUtil's
 * default component, while the deprecated ones take it as an argument.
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

public abstract class ShowListActivityBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backImage;
  @NonNull
  public final ImageView addImage;
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Assigned only by the subclass's setAdapter; getAdapter returns null until then.
   */
  @Bindable
  protected ItemBindingAdapter adapter;
  @Bindable
  protected ShowListActivityVM viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ShowListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView addImage, ImageView emptyImage, RelativeLayout contentLayout,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.addImage = addImage;
    this.emptyImage = emptyImage;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable ItemBindingAdapter adapter);

  @Nullable
  public ItemBindingAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable ShowListActivityVM viewModel);

  @Nullable
  public ShowListActivityVM getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ShowListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for the view, and the result is
    // cast to this type.
    return (ShowListActivityBinding) ViewDataBinding.bind(component, view, R.layout.activity_show_list_layout);
  }

  @Deprecated
  @NonNull
  public static ShowListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true; root may be null.
    return (ShowListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_list_layout, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShowListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root view's layout parameters are not resolved
    // against any parent.
    return (ShowListActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_list_layout, null,
        false, component);
  }

  /**
   * Uses the default component so callers need not pass one.
   */
  public static ShowListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
