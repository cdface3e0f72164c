/*
 * Declares the two views and the view-model slot of the music list item layout, plus static
 * helpers that inflate that layout or bind an existing view to it. A subclass supplies the views
 * through the constructor and implements setViewModel, whose stored value getViewModel returns.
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
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;

public abstract class MedMusicItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * This stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM mViewModel;

  /**
   * The image and text views are stored exactly as passed, in this parameter order.
   */
  protected MedMusicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM viewModel);

  @Nullable
  public com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MedMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms pass DataBindingUtil's default component to the deprecated ones,
    // which do the actual inflation against item_med_music_layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedMusicItemBinding>inflateInternal(inflater, R.layout.item_med_music_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MedMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view is left unattached and the caller must add its
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedMusicItemBinding>inflateInternal(inflater, R.layout.item_med_music_layout, null, false, component);
  }

  public static MedMusicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedMusicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against item_med_music_layout and narrows the general result to this type.
    return (MedMusicItemBinding)bind(component, view, R.layout.item_med_music_layout);
  }
}
