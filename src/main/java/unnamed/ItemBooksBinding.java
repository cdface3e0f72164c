/*
 * Abstract data-binding class for the item_books_layout layout. It holds the layout's RecyclerView
 * and two bindable variables, a BindingRecyclerViewAdapter and a BookGroupVM, whose setters a
 * concrete subclass must supply; the getters just return the stored fields. The static inflate and
 * bind methods create the binding or attach it to an existing view. Each short form passes
 * DataBindingUtil.getDefaultComponent() to its deprecated long form, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_books_layout and
 * casts the result.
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
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookGroupVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemBooksBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;
  @Bindable
  protected BookGroupVM mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sets how many observable fields a subclass
   * can register for change tracking.
   */
  protected ItemBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BookGroupVM viewModel);

  @Nullable
  public BookGroupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds only if the binding built for this layout id extends ItemBooksBinding.
    return (ItemBooksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_books_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a hierarchy.
    return (ItemBooksBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_books_layout, null, false, bindingComponent);
  }

  public static ItemBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBooksBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemBooksBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_books_layout);
  }
}
