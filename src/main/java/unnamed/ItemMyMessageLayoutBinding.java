/*
 * Declares the abstract data-binding class for the item_my_message_layout layout, which carries
 * one bindable NoticeItemViewModel. Every bind and inflate overload ends in ViewDataBinding.bind
 * or inflateInternal with this layout's resource id. The short forms fill in DataBindingUtil's
 * default component. The concrete setViewModel is left to a subclass.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.NoticeItemViewModel;

public abstract class ItemMyMessageLayoutBinding extends ViewDataBinding {
  /**
   * Holds the model that getViewModel returns; this class only reads it, and a subclass writes it
   * through setViewModel.
   */
  @Bindable
  protected NoticeItemViewModel viewModel;

  protected ItemMyMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemMyMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NoticeItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable NoticeItemViewModel viewModel);

  @Deprecated
  public static ItemMyMessageLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base class bind, which looks the binding up by the layout id
    // item_my_message_layout.
    return (ItemMyMessageLayoutBinding)bind(bindingComponent, view, R.layout.item_my_message_layout);
  }

  @Deprecated
  @NonNull
  public static ItemMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ItemMyMessageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned view is unattached and gets no
    // parent layout parameters.
    return (ItemMyMessageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_message_layout, null, false, bindingComponent);
  }
}
