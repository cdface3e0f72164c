/*
 * Abstract data-binding class for the activity_point_read_details_layout layout: it keeps four
 * ImageViews, two RelativeLayouts and a Toolbar from that layout as final fields and a bindable
 * PointReadDetailsActivityVM whose setter a subclass supplies. The short bind and inflate
 * overloads add DataBindingUtil's default component and delegate to the overloads taking one
 * explicitly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadDetailsActivityVM;

public abstract class PointReadDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PointReadDetailsActivityVM mViewModel;

  /**
   * A subclass passes the views it located; _localFieldCount sizes the base class's slots for
   * observable registrations.
   */
  protected PointReadDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      RelativeLayout firstLayout, RelativeLayout secondLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so getViewModel only returns what the subclass stores in mViewModel, null until
   * then.
   */
  public abstract void setViewModel(@Nullable PointReadDetailsActivityVM viewModel);

  @Nullable
  public PointReadDetailsActivityVM getViewModel() {
    return mViewModel;
  }

  public static PointReadDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointReadDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for view; the cast assumes it is a
    // PointReadDetailsBinding.
    return (PointReadDetailsBinding)bind(component, view, R.layout.activity_point_read_details_layout);
  }

  @NonNull
  public static PointReadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointReadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointReadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a PointReadDetailsBinding.
    return (PointReadDetailsBinding)inflateInternal(inflater, R.layout.activity_point_read_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointReadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root view gets no layout parameters from one.
    return (PointReadDetailsBinding)inflateInternal(inflater, R.layout.activity_point_read_details_layout, null, false, component);
  }
}
