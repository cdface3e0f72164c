/*
 * Typed view holder for fragment_pager_item_login_layout. It exposes two edit texts, several
 * image, text and linear layout views, and a bindable PagerItemLoginVM. Instances come from the
 * static inflate and bind factories, all of which pin the same layout id; the public overloads
 * only add DataBindingUtil's default component. setViewModel is left abstract, and getViewModel
 * just reads the protected field, so it returns null until an implementation assigns it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemLoginVM;

public abstract class PagerItemLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final ImageView imageViewA;

  @NonNull
  public final TextView textViewA;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final LinearLayout linearLayoutC;

  @NonNull
  public final LinearLayout linearLayoutD;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final TextView textViewD;

  /**
   * Bindable property holding the view model; it is null until set.
   */
  @Bindable
  protected PagerItemLoginVM viewModel;

  /**
   * The view parameters follow the same order as the final fields. Each is assigned exactly once
   * here, after the base constructor records the root and the local field count.
   */
  protected PagerItemLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextFirst, EditText editTextSecond, ImageView imageViewA, TextView textViewA,
      ImageView imageViewB, LinearLayout linearLayoutA, LinearLayout linearLayoutB,
      LinearLayout linearLayoutC, LinearLayout linearLayoutD, TextView textViewB, TextView textViewC,
      TextView textViewD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.imageViewA = imageViewA;
    this.textViewA = textViewA;
    this.imageViewB = imageViewB;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.linearLayoutC = linearLayoutC;
    this.linearLayoutD = linearLayoutD;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
  }

  /**
   * The parameter is Nullable, so implementations have to accept null to clear the model.
   */
  public abstract void setViewModel(@Nullable PagerItemLoginVM viewModel);

  @Nullable
  public PagerItemLoginVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PagerItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, then casts to this
    // type.
    return (PagerItemLoginBinding)ViewDataBinding.<PagerItemLoginBinding>inflateInternal(inflater, R.layout.fragment_pager_item_login_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PagerItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return (PagerItemLoginBinding)ViewDataBinding.<PagerItemLoginBinding>inflateInternal(inflater, R.layout.fragment_pager_item_login_layout, null, false, component);
  }

  public static PagerItemLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of the same layout instead of inflating a new one.
    return (PagerItemLoginBinding)bind(component, view, R.layout.fragment_pager_item_login_layout);
  }
}
