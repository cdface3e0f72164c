/*
 * Gives typed access to the fragment_book_table_layout layout by holding its image view,
 * container, RecyclerView and toolbar as final fields, plus a view model and a collection adapter
 * as bindable variables. The static inflate and bind overloads all end in ViewDataBinding helpers
 * called with that layout id, which return the concrete subclass. Setting either variable goes
 * through an abstract setter that the subclass implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookTableFragmentVM;

public abstract class FragmentBookTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BookTableFragmentVM mViewModel;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  /**
   * The view arguments are stored once and never reassigned; _localFieldCount goes straight to
   * ViewDataBinding as the number of observable fields the subclass will track.
   */
  protected FragmentBookTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout container, RecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BookTableFragmentVM viewModel);

  /**
   * Returns whatever a subclass setter last stored in mViewModel, or null if none has been stored
   * yet.
   */
  @Nullable
  public BookTableFragmentVM getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @Deprecated
  @NonNull
  public static FragmentBookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookTableBinding>inflateInternal(inflater, R.layout.fragment_book_table_layout, root, attachToRoot, component);
  }

  /**
   * Uses the default binding component and no parent container, so the inflated root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentBookTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookTableBinding>inflateInternal(inflater, R.layout.fragment_book_table_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_book_table_layout; uses the default binding
   * component.
   */
  public static FragmentBookTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookTableBinding)bind(component, view, R.layout.fragment_book_table_layout);
  }
}
