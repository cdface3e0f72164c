/*
 * Data-binding base for the item_book_category_layout layout, holding a bindable CategoryItemVM.
 * The inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and hand off to the deprecated overloads, which pass this layout's id to
 * ViewDataBinding. setViewModel is abstract, so a concrete subclass decides how the model is
 * stored and applied. getViewModel just returns mViewModel, which is null until something assigns
 * it.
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
import com.calvedex.gotoschoolstu.ui.pointreading.vm.CategoryItemVM;

public abstract class ItemBookCategoryLayoutBinding extends ViewDataBinding {
  @Bindable
  protected CategoryItemVM mViewModel;

  protected ItemBookCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CategoryItemVM viewModel);

  @Nullable
  public CategoryItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBookCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<ItemBookCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_book_category_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBookCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemBookCategoryLayoutBinding>inflateInternal(inflater, R.layout.item_book_category_layout, null, false, bindingComponent);
  }

  public static ItemBookCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookCategoryLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding produced for this view and layout id is of this class.
    return (ItemBookCategoryLayoutBinding)bind(bindingComponent, view, R.layout.item_book_category_layout);
  }
}
