/*
 * Marks the row of the track now playing in a data-bound music list. After the normal binding,
 * each row compares its audio id with the parent view model's current music, then either shows a
 * playing image loaded with Glide or hides the indicator.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM;

/**
 * 正在播放的条目显示播放动画
 */
public class PlayingIndicatorBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<MEDMusicItemVM> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, MEDMusicItemVM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        MedMusicItemBinding binding1 = (MedMusicItemBinding) binding;
        // With no current music, every row's indicator is GONE.
        if (item.parentViewModel.currentMusic != null && item.music.get().getAudio_id().equals(item.parentViewModel.currentMusic.getAudio_id())){
            binding1.imageView.setVisibility(View.VISIBLE);
            Glide.with(binding1.imageView.getContext()).load(R.mipmap.iv_music_playing).into(binding1.imageView);
        } else {
            binding1.imageView.setVisibility(View.GONE);
        }
    }
}
