/*
 * Declares the views, an adapter slot and a view-model slot for the preview-before-class activity
 * layout, with static helpers to inflate that layout or bind an existing view. Subclasses pass the
 * six views through the constructor and implement both setters. Each getter returns only what its
 * setter stored, and null before that.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXDetailsActivityVM;

public abstract class PreviewBeforeClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This stays null until setAdapter stores a value; getAdapter reads it directly.
   */
  @Bindable
  protected PageAdapter mAdapter;

  @Bindable
  protected ZYXDetailsActivityVM mViewModel;

  /**
   * The views arrive in the parameter order shown and are stored exactly as given.
   */
  protected PreviewBeforeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, ProgressBar progressBar, Toolbar toolbar,
      TextView textView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  public abstract void setAdapter(@Nullable PageAdapter adapter);

  @Nullable
  public PageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ZYXDetailsActivityVM viewModel);

  @Nullable
  public ZYXDetailsActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PreviewBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true,
    // the root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewBeforeClassBinding>inflateInternal(inflater, R.layout.activity_previre_before_class_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewBeforeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewBeforeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<PreviewBeforeClassBinding>inflateInternal(inflater, R.layout.activity_previre_before_class_layout, null, false, component);
  }

  public static PreviewBeforeClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewBeforeClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against activity_previre_before_class_layout and narrows the general result
    // to this type.
    return (PreviewBeforeClassBinding)bind(component, view, R.layout.activity_previre_before_class_layout);
  }
}
