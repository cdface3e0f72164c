/*
 * Abstract data-binding class for the fragment_sxt_wode_zj_layout layout. It exposes a
 * LinearLayout, a RecyclerView and a SmartRefreshLayout, and it has two bindable variables: a
 * BindingRecyclerViewAdapter and an SXTWodeZJFragmentVM. Both setters are abstract, so a subclass
 * decides how the adapter and the model reach the views; the getters only return the stored
 * fields. The factory overloads pass the layout id to the ViewDataBinding base and fill in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SxtWodeZjFragmentBinding extends ViewDataBinding {
  /**
   * The view fields are fixed at construction and never reassigned.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Raw-typed, so any BindingRecyclerViewAdapter is accepted whatever its item type; it stays null
   * until setAdapter stores one.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected SXTWodeZJFragmentVM mViewModel;

  /**
   * Views map to fields by position: root layout, list, then refresh layout.
   */
  protected SxtWodeZjFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The adapter and view model are separate variables, so either may be set without the other.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable SXTWodeZJFragmentVM viewModel);

  @Nullable
  public SXTWodeZJFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SxtWodeZjFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SxtWodeZjFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and casts the base's result to this type.
    return (SxtWodeZjFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sxt_wode_zj_layout, null, false, component);
  }

  @NonNull
  public static SxtWodeZjFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SxtWodeZjFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation, but with the caller's parent, attach flag and component.
    return (SxtWodeZjFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sxt_wode_zj_layout, root, attachToRoot, component);
  }

  public static SxtWodeZjFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SxtWodeZjFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view via the base's lookup for this layout id, then casts to this type.
    return (SxtWodeZjFragmentBinding)bind(component, view, R.layout.fragment_sxt_wode_zj_layout);
  }
}
