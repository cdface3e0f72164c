/*
 * Abstract data-binding class for the item_book_level_layout layout; it holds one bindable
 * LevelItemVM and no view fields. Each factory overload that takes no component forwards to its
 * sibling with DataBindingUtil.getDefaultComponent(). Those siblings hand the layout id to the
 * ViewDataBinding base and cast the result back to this type. setViewModel is left to a subclass,
 * while getViewModel just returns mViewModel.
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
import com.calvedex.gotoschoolstu.ui.pointreading.vm.LevelItemVM;

public abstract class BookLevelItemBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected LevelItemVM mViewModel;

  /**
   * _localFieldCount goes straight to the base as the number of observable slots the subclass will
   * register.
   */
  protected BookLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass decides how a new model reaches the views and whether it is kept in mViewModel.
   */
  public abstract void setViewModel(@Nullable LevelItemVM viewModel);

  @Nullable
  public LevelItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the inflated view comes back detached and gets no
    // layout params from a parent.
    return (BookLevelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_level_layout, null, false, component);
  }

  @NonNull
  public static BookLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller picks the parent and whether the view is added to it; the layout id stays fixed.
    return (BookLevelItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_level_layout, root, attachToRoot, component);
  }

  public static BookLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the base resolves the binding for this layout id, and
    // the cast expects a BookLevelItemBinding.
    return (BookLevelItemBinding)bind(component, view, R.layout.item_book_level_layout);
  }
}
