/*
 * Item view model for one album group: it keeps the entity in an observable field and builds one
 * AlbumItemViewModel per element of the entity's album list. The child models share the parent
 * SXTHomeFragmentVM and are shown through itemBinding in a nested list layout.
 */
package unnamed;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.entity.ItemAlbumEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemAlbumViewModel extends me.goldze.mvvmhabit.base.ItemViewModel<SXTHomeFragmentVM>
{
    public int position = 0;
    /**
     * 专辑实体
     */
    public ObservableField<ItemAlbumEntity> album = new ObservableField<>();

    public ObservableList<AlbumItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each child model is bound into the row layout under binding variable id 7.
     */
    public ItemBinding<AlbumItemViewModel> itemBinding =
            ItemBinding.of(7,R.layout.item_item_sxt_album_layout);

    public ItemAlbumViewModel(SXTHomeFragmentVM viewModel,ItemAlbumEntity entity) {
        super(viewModel);
        album.set(entity);

        // getAlbum() must not return null; an empty list leaves items empty.
        for(AlbumEntity music:entity.getAlbum())
        {
            AlbumItemViewModel albumItemViewModel = new AlbumItemViewModel(viewModel,music);
            items.add(albumItemViewModel);
        }

    }


}
