package unnamed;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.GrowthShowItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * RecyclerView adapter the growth-show lists hand to their bindings. After the standard bind it
 * loads the post's portrait and shows its file as the detail screen does: type "2" in the player,
 * any other type as a photo.
 */
public class ItemBindingAdapter extends BindingRecyclerViewAdapter<GrowthShowItemVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, GrowthShowItemVM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ShowItemBinding row = (ShowItemBinding) binding;
        GrowthShowEntity entity = item.growthEntity.get();
        ImageBindings.setImageUri(row.avatarView, entity.getUser_img(), R.mipmap.pic_head);
        boolean video = "2".equals(entity.getUrltype());
        // cardView holds the player, likeLayout the photo
        row.cardView.setVisibility(video ? View.VISIBLE : View.GONE);
        row.likeLayout.setVisibility(video ? View.GONE : View.VISIBLE);
        if (video) {
            Context context = row.videoPlayer.getContext();
            row.videoPlayer.setUp(App.getProxy(context).getProxyUrl(entity.getLesson_file()), "");
            row.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            row.videoPlayer.setBottomContainerVisible(View.GONE);
            Glide.with(context).load(entity.getLesson_file()).into(row.videoPlayer.thumbImageView);
        } else {
            ImageBindings.setImageUri(row.coverImage, entity.getLesson_file(), R.mipmap.default_img);
        }
    }
}
