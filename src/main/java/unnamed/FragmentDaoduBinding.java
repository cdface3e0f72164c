/*
 * Binding for the daodu fragment layout. It holds the layout's cover and book images, stroked
 * title and content texts, container, toolbar and page text, plus a bindable view model. The
 * inflate overloads create the views from R.layout.fragment_daodu_layout, while bind wraps a view
 * inflated earlier. Overloads without a component argument fill in DataBindingUtil's default
 * component. setViewModel is left abstract for the concrete subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookDaoDuFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.ShadowImageView;
import com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont;

public abstract class FragmentDaoduBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ShadowImageView bookImage;

  @NonNull
  public final StrokeBrownTextViewFont titleText;

  @NonNull
  public final StrokeBrownTextViewFont contentText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView pageText;

  /**
   * Bindable property read back by getViewModel. Unlike the other bindings it is named viewModel,
   * with no m prefix, so code touching it must use this name.
   */
  @Bindable
  protected BookDaoDuFragmentVM viewModel;

  /**
   * The view arguments arrive in the order coverImage, bookImage, titleText, contentText,
   * container, toolbar, pageText, and each is stored in its matching final field.
   */
  protected FragmentDaoduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ShadowImageView bookImage, StrokeBrownTextViewFont titleText,
      StrokeBrownTextViewFont contentText, LinearLayout container, Toolbar toolbar,
      TextView pageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.bookImage = bookImage;
    this.titleText = titleText;
    this.contentText = contentText;
    this.container = container;
    this.toolbar = toolbar;
    this.pageText = pageText;
  }

  public abstract void setViewModel(@Nullable BookDaoDuFragmentVM viewModel);

  @Nullable
  public BookDaoDuFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDaoduBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, supplying the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDaoduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaoduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the fragment layout into root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<FragmentDaoduBinding>inflateInternal(inflater, R.layout.fragment_daodu_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDaoduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentDaoduBinding>inflateInternal(inflater, R.layout.fragment_daodu_layout, null, false, bindingComponent);
  }

  public static FragmentDaoduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaoduBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Builds the binding over an existing view of this layout, with no inflation.
    return (FragmentDaoduBinding)ViewDataBinding.<FragmentDaoduBinding>bind(bindingComponent, view, R.layout.fragment_daodu_layout);
  }
}
