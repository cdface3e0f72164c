/*
 * Item view model for one album cell in the grid owned by SXTQuanBuKBFragmentVM. It does not
 * handle taps itself; it forwards them to the parent's shared single-fire events. The joined flag
 * mirrors the entity's status, and both icons are loaded once per item so the layout can pick one
 * by that flag.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class AlbumItemVM extends ItemViewModel<SXTQuanBuKBFragmentVM> {

    public ObservableField<AlbumEntity> album = new ObservableField<>();
    /**
     * Both events are the parent's own instances, assigned in the constructor, so every item in
     * the grid publishes into the same streams that the parent's observers watch.
     */
    public SingleLiveEvent<AlbumEntity> addAlbumEvent;
    public SingleLiveEvent<AlbumEntity> albumDetailEvent;
    public ObservableBoolean joined = new ObservableBoolean(false);

    public Drawable joinedIcon;
    public Drawable addIcon;
    public BindingCommand addCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (album != null) {
                addAlbumEvent.setValue(album.get());
            }
        }
    });
    /**
     * Marks the album as joined locally, on the entity (status "1") and on the observable flag,
     * before emitting, so the observer receives the already-updated entity.
     */
    public BindingCommand detailCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (album != null) {
                album.get().setStatus("1");
                joined.set(true);
                albumDetailEvent.setValue(album.get());
            }
        }
    });

    public AlbumItemVM(@NonNull SXTQuanBuKBFragmentVM viewModel, AlbumEntity item) {
        super(viewModel);
        album.set(item);
        addAlbumEvent = viewModel.addAlbumEvent;
        albumDetailEvent = viewModel.albumDetailEvent;

        joinedIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_yijiaru);
        addIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_add);
        // Only the exact string "1" counts as joined; a null or any other status leaves the flag
        // false.
        if ("1".equals(item.getStatus())) {
            joined.set(true);
        } else {
            joined.set(false);
        }
    }
}
