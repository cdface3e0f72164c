/*
 * Gives the concrete album-cell binding a place for its id-mapped views and its WodeAlbumItemVM.
 * The subclass resolves the views, passes them to the constructor and assigns viewModel in
 * setViewModel. Unlike several other bindings here, it has no static bind or inflate helpers of
 * its own.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumItemVM;

/**
 * Abstract binding for item_sxt_wd_book_layout: the cover, the "add" placeholder button, the
 * image frame, the join/delete icon and the guide tag view. AlbumItemBinding3 implements
 * setViewModel.
 */
public abstract class AlbumItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final RelativeLayout rlImg;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final View viewGuideTag;

    /**
     * Named without the m prefix, unlike the other bindings here; it stays null until setViewModel
     * runs.
     */
    @Bindable
    protected WodeAlbumItemVM viewModel;

    /**
     * Stores the views as the subclass resolved them; the local field count goes to
     * ViewDataBinding unchanged.
     */
    protected AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverView, ImageView addButton, RelativeLayout rlImg, ImageView addIcon
        , View viewGuideTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverView = coverView;
        this.addButton = addButton;
        this.rlImg = rlImg;
        this.addIcon = addIcon;
        this.viewGuideTag = viewGuideTag;
    }

    public abstract void setViewModel(@Nullable WodeAlbumItemVM viewModel);
}
