/*
 * Holds the music home screen's id-mapped views: the player controls, seek bar, time and title
 * texts, disc view, the album list inside a SmartRefreshLayout, and the toolbar. It also holds
 * three bindable fields, namely two RecyclerView adapters and the SXTHomeFragmentVM. The
 * constructor only stores views that a subclass has already resolved. Each setter is abstract, so
 * a subclass decides how a new value is stored. There are no static bind or inflate helpers here.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for fragment_sxt_home_layout: the player views, the album list and three bindable
 * variables. The concrete bindings for each orientation implement the setters.
 */
public abstract class BaseSxtHomeMusicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView playModeButton;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final ImageView musicListButton;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final View discView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final RecyclerView albumListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is separate from mAdapter; each adapter field stays null until its own setter runs.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mLevelAdapter;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Named mViewModel here but viewModel in the item bindings, so subclasses must use the right
   * name.
   */
  @Bindable
  protected SXTHomeFragmentVM mViewModel;

  /**
   * The arguments arrive in the order the subclass takes them from its bindings array. With this
   * many ImageViews and TextViews, a swapped argument still compiles but wires the wrong view.
   */
  protected BaseSxtHomeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView playModeButton, ImageView ivPlay, LinearLayout backgroundView,
      ImageView musicListButton, TextView currentTimeText, View discView, ImageView playButton,
      ImageView nextButton, ImageView prevButton, RelativeLayout controlLayout, SeekBar seekBar,
      TextView titleText, TextView totalTimeText, RecyclerView albumListView,
      SmartRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.playModeButton = playModeButton;
    this.ivPlay = ivPlay;
    this.backgroundView = backgroundView;
    this.musicListButton = musicListButton;
    this.currentTimeText = currentTimeText;
    this.discView = discView;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.controlLayout = controlLayout;
    this.seekBar = seekBar;
    this.titleText = titleText;
    this.totalTimeText = totalTimeText;
    this.albumListView = albumListView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * These fields have no getters here, so values come in only through the subclass setters or
   * direct access from the subclass or package.
   */
  public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable SXTHomeFragmentVM viewModel);
}
