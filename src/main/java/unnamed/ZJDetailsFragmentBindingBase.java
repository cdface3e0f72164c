/*
 * Abstract data binding for the album details screen. Its constructor takes the six views after
 * the three ViewDataBinding arguments and stores each in the final field of the same name. The two
 * list adapters and the view model are held in protected @Bindable fields, which the concrete
 * bindings write through the abstract setters.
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
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for fragment_zj_details_layout: the album header, the unit and music lists and
 * three bindable variables. The concrete bindings for each orientation implement the setters.
 */
public abstract class ZJDetailsFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final RecyclerView musicList;

  @NonNull
  public final RecyclerView unitList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView briefText;

  /**
   * A plain BindingRecyclerViewAdapter for the unit list. The music list instead takes mAdapter,
   * typed as MusicItemBinder.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mUnitAdapter;

  @Bindable
  protected MusicItemBinder mAdapter;

  @Bindable
  protected ZJDetailsFragmentVM mViewModel;

  /**
   * The view parameters come in a fixed order. Swapping two of the same type, such as musicList
   * and unitList, still compiles but puts each list in the other's field.
   */
  protected ZJDetailsFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayout backgroundView, RecyclerView musicList,
      RecyclerView unitList, Toolbar toolbar, TextView briefText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.backgroundView = backgroundView;
    this.musicList = musicList;
    this.unitList = unitList;
    this.toolbar = toolbar;
    this.briefText = briefText;
  }

  /**
   * Like setAdapter and setViewModel, this accepts null, as the annotation allows.
   */
  public abstract void setUnitAdapter(@Nullable BindingRecyclerViewAdapter unitAdapter);

  public abstract void setAdapter(@Nullable MusicItemBinder adapter);

  public abstract void setViewModel(@Nullable ZJDetailsFragmentVM viewModel);
}
