/*
 * Extends the RecyclerView binding adapter of the task music list. After the standard item bind,
 * each row decides whether its playing indicator shows.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * After the standard bind, shows the playing indicator on the row of the task's current music.
 */
public class MusicListAdapter2 extends BindingRecyclerViewAdapter<MusicItemVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MusicItemVM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        MusicItemBinding itemBinding = (MusicItemBinding) binding;
        // Hidden when the fragment has no current music or the audio ids differ; because rows are
        // recycled, the GONE branch also clears an indicator left over from an earlier bind.
        if (item.fragmentVM.currentMusic == null || !item.music.get().getAudio_id().equals(item.fragmentVM.currentMusic.getAudio_id())) {
            itemBinding.imageView.setVisibility(View.GONE);
        } else {
            itemBinding.imageView.setVisibility(View.VISIBLE);
            Glide.with(itemBinding.imageView.getContext()).load(R.mipmap.iv_music_playing).into(itemBinding.imageView);
        }
    }
}
