/*
 * Declares the abstract binding for the item_preview_before_class_layout card, exposing its check
 * box, layouts, icons, video player and text views as final fields and holding a ZYXRecordItemVM
 * that a subclass sets through setViewModel. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout; the non-deprecated
 * ones pass DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXRecordItemVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer;

public abstract class PreviewBeforeClassItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final ImageView playIcon;
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final ImageView checkIcon;
  @NonNull
  public final ImageView starIcon;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final LinearLayout titleLayout;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final QsxVidoPlayer videoPlayer;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final ImageView moreIcon;
  @NonNull
  public final TextViewFont titleText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView nameText;
  @Bindable
  protected ZYXRecordItemVM viewModel;

  /**
   * Takes every view already located by the subclass and stores it as is; localFieldCount tells
   * the base class how many observables this card can track.
   */
  protected PreviewBeforeClassItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CheckBox checkBox, final LinearLayout contentLayout,
      final CardView cardView, final ImageView thumbnail, final ImageView playIcon,
      final ImageView statusIcon, final ImageView checkIcon, final ImageView starIcon,
      final ImageView shareIcon, final LinearLayout titleLayout, final LinearLayout infoLayout,
      final QsxVidoPlayer videoPlayer, final LinearLayout footerLayout, final ImageView moreIcon,
      final TextViewFont titleText, final TextView timeText, final TextView countText,
      final TextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.statusIcon = statusIcon;
    this.checkIcon = checkIcon;
    this.starIcon = starIcon;
    this.shareIcon = shareIcon;
    this.titleLayout = titleLayout;
    this.infoLayout = infoLayout;
    this.videoPlayer = videoPlayer;
    this.footerLayout = footerLayout;
    this.moreIcon = moreIcon;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
    this.nameText = nameText;
  }

  /**
   * The subclass stores the model and schedules a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ZYXRecordItemVM vm);

  /**
   * Returns whatever setViewModel last stored, or null before any call.
   */
  @Nullable
  public ZYXRecordItemVM getViewModel() {
    return viewModel;
  }

  /**
   * Whether the card is added to root is decided by attachToRoot, as with LayoutInflater; root may
   * be null.
   */
  @NonNull
  public static PreviewBeforeClassItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return PreviewBeforeClassItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view.
   */
  @NonNull
  public static PreviewBeforeClassItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return PreviewBeforeClassItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from item_preview_before_class_layout, passing the default
   * component.
   */
  public static PreviewBeforeClassItemBinding bind(@NonNull final View view) {
    return PreviewBeforeClassItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewBeforeClassItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // Inflates the layout through the binding machinery, which also builds the concrete subclass
    // that the cast expects.
    return (PreviewBeforeClassItemBinding)ViewDataBinding.<PreviewBeforeClassItemBinding>inflateInternal(inflater, R.layout.item_preview_before_class_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PreviewBeforeClassItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    return (PreviewBeforeClassItemBinding)ViewDataBinding.<PreviewBeforeClassItemBinding>inflateInternal(inflater, R.layout.item_preview_before_class_layout, null, false, bindingComponent);
  }

  @Deprecated
  public static PreviewBeforeClassItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Looks up the binding for an existing view of this layout with the given component.
    return (PreviewBeforeClassItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_preview_before_class_layout);
  }
}
