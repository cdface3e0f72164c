/*
 * Abstract data-binding class for the fragment_base_pager layout: it keeps the layout's TabLayout
 * and ViewPager as final fields and a bindable BaseViewModel, with a subclass supplying the
 * setter. The static bind and inflate overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overloads that take one explicitly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BasePagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * A subclass passes in the views it found in the layout; _localFieldCount goes to the base
   * class, which keeps that many slots for observable registrations.
   */
  protected BasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so getViewModel only ever reads whatever the subclass stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  public static BasePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasePagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast assumes that
    // binding is a BasePagerBinding.
    return (BasePagerBinding)bind(component, view, R.layout.fragment_base_pager);
  }

  @NonNull
  public static BasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BasePagerBinding)inflateInternal(inflater, R.layout.fragment_base_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout with no parent, so it gets no layout parameters
    // from one.
    return (BasePagerBinding)inflateInternal(inflater, R.layout.fragment_base_pager, null, false, component);
  }
}
