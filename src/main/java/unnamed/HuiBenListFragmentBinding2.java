/*
 * Declares the abstract data-binding base for the fragment_huiben_list_layout layout. It holds
 * final references to six views found in that layout and three bindable variables: two list
 * adapters and a view model, whose setters a concrete subclass must supply. The static inflate and
 * bind methods all funnel into ViewDataBinding with that single layout ID. They use the default
 * binding component unless a deprecated overload passes one explicitly, and they return the
 * generated subclass typed as this class.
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
import com.calvedex.gotoschoolstu.ui.huiben.vm.HuiBenListFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class HuiBenListFragmentBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The getters below only read these bindable fields, so each stays null unless the subclass sets
   * it.
   */
  @Bindable
  protected BindingRecyclerViewAdapter categoryAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter levelAdapter;

  @Bindable
  protected HuiBenListFragmentVM viewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable slots to reserve for field-change listeners.
   */
  protected HuiBenListFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RecyclerView categoryList,
      RecyclerView levelList, SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.categoryList = categoryList;
    this.levelList = levelList;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setCategoryAdapter(@Nullable BindingRecyclerViewAdapter categoryAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getCategoryAdapter() {
    return categoryAdapter;
  }

  public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter() {
    return levelAdapter;
  }

  public abstract void setViewModel(@Nullable HuiBenListFragmentVM viewModel);

  @Nullable
  public HuiBenListFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HuiBenListFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // component is the DataBindingComponent, passed as Object
  @Deprecated
  @NonNull
  public static HuiBenListFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<HuiBenListFragmentBinding2>inflateInternal(inflater, R.layout.fragment_huiben_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HuiBenListFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HuiBenListFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<HuiBenListFragmentBinding2>inflateInternal(inflater, R.layout.fragment_huiben_list_layout, null, false, component);
  }

  public static HuiBenListFragmentBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HuiBenListFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout ID and casts it
    // to this type.
    return (HuiBenListFragmentBinding2)bind(component, view, R.layout.fragment_huiben_list_layout);
  }
}
