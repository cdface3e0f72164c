/*
 * Binding for the my-info fragment layout. It holds the avatar, sex, emblem, edit and arrow
 * images, the signature text and a bindable view model. Static inflate overloads create the views
 * from R.layout.fragment_my_info, and bind attaches the binding to an existing view of that
 * layout. Any overload without a component uses DataBindingUtil's default one. Setting the model
 * is left to the concrete subclass through the abstract setViewModel.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final ImageView emblemImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextViewFont signatureText;

  /**
   * Bindable property. getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected MyInfoFragmentVM mViewModel;

  /**
   * Passes the first three arguments to ViewDataBinding and stores each of the six views in its
   * final field.
   */
  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView sexImage, ImageView emblemImage, ImageView editImage,
      ImageView arrowImage, TextViewFont signatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.sexImage = sexImage;
    this.emblemImage = emblemImage;
    this.editImage = editImage;
    this.arrowImage = arrowImage;
    this.signatureText = signatureText;
  }

  public abstract void setViewModel(@Nullable MyInfoFragmentVM viewModel);

  @Nullable
  public MyInfoFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_my_info into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same layout with a null parent and no attaching.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, null, false, bindingComponent);
  }

  public static FragmentMyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout rather than creating new views.
    return (FragmentMyInfoBinding)ViewDataBinding.<FragmentMyInfoBinding>bind(bindingComponent, view, R.layout.fragment_my_info);
  }
}
