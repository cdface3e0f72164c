/*
 * Typed view holder for the activity_forget_pwd_new_layout layout. It exposes the layout's edit
 * text, image, two linear layouts and toolbar as final fields, plus a bindable ForgetPwdViewModel.
 * Instances come only from the static inflate and bind factories, which all pin that one layout
 * id. setViewModel is left abstract, and getViewModel only reads the protected field, so it
 * returns null until an implementation assigns it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.ForgetPwdViewModel;

public abstract class ForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked Bindable so the binding framework can report changes of this property to observers; it
   * starts null.
   */
  @Bindable
  protected ForgetPwdViewModel viewModel;

  /**
   * The base class first records the root and the number of observed local fields; each view
   * reference is then stored unchanged.
   */
  protected ForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView imageView, LinearLayout leftLayout, LinearLayout rightLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);

  @Nullable
  public ForgetPwdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The public overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated overloads, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching to it only when attachToRoot is true, and casts
    // the result to this type.
    return (ForgetPwdBinding)ViewDataBinding.<ForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_new_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return (ForgetPwdBinding)ViewDataBinding.<ForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd_new_layout, null, false, component);
  }

  public static ForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the same layout instead of inflating a new tree.
    return (ForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd_new_layout);
  }
}
