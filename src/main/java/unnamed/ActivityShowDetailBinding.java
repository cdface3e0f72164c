/*
 * Binding for the show-detail layout. It keeps final references to the layout's toolbar, header
 * and content areas, video player, bottom and comment bars, and title and date texts, plus the
 * bindable view model. The static inflate overloads build it from the layout resource, and the
 * bind overloads attach it to a view that is already inflated. Overloads that take no component
 * pass DataBindingUtil's default binding component. setViewModel is abstract, so the concrete
 * subclass decides how a new model is stored and applied to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowDetailActivityVM;
import com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer;

public abstract class ActivityShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final QsxVidoPlayer videoPlayer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @Bindable
  protected ShowDetailActivityVM mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Each view
   * argument is kept in a public final field, so these references never change after construction.
   */
  protected ActivityShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView shareImage, LinearLayout commentLayout,
      LinearLayout bottomLayout, QsxVidoPlayer videoPlayer, RelativeLayout headerLayout,
      RelativeLayout contentLayout, Toolbar toolbar, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.commentLayout = commentLayout;
    this.bottomLayout = bottomLayout;
    this.videoPlayer = videoPlayer;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(@Nullable ShowDetailActivityVM viewModel);

  @Nullable
  public ShowDetailActivityVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and adds only the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.activity_show_detail_layout into root and attaches it only
    // when attachToRoot is true. It then returns the binding created for that layout.
    return ViewDataBinding.<ActivityShowDetailBinding>inflateInternal(inflater, R.layout.activity_show_detail_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Like the four-argument form, but with a null parent and attachToRoot false, so the caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityShowDetailBinding>inflateInternal(inflater, R.layout.activity_show_detail_layout, null, false, bindingComponent);
  }

  public static ActivityShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating a new one. The cast
    // narrows the generic result to this type.
    return (ActivityShowDetailBinding)ViewDataBinding.<ActivityShowDetailBinding>bind(bindingComponent, view, R.layout.activity_show_detail_layout);
  }
}
