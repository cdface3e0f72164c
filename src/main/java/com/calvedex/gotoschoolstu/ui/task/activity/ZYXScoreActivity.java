/*
 * Score screen for a finished task. initParam copies the launching intent's extras into the view
 * model, and initData sets the status bar style and background and then starts the view model.
 * initViewObservable reacts to three view-model events. Two of them build the same shareable web
 * page and send it to different share targets through one listener. The third swaps the icon shown
 * in ivStarTwo for the playing and stopped states. Pause and destroy are forwarded to the view
 * model so it can react to the activity's lifecycle.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityZyxScoreBinding;

public class ZYXScoreActivity extends BaseActivity<ActivityZyxScoreBinding, ZYXScoreActivityVM> {
    /**
     * Reports each share outcome with a long toast; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ZYXScoreActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // If the error has no message, string concatenation yields the literal text null after
            // the prefix.
            Toast.makeText(ZYXScoreActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ZYXScoreActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
        ImageUtils.setBackgroundImg(ZYXScoreActivity.this, binding.llScoreContainer, R.mipmap.bg_aidiandu_shu);
        viewModel.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        // The intent must carry extras; getExtras returns null otherwise, and the next line would
        // throw.
        Bundle bundle = getIntent().getExtras();
        viewModel.taskId = bundle.getString("task_id");
        // Bundle.getInt returns 0 for a missing key, so an absent flag reads as 0.
        viewModel.answered = bundle.getInt("is_answer");
        viewModel.title.set(bundle.getString("title"));
        viewModel.comment.set(bundle.getString("teacher_remark"));
        viewModel.audioUrl = bundle.getString("teacher_message");
        viewModel.score = bundle.getInt("student_score");
        // task_type is kept as questionCount and later sent as the type query parameter of the
        // share link.
        viewModel.questionCount = bundle.getInt("task_type");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.playEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The format resource takes the current task title as its argument, and the result
                // serves as both the page title and the description.
                String title2 = getResources().getString(R.string.add_share_title, viewModel.title.get());
                // Only the query values vary: for taskId "42" and questionCount 2, the link ends
                // with &task_id=42&type=2, preceded by the repository's user id.
                String url = "http://share-test.example/shareNew?user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&task_id=" + viewModel.taskId + "&type=" + viewModel.questionCount;
                UMWeb web = new UMWeb(url);
                web.setTitle(title2);//标题
                web.setThumb(new UMImage(ZYXScoreActivity.this, R.mipmap.ic_launcher));  //缩略图
                web.setDescription(title2);//描述
                // playEvent shares to SHARE_MEDIA.WEIXIN_CIRCLE; the outcome comes back through
                // shareListener.
                new ShareAction(ZYXScoreActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        });
        // Builds the same page as the handler above, with its setters in a different order that
        // does not change the result, but targets SHARE_MEDIA.WEIXIN.
        viewModel.stopEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String title2 = getResources().getString(R.string.add_share_title, viewModel.title.get());
                String url = "http://share-test.example/shareNew?user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&task_id=" + viewModel.taskId + "&type=" + viewModel.questionCount;
                UMWeb web = new UMWeb(url);
                web.setTitle(title2);//标题
                web.setDescription(title2);//描述
                web.setThumb(new UMImage(ZYXScoreActivity.this, R.mipmap.ic_launcher));  //缩略图
                new ShareAction(ZYXScoreActivity.this).withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .setCallback(shareListener)//回调监听器
                        .share();
            }
        });
        // true shows the play icon, and false shows the voice icon. The same resource serves as
        // placeholder and error image, so the view never shows a different picture while loading.
        // A null value would throw on unboxing.
        viewModel.playingEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    Glide.with(ZYXScoreActivity.this).load(R.mipmap.ic_task_video_play)
                            .apply(new RequestOptions().error(R.mipmap.ic_task_video_play).placeholder(R.mipmap.ic_task_video_play))
                            .into(binding.ivStarTwo);
                } else {
                    Glide.with(ZYXScoreActivity.this).load(R.mipmap.ic_task_video_voice)
                            .apply(new RequestOptions().error(R.mipmap.ic_task_video_voice).placeholder(R.mipmap.ic_task_video_voice))
                            .into(binding.ivStarTwo);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public ZYXScoreActivityVM initViewModel() {
        // The factory comes from the application, and ViewModelProviders returns the same instance
        // for this activity across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ZYXScoreActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zyx_score_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
