/*
 * Gives typed access to the views of the activity_zlx_score_layout layout and to its view model.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and bind
 * wraps a view that already exists. Both use the default binding component unless one is passed.
 * The constructor receives the resolved views from a concrete subclass, which also supplies
 * setViewModel, while getViewModel reads the shared protected field.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXScoreActivityVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;

public abstract class ActivityZlxScoreBinding extends ViewDataBinding {
  @NonNull public final ImageView firstImage;

  @NonNull public final ImageView secondImage;

  @NonNull public final ImageView thirdImage;

  @NonNull public final LinearLayout container;

  @NonNull public final RatingBar ratingBar;

  @NonNull public final Toolbar toolbar;

  @Bindable protected ZLXScoreActivityVM viewModel;

  protected ActivityZlxScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, LinearLayout container,
      RatingBar ratingBar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.container = container;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ZLXScoreActivityVM viewModel);

  @Nullable
  public ZLXScoreActivityVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityZlxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityZlxScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZlxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityZlxScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zlx_score_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityZlxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZlxScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zlx_score_layout, root, attachToRoot, component);
  }

  public static ActivityZlxScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZlxScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the framework builds for this layout id onto the given view.
    return (ActivityZlxScoreBinding)bind(component, view, R.layout.activity_zlx_score_layout);
  }
}
