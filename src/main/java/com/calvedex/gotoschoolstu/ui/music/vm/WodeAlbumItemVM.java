/*
 * Item view model for one cell on the user's shelf. The cell is either a real album or the
 * sentinel entry whose album_id is "add". A plain click publishes on the parent's itemClickEvent
 * and a join publishes on itemAddEvent, while the add command only acts for the sentinel, posting
 * "jump_sxt_qb" on the RxBus. Flags set in the constructor let the layout choose between the
 * content view and the add view, and between the icons.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.RxBus;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class WodeAlbumItemVM extends ItemViewModel<SXTWodeZJFragmentVM> {

    public ObservableField<AlbumEntity> album = new ObservableField<>();
    public SingleLiveEvent<AlbumEntity> itemClickEvent;
    public SingleLiveEvent<AlbumEntity> itemAddEvent;

    public ObservableBoolean joined = new ObservableBoolean(false);
    public ObservableBoolean isAddItem = new ObservableBoolean(false);
    /**
     * These two keep their defaults; the constructor sets only isAddItem and joined.
     */
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt addVisibility = new ObservableInt(View.GONE);

    public Drawable deleteIcon;
    public Drawable addIcon;
    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (album != null) {
                itemClickEvent.setValue(album.get());
            }
        }
    });
    public BindingCommand addCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (album != null) {
                // Only the sentinel reacts, so tapping add on a real album does nothing.
                if ("add".equals(album.get().getAlbum_id())) {
                    RxBus.getDefault().post("jump_sxt_qb");
                }
            }
        }
    });
    public BindingCommand joinCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The entity's status is set to "1" and the joined flag is raised before emitting, so
            // the observer receives the changed entity.
            if (album != null) {
                album.get().setStatus("1");
                joined.set(true);
                itemAddEvent.setValue(album.get());
            }
        }
    });

    public WodeAlbumItemVM(@NonNull SXTWodeZJFragmentVM viewModel, AlbumEntity item) {
        super(viewModel);
        album.set(item);
        itemClickEvent = viewModel.itemClickEvent;
        itemAddEvent = viewModel.itemAddEvent;

        deleteIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_del);
        addIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_add);

        // The sentinel test is the exact album_id "add", the same value that SXTWodeZJFragmentVM
        // assigns to the entry it appends.
        if ("add".equals(item.getAlbum_id())) {
            isAddItem.set(true);
        } else {
            isAddItem.set(false);
        }
        // Only status "1" marks the album as joined; any other value, or null, leaves the flag
        // false.
        if ("1".equals(item.getStatus())) {
            joined.set(true);
        } else {
            joined.set(false);
        }

    }
}
