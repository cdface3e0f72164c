/*
 * Data-binding base for item_sxt_books_layout, exposing its RecyclerView and two bindable
 * properties: a BindingRecyclerViewAdapter and an AlbumRowVM. Both setters are abstract, so a
 * concrete subclass applies the values to the views. The getters return the stored fields, which
 * stay null until assigned. The inflate and bind overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding.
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
import com.calvedex.gotoschoolstu.ui.music.vm.AlbumRowVM;

public abstract class ItemSxtBooksLayoutBinding extends ViewDataBinding {
  /**
   * Final, so it keeps the view given to the constructor for as long as the binding lives.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored separately from mViewModel, so the adapter and the row model can be replaced
   * independently of each other.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected AlbumRowVM mViewModel;

  protected ItemSxtBooksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable AlbumRowVM viewModel);

  @Nullable
  public AlbumRowVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSxtBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSxtBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ItemSxtBooksLayoutBinding>inflateInternal(inflater, R.layout.item_sxt_books_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSxtBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSxtBooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSxtBooksLayoutBinding>inflateInternal(inflater, R.layout.item_sxt_books_layout, null, false, bindingComponent);
  }

  public static ItemSxtBooksLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSxtBooksLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this view and layout id is of this class.
    return (ItemSxtBooksLayoutBinding)bind(bindingComponent, view, R.layout.item_sxt_books_layout);
  }
}
