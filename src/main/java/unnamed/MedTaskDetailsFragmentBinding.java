/*
 * Abstract binding for the MED task details layout. It holds the fifteen views a subclass passes
 * into its constructor and keeps the adapter and view model as bindable fields, which a subclass
 * sets through the abstract setters. The static inflate and bind methods create or attach an
 * instance for that layout. Overloads without a component use DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.MEDDetailsFragmentVM;

public abstract class MedTaskDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable, so a subclass setter can notify observers when a new adapter or view model is set.
   * The getters read these fields directly.
   */
  @Bindable
  protected MusicListAdapter2 adapter;

  @Bindable
  protected MEDDetailsFragmentVM viewModel;

  /**
   * Hands _localFieldCount to ViewDataBinding as its number of observable slots. The views are
   * taken in the order a subclass passes them.
   */
  protected MedTaskDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRecord, LinearLayout llContent, ImageView ivPlay,
      TextView tvHeader, View viewDivider, ImageView ivPause, ImageView ivNext, ImageView ivScore,
      RelativeLayout rlBottom, SeekBar sbProgress, TextView tvPageNum, TextView tvCount,
      RecyclerView rvList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.llContent = llContent;
    this.ivPlay = ivPlay;
    this.tvHeader = tvHeader;
    this.viewDivider = viewDivider;
    this.ivPause = ivPause;
    this.ivNext = ivNext;
    this.ivScore = ivScore;
    this.rlBottom = rlBottom;
    this.sbProgress = sbProgress;
    this.tvPageNum = tvPageNum;
    this.tvCount = tvCount;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable MusicListAdapter2 adapter);

  @Nullable
  public MusicListAdapter2 getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable MEDDetailsFragmentVM viewModel);

  @Nullable
  public MEDDetailsFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MedTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with the same layout id. The one-argument
    // overload inflates with no parent and does not attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MedTaskDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_med_task_details_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MedTaskDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedTaskDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_med_task_details_layout, root, attachToRoot, component);
  }

  public static MedTaskDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedTaskDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The lookup is done by
    // ViewDataBinding's bind for that layout id.
    return (MedTaskDetailsFragmentBinding)bind(component, view, R.layout.fragment_med_task_details_layout);
  }
}
