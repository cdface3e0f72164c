/*
 * Abstract data-binding class for the fragment_my_seting layout. It exposes ten views as public
 * final fields plus one bindable MySetingFragmentVM. The protected constructor receives views a
 * subclass has already found and only stores them. The static inflate and bind overloads route
 * through the ViewDataBinding base with the layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given. setViewModel is abstract, so pushing the model into views is the
 * subclass's job; getViewModel just returns the stored field.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MySetingFragmentVM;

public abstract class MySetingFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers can keep
   * the reference for the binding's lifetime.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected MySetingFragmentVM mViewModel;

  /**
   * Parameters map to fields by position, so same-typed views such as the three buttons, two
   * checkboxes, two edit texts and two containers rely on the caller passing them in this order.
   */
  protected MySetingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, CheckBox firstCheckBox,
      CheckBox secondCheckBox, EditText firstEditText, EditText secondEditText,
      LinearLayout firstContainer, LinearLayout secondContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.titleText = titleText;
  }

  /**
   * Implemented by the subclass; getViewModel returns only what that implementation keeps in
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable MySetingFragmentVM viewModel);

  @Nullable
  public MySetingFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MySetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then casts the base result to this type.
    return (MySetingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_seting, null, false, component);
  }

  @NonNull
  public static MySetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether the view is added to it, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MySetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MySetingFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_seting, root, attachToRoot, component);
  }

  public static MySetingFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySetingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding for fragment_my_seting; the cast expects it to be a
    // MySetingFragmentBinding.
    return (MySetingFragmentBinding)bind(component, view, R.layout.fragment_my_seting);
  }
}
