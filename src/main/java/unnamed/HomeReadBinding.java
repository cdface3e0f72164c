/*
 * Typed view holder for the fragment_home_read layout: three image views, two relative layouts, a
 * SlidingTabLayout and a ViewPager, held as final fields. It declares no variables and no setter.
 * The class only gives callers direct access to these views after one of the static factories
 * inflates or binds the layout.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.view.widget.SlidingTabLayout;

public abstract class HomeReadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final RelativeLayout relativeLayoutA;

  @NonNull
  public final RelativeLayout relativeLayoutB;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The base class takes the root and the observed field count; the view references are then
   * stored unchanged, in the same order as the fields.
   */
  protected HomeReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewA, ImageView imageViewB, ImageView imageViewC,
      RelativeLayout relativeLayoutA, RelativeLayout relativeLayoutB, SlidingTabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewA = imageViewA;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.relativeLayoutA = relativeLayoutA;
    this.relativeLayoutB = relativeLayoutB;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience form that supplies the default binding component, then inflates through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the result of inflating fragment_home_read; root is attached to only when attachToRoot
    // is true.
    return (HomeReadBinding)ViewDataBinding.<HomeReadBinding>inflateInternal(inflater, R.layout.fragment_home_read, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeReadBinding)ViewDataBinding.<HomeReadBinding>inflateInternal(inflater, R.layout.fragment_home_read, null, false, component);
  }

  public static HomeReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of fragment_home_read rather than inflating a new tree, and casts the
    // result to this type.
    return (HomeReadBinding)bind(component, view, R.layout.fragment_home_read);
  }
}
