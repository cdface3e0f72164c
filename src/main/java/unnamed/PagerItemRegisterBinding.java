/*
 * Declares the binding type for the register pager-item layout. It exposes the edit text, text
 * view, image view and two containers as final fields and holds a bindable PagerItemRegisterVM in
 * mViewModel. A subclass implements setViewModel, and getViewModel returns the field as stored.
 * Each static inflate or bind overload ends in the data binding library with the same layout
 * resource, and those without a component argument pass the default component.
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
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemRegisterVM;

public abstract class PagerItemRegisterBinding extends ViewDataBinding {

  @NonNull
    public final EditText editText;
  @NonNull
    public final TextView textView;
  @NonNull
    public final ImageView imageView;
  @NonNull
    public final LinearLayout leftContainer;
  @NonNull
    public final LinearLayout rightContainer;

  @Bindable
    protected PagerItemRegisterVM mViewModel;

  /**
   * The subclass passes the views in after mapping them from the layout.
   */
  protected PagerItemRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView textView, ImageView imageView, LinearLayout leftContainer,
      LinearLayout rightContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textView = textView;
    this.imageView = imageView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
  }

  public abstract void setViewModel(@Nullable PagerItemRegisterVM viewModel);

  @Nullable
  public PagerItemRegisterVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because the library creates the binding registered for this layout
    // resource.
    return (PagerItemRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_item_register_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PagerItemRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Has no parent and does not attach, so the root is returned unattached and without parent
    // layout parameters.
    return (PagerItemRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_item_register_layout, null, false, bindingComponent);
  }

  public static PagerItemRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerItemRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (PagerItemRegisterBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pager_item_register_layout);
  }
}
