/*
 * Declares the abstract binding for the item_huiben_level_layout row, exposing the row's avatar
 * image and nested RecyclerView and holding a LevelItemVM that a subclass supplies through
 * setViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout, and the non-deprecated overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.huiben.vm.LevelItemVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HuibenLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final RecyclerView list;
  @Bindable
  protected LevelItemVM viewModel;

  protected HuibenLevelItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CircleImageView avatar, final RecyclerView list) {
    // localFieldCount comes from the subclass and tells the base class how many observables it can
    // track for this row.
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable LevelItemVM vm);

  @Nullable
  public LevelItemVM getViewModel() {
    return viewModel;
  }

  /**
   * Whether the inflated row is added to root is decided by attachToRoot, as with LayoutInflater;
   * root may be null.
   */
  @NonNull
  public static HuibenLevelItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return HuibenLevelItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static HuibenLevelItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return HuibenLevelItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from item_huiben_level_layout, passing the default
   * component.
   */
  public static HuibenLevelItemBinding bind(@NonNull final View view) {
    return HuibenLevelItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HuibenLevelItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (HuibenLevelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_huiben_level_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HuibenLevelItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (HuibenLevelItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_huiben_level_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static HuibenLevelItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    return (HuibenLevelItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_huiben_level_layout);
  }
}
