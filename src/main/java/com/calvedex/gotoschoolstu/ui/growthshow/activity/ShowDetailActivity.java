/*
 * Shows one growth-show post. In initParam, the task and user ids from the intent extras go into
 * ShowDetailActivityVM, and initData asks for the detail. When detailLoadedEvent fires, the post's
 * urltype picks the view. Type "2" sets up the video player with a url from the app's proxy. Type
 * "1" stores the image url that shareImage opens full screen in an image viewer. Players are
 * released when the screen is destroyed.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.ImageViewerPopup;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowDetailActivityVM;
import com.calvedex.gotoschoolstu.utils.GlideImageLoader;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import cn.jzvd.Jzvd;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityShowDetailBinding;

/**
 * 成长秀详情
 */
public class ShowDetailActivity extends BaseActivity<ActivityShowDetailBinding, ShowDetailActivityVM> {
    /**
     * Set only when the loaded post has urltype "1", so before that, or for other types, the
     * viewer is given null.
     */
    private String imgUrl;
    @Override
    public ShowDetailActivityVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ShowDetailActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_detail_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.headerLayout, R.mipmap.bg_czx);
        viewModel.requestNetwork();

        binding.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer uses shareImage as its source view, loads imgUrl through Glide and
                // hides the save button.
                ImageViewerPopupView popupView = new ImageViewerPopup(ShowDetailActivity.this, null);
                popupView.setSingleSrcView(binding.shareImage, imgUrl);
                popupView.setXPopupImageLoader(new GlideImageLoader());
                popupView.isShowSaveButton(false);
                new XPopup.Builder(ShowDetailActivity.this).asCustom(popupView).show();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // The "test_id" and "user_id" extras are the keys this screen reads.
        viewModel.taskId = getIntent().getStringExtra("test_id");
        viewModel.userId = getIntent().getStringExtra("user_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.detailLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Comparing with the literal first means a null urltype matches neither branch and
                // the view stays unset.
                if ("2".equals(viewModel.showEntity.get().getUrltype())) {
                    // Playback goes through the proxy url, while the thumbnail below loads
                    // lesson_file directly.
                    String proxyUrl = App.getProxy(ShowDetailActivity.this).getProxyUrl(viewModel.showEntity.get().getLesson_file());
                    binding.videoPlayer.setUp(proxyUrl, "");
                    binding.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Hides the player's bottom control bar.
                    binding.videoPlayer.setBottomContainerVisible(View.GONE);
                    Glide.with(ShowDetailActivity.this).load(viewModel.showEntity.get().getLesson_file()).into(binding.videoPlayer.thumbImageView);
                } else if ("1".equals(viewModel.showEntity.get().getUrltype())) {
                    imgUrl = viewModel.showEntity.get().getLesson_file();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is held statically; a video left playing stops with the screen.
        Jzvd.releaseAllVideos();
    }
}
