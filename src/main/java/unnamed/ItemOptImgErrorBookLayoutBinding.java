/*
 * Data-binding base for item_opt_img_error_book_layout, exposing its TextView and a bindable
 * ErrorBookOptionItemVM. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which give
 * ViewDataBinding this layout's id. Concrete subclasses implement setViewModel. getViewModel
 * returns mViewModel unchanged, and it is null until assigned.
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
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM;

public abstract class ItemOptImgErrorBookLayoutBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it keeps pointing at the view passed in at creation.
   */
  @NonNull
  public final TextView textView;

  @Bindable
  protected ErrorBookOptionItemVM mViewModel;

  protected ItemOptImgErrorBookLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ErrorBookOptionItemVM viewModel);

  @Nullable
  public ErrorBookOptionItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemOptImgErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptImgErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemOptImgErrorBookLayoutBinding>inflateInternal(inflater, R.layout.item_opt_img_error_book_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemOptImgErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOptImgErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemOptImgErrorBookLayoutBinding>inflateInternal(inflater, R.layout.item_opt_img_error_book_layout, null, false, bindingComponent);
  }

  public static ItemOptImgErrorBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptImgErrorBookLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding returned for this view and layout id is of this class.
    return (ItemOptImgErrorBookLayoutBinding)bind(bindingComponent, view, R.layout.item_opt_img_error_book_layout);
  }
}
