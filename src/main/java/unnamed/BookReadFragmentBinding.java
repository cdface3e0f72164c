/*
 * Declares the view fields and the view-model slot shared by bindings of the book-reading fragment
 * layout, plus static helpers that inflate that layout or bind an already inflated view. A
 * subclass passes each view through the constructor in the parameter order shown and implements
 * setViewModel. getViewModel just returns whatever that setter stored in mViewModel. Every inflate
 * and bind helper resolves to the same layout resource, using either the default binding component
 * or one the caller supplies.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM;

public abstract class BookReadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView btnFollowRead;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final RelativeLayout pagerLayout;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * This stays null until a subclass's setViewModel stores a value; getViewModel reads it
   * directly.
   */
  @Bindable
  protected BookReadFragmentVM mViewModel;

  /**
   * Views are taken by position. Reordering two arguments of the same type, such as within the
   * ImageView or RelativeLayout runs, would attach the wrong views to the fields with no compile
   * error.
   */
  protected BookReadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout,
      LottieAnimationView lottieView, ImageView imageView7, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, ImageView imageView8, Toolbar toolbar, TextView textView1,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView1 = imageView1;
    // The parameter imageView2 is stored as btnFollowRead. Further down, relativeLayout2 and
    // relativeLayout3 are stored as pageContainer and pagerLayout, so some field names differ from
    // their parameters.
    this.btnFollowRead = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.lottieView = lottieView;
    this.imageView7 = imageView7;
    this.relativeLayout1 = relativeLayout1;
    this.pageContainer = relativeLayout2;
    this.pagerLayout = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.imageView8 = imageView8;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * This is left abstract: each subclass decides how storing a view model marks its bindings dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BookReadFragmentVM viewModel);

  @Nullable
  public BookReadFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BookReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookReadFragmentBinding>inflateInternal(inflater, R.layout.fragment_book_read_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BookReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent to attach to, the two-argument form inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookReadFragmentBinding>inflateInternal(inflater, R.layout.fragment_book_read_layout, null, false, component);
  }

  public static BookReadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookReadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout's id and narrows the general ViewDataBinding result to
    // this type.
    return (BookReadFragmentBinding)bind(component, view, R.layout.fragment_book_read_layout);
  }
}
