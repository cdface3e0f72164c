/*
 * Declares the abstract data-binding class for the item_sxt_book_layout layout, which carries a
 * bindable AlbumItemVM and direct references to a cover image, an icon and a divider view. Every
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this layout's
 * resource id. The short forms fill in DataBindingUtil's default component. The concrete
 * setViewModel is left to a subclass.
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
import com.calvedex.gotoschoolstu.ui.music.vm.AlbumItemVM;

public abstract class ItemSxtBookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  /**
   * Holds the model that getViewModel returns; this class only reads it, and a subclass writes it
   * through setViewModel.
   */
  @Bindable
  protected AlbumItemVM viewModel;

  protected ItemSxtBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, ImageView icon, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three view references come from the subclass constructor and, being final, are never
    // reassigned afterwards.
    this.cover = cover;
    this.icon = icon;
    this.divider = divider;
  }

  public static ItemSxtBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSxtBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AlbumItemVM getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable AlbumItemVM viewModel);

  @Deprecated
  public static ItemSxtBookLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base class bind, which looks the binding up by the layout id
    // item_sxt_book_layout.
    return (ItemSxtBookLayoutBinding)bind(bindingComponent, view, R.layout.item_sxt_book_layout);
  }

  @Deprecated
  @NonNull
  public static ItemSxtBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (ItemSxtBookLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_book_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSxtBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSxtBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned view is unattached and gets no
    // parent layout parameters.
    return (ItemSxtBookLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_sxt_book_layout, null, false, bindingComponent);
  }
}
