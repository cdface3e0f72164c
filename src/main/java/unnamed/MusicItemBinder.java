/*
 * Adapter for music rows that, after the normal binding, shows a playing indicator only on the row
 * whose audio id matches detailsVM.selectedMusic.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.MusicItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MusicItemBinder extends BindingRecyclerViewAdapter<MusicItemVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MusicItemVM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Assumes every row uses the music item layout; any other binding type throws
        // ClassCastException here.
        ItemSxtZjMusicLayoutBinding itemBinding = (ItemSxtZjMusicLayoutBinding) binding;
        // show the playing indicator only on the item that is currently playing
        if (item.detailsVM.selectedMusic == null || !item.music.get().getAudio_id().equals(item.detailsVM.selectedMusic.getAudio_id())) {
            // Both branches set visibility, so a recycled row never keeps the indicator from its
            // previous item.
            itemBinding.imageView.setVisibility(View.GONE);
        } else {
            itemBinding.imageView.setVisibility(View.VISIBLE);
            Glide.with(itemBinding.imageView.getContext()).load(R.mipmap.iv_music_playing).into(itemBinding.imageView);
        }
    }
}
