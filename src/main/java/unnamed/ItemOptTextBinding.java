/*
 * Abstract data-binding class for the item_opt_text_layout layout. It exposes the layout's
 * LinearLayout container and one bindable ZLXOptionItemVM variable, whose setter a concrete
 * subclass implements; getViewModel returns the stored field. The static inflate and bind methods
 * build or attach the binding. The short forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated long forms, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.item_opt_text_layout and cast the result.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM;

public abstract class ItemOptTextBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ZLXOptionItemVM viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass may register.
   */
  protected ItemOptTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable ZLXOptionItemVM viewModel);

  @Nullable
  public ZLXOptionItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding created for this layout id extends
    // ItemOptTextBinding.
    return (ItemOptTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_text_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return (ItemOptTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_text_layout, null, false, bindingComponent);
  }

  public static ItemOptTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptTextBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemOptTextBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_opt_text_layout);
  }
}
