/*
 * Row view model that wraps one ItemAlbumEntity and builds a WodeAlbumItemVM for each of its
 * albums, bound through item_sxt_wd_book_layout. Each album is stamped with the row's index, so
 * code that receives an album from an event can tell which row it came from.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.entity.ItemAlbumEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.SelectedBookGuideAdapter;

public class WodeAlbumRowVM extends ItemViewModel<SXTWodeZJFragmentVM> {
    public SelectedBookGuideAdapter adapter;
    public int position = 0;

    public ObservableField<ItemAlbumEntity> row = new ObservableField<>();
    public ObservableList<WodeAlbumItemVM> albums = new ObservableArrayList<>();
    public ItemBinding<WodeAlbumItemVM> albumItemBinding = ItemBinding.of(7, R.layout.item_sxt_wd_book_layout);

    public WodeAlbumRowVM(SXTWodeZJFragmentVM vm, ItemAlbumEntity row) {
        super(vm);

        this.row.set(row);
        // The index is the parent's row count at construction time. It matches the row's real
        // position only because initObservableList adds each row right after building it. Example:
        // the third row is built while two rows exist, so it gets 2.
        int parentPosition = vm.albumRows.size();
        for (AlbumEntity album : row.getAlbum()) {
            album.setParentPosition(parentPosition);
            WodeAlbumItemVM albumItem = new WodeAlbumItemVM(vm, album);
            albums.add(albumItem);
        }
    }

    /**
     * Stores the adapter for this row; the field stays null until this is called.
     */
    public void setAdapter(SelectedBookGuideAdapter adapter) {
        this.adapter = adapter;
    }
}
