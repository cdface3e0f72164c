/*
 * Abstract data-binding class for the item_sxt_wd_books_layout layout that exposes one
 * RecyclerView and a bindable WodeAlbumRowVM. The constructor stores the RecyclerView handed in by
 * a subclass. The inflate and bind overloads pass the layout id to the ViewDataBinding base, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. setViewModel is abstract,
 * and getViewModel returns the viewModel field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM;

public abstract class SxtWdBooksItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, so it points at the same list view for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected WodeAlbumRowVM viewModel;

  /**
   * The RecyclerView comes from the subclass's view lookup; _localFieldCount is the number of
   * observable slots for the base.
   */
  protected SxtWdBooksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable WodeAlbumRowVM viewModel);

  @Nullable
  public WodeAlbumRowVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SxtWdBooksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SxtWdBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and casts the base's result to this type.
    return (SxtWdBooksItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_wd_books_layout, null, false, component);
  }

  @NonNull
  public static SxtWdBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SxtWdBooksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller picks the parent and whether the view joins it.
    return (SxtWdBooksItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_wd_books_layout, root, attachToRoot, component);
  }

  public static SxtWdBooksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SxtWdBooksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view through the base's lookup for this layout id, then casts to this
    // type.
    return (SxtWdBooksItemBinding)bind(component, view, R.layout.item_sxt_wd_books_layout);
  }
}
