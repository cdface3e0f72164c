package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One album cover in a row of the music home list. The cover shows album_image, or
 * album_image_selected while the album is the chosen one; a tap chooses it.
 */
public class AlbumItemViewModel extends ItemViewModel<SXTHomeFragmentVM> {

    public ObservableField<AlbumEntity> album = new ObservableField<>();
    public ObservableField<Drawable> albumImage = new ObservableField<>();
    public ObservableField<Drawable> albumImageSelected = new ObservableField<>();
    public ObservableBoolean isSelected = new ObservableBoolean(false);

    /**
     * Clears the choice on every album of every row, marks this one, then asks the parent for its
     * tracks through selectedAlbumEvent.
     */
    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            for (ItemAlbumViewModel row : viewModel.albumItems) {
                for (AlbumItemViewModel item : row.items) {
                    item.isSelected.set(false);
                }
            }
            isSelected.set(true);
            viewModel.selectedAlbumEvent.setValue(album.get());
        }
    });

    public AlbumItemViewModel(@NonNull SXTHomeFragmentVM viewModel, AlbumEntity entity) {
        super(viewModel);
        album.set(entity);
        // Both covers are loaded once; the binding shows one or the other from isSelected.
        Glide.with(viewModel.getApplication()).load(entity.getAlbum_image()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                albumImage.set(resource);
            }
        });
        Glide.with(viewModel.getApplication()).load(entity.getAlbum_image_selected()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                albumImageSelected.set(resource);
            }
        });
    }
}
