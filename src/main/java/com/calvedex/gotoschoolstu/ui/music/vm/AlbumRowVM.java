/*
 * Row view model that wraps one ItemAlbumEntity and expands its album list into AlbumItemVM
 * children, bound through item_sxt_book_layout. This lets a grid be shown as a vertical list of
 * horizontal rows.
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

public class AlbumRowVM extends ItemViewModel<SXTQuanBuKBFragmentVM> {
    public int position = 0;

    public ObservableField<ItemAlbumEntity> row = new ObservableField<>();
    public ObservableList<AlbumItemVM> albums = new ObservableArrayList<>();
    public ItemBinding<AlbumItemVM> albumItemBinding = ItemBinding.of(7, R.layout.item_sxt_book_layout);

    public AlbumRowVM(SXTQuanBuKBFragmentVM vm, ItemAlbumEntity row) {
        super(vm);

        this.row.set(row);
        // Children are created in the entity's order, and each one shares the parent fragment view
        // model, so their taps reach the parent's events.
        for (AlbumEntity album : row.getAlbum()) {
            AlbumItemVM albumItem = new AlbumItemVM(vm, album);
            albums.add(albumItem);
        }
    }
}
