/*
 * Abstract data-binding class for the item_sxt_zj_unit_layout layout. It exposes the layout's
 * TextView and one bindable UnitItemVM variable; a concrete subclass implements setViewModel, and
 * getViewModel returns the stored field. The inflate and bind overloads create or attach the
 * binding. The short forms pass DataBindingUtil.getDefaultComponent() to the deprecated long
 * forms, which call ViewDataBinding.inflateInternal or bind with R.layout.item_sxt_zj_unit_layout
 * and cast the result.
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
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.UnitItemVM;

public abstract class ItemSxtZjUnitBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  @Bindable
  protected UnitItemVM viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass may register.
   */
  protected ItemSxtZjUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable UnitItemVM viewModel);

  @Nullable
  public UnitItemVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemSxtZjUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSxtZjUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding created for this layout id extends
    // ItemSxtZjUnitBinding.
    return (ItemSxtZjUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_zj_unit_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSxtZjUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSxtZjUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller places the returned root
    // itself.
    return (ItemSxtZjUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_zj_unit_layout, null, false, bindingComponent);
  }

  public static ItemSxtZjUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSxtZjUnitBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSxtZjUnitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_sxt_zj_unit_layout);
  }
}
