/*
 * Shows the score of a finished task and shares a link to it. initParam copies the task id, title,
 * answered state, type and url into the view model and keeps the passed score on the activity.
 * initData then either shows that score directly or requests one. Two events each build a share
 * page titled with zlx_share_title and send it through Umeng: one to WEIXIN_CIRCLE and one to
 * WEIXIN. A common listener gives toast feedback.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXScoreActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityZlxScoreBinding;

public class ZLXScoreActivity extends BaseActivity<ActivityZlxScoreBinding, ZLXScoreActivityVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zlx_score_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
        ImageUtils.setBackgroundImg(this,binding.container, R.mipmap.bg_aidiandu_shu);
        // Task type 15 already carries its score, so no request is needed
        if(viewModel.taskType == 15) {
            viewModel.scoreText.set(score);
        }else {
            viewModel.requestNetwork();
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        viewModel.taskId = bundle.getString("id");
        viewModel.title.set(bundle.getString("title"));
        viewModel.isAnswer = bundle.getInt("is_answer");
        // The score is kept on the activity rather than the view model and is used only for task
        // type 15.
        score = bundle.getString("score");
        // task_type reads as 0 when absent, which takes the request path in initData.
        viewModel.taskType = bundle.getInt("task_type");
        viewModel.url = bundle.getString("url");

    }

    @Override
    public ZLXScoreActivityVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXScoreActivityVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // closeEvent starts a share to WEIXIN_CIRCLE rather than closing the page.
        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String title = getResources().getString(R.string.zlx_share_title,viewModel.title.get());
                String url = "";
                // Type 15 shares the url passed in the intent unchanged. Other types build an
                // address from the user id and taskId with a fixed type of 2, so taskType itself
                // is never sent.
                if(viewModel.taskType == 15) {
                    url = viewModel.url;
                }else {
                    url = "http://share-test.school.example/shareNew?user_id="+ RepositoryProvider.
                            provideDemoRepository().getUserId()+"&task_id=" + viewModel.taskId + "&type=2";
                }
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setThumb(new UMImage(ZLXScoreActivity.this, R.mipmap.ic_launcher));  //缩略图
                web.setDescription(title);//描述
                new ShareAction(ZLXScoreActivity.this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
            }
        });

        // reloadEvent builds exactly the same page as closeEvent but targets WEIXIN. A change to
        // the title or address must be made in both observers.
        viewModel.reloadEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String title = getResources().getString(R.string.zlx_share_title,viewModel.title.get());
                String url = "";
                if(viewModel.taskType == 15) {
                    url = viewModel.url;
                }else {
                    url = "http://share-test.school.example/shareNew?user_id="+ RepositoryProvider.
                            provideDemoRepository().getUserId()+"&task_id=" + viewModel.taskId + "&type=2";
                }
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setThumb(new UMImage(ZLXScoreActivity.this, R.mipmap.ic_launcher));  //缩略图
                web.setDescription(title);//描述
                new ShareAction(ZLXScoreActivity.this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }
        });
    }

    /**
     * Set in initParam and read in initData.
     */
    private String score;

    /**
     * Shows short toasts for success, failure and cancel. Failures show a fixed message without
     * the throwable's text, and the start callback is ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.toastMessage("成功了");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.toastMessage("失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.toastMessage("取消了");
        }
    };
}
