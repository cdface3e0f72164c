/*
 * Declares the binding base for one fragment layout: four view references fixed at construction
 * and a single bindable view model. The static bind and inflate factories all resolve to
 * ViewDataBinding's bind or inflateInternal with the same layout resource. When no component is
 * given they use DataBindingUtil's default component. A concrete subclass implements setViewModel
 * and the rebinding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM;

public abstract class ErrorBookFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * This is the field getViewModel reads. It stays null until the subclass setter stores a value.
   */
  @Bindable
  protected ErrorBookFragmentVM viewModel;

  /**
   * The four views arrive already located and, since the fields are final, they are assigned only
   * here.
   */
  protected ErrorBookFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView thumbnail, LinearLayout linearLayout,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.thumbnail = thumbnail;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setViewModel(@Nullable ErrorBookFragmentVM viewModel);

  @Nullable
  public ErrorBookFragmentVM getViewModel() {
    return viewModel;
  }

  /**
   * Expects a view inflated from this layout. A view from another layout makes the cast in the
   * overload below fail.
   */
  public static ErrorBookFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ErrorBookFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorBookFragmentBinding)bind(component, view, R.layout.fragment_error_book_layout);
  }

  @NonNull
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only decides whether the inflated root is added to root. Either way the binding
    // for the inflated layout is returned.
    return (ErrorBookFragmentBinding)inflateInternal(inflater, R.layout.fragment_error_book_layout, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ErrorBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ErrorBookFragmentBinding)inflateInternal(inflater, R.layout.fragment_error_book_layout, null, false, component);
  }
}
