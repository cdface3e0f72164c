/*
 * Shows the score screen for a finished task and shares a link to it. initParam copies the item
 * id, answered state, task flag, title and book name from the intent into the view model. initData
 * styles the bar and background and starts the network request. Two view-model events each build
 * the same share page from the user id, item id and flag and send it through Umeng: one to the
 * WEIXIN_CIRCLE platform and one to WEIXIN. One listener reports the outcome of both in toasts. A
 * playing flag swaps the play icon, and pause and destroy are passed on to the view model.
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
import com.calvedex.gotoschoolstu.ui.task.vm.ADDScoreActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AddScoreLayoutBinding;

public class ADDScoreActivity extends BaseActivity<AddScoreLayoutBinding, ADDScoreActivityVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_score_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
        ImageUtils.setBackgroundImg(this,binding.container,R.mipmap.bg_aidiandu_shu);
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        viewModel.tableItemId = bundle.getString("table_item_id");
        // is_answer and flag read as 0 when the extra is absent, and 0 matches neither share-title
        // case below.
        viewModel.answered = bundle.getInt("is_answer");
        viewModel.taskFlag = bundle.getInt("flag");
        viewModel.title.set(bundle.getString("title"));
        // The "book_name" extra is kept as bookName. It becomes the share title when taskFlag
        // is 10.
        viewModel.bookName = bundle.getString("book_name");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // backEvent opens a share rather than navigating. The title fills add_share_title with the
        // title when taskFlag is 3, or with the book name when it is 10. Any other flag leaves the
        // title empty. The page goes to WEIXIN_CIRCLE.
        viewModel.backEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String title = "";
                if(viewModel.taskFlag == 3) {
                    title = getResources().getString(R.string.add_share_title,viewModel.title.get());
                }else if(viewModel.taskFlag == 10) {
                    title = getResources().getString(R.string.add_share_title,viewModel.bookName);
                }
                // The share address carries the repository's user id, tableItemId as task_id and
                // taskFlag as type. For example, item id "42" with flag 10 ends in
                // task_id=42&type=10.
                String url = "http://share-test.school.example/shareNew?user_id="+ RepositoryProvider.
                        provideDemoRepository().getUserId()+"&task_id=" + viewModel.tableItemId +"&type=" + viewModel.taskFlag;
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setThumb(new UMImage(ADDScoreActivity.this, R.mipmap.ic_launcher));  //缩略图
                web.setDescription(title);//描述
                new ShareAction(ADDScoreActivity.this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .share();
            }
        });
        // retryEvent builds exactly the same page as backEvent but sends it to WEIXIN instead of
        // WEIXIN_CIRCLE. A change to the title or address rule must be made in both observers.
        viewModel.retryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String title = "";
                if(viewModel.taskFlag == 3) {
                    title = getResources().getString(R.string.add_share_title,viewModel.title.get());
                }else if(viewModel.taskFlag == 10) {
                    title = getResources().getString(R.string.add_share_title,viewModel.bookName);
                }
                String url = "http://share-test.school.example/shareNew?user_id="+ RepositoryProvider.
                        provideDemoRepository().getUserId()+"&task_id=" + viewModel.tableItemId+"&type=" + viewModel.taskFlag;
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setDescription(title);//描述
                web.setThumb(new UMImage(ADDScoreActivity.this, R.mipmap.ic_launcher));  //缩略图
                new ShareAction(ADDScoreActivity.this)
                        .withMedia(web)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
            }
        });

        viewModel.isPlaying.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The Boolean is unboxed here, so isPlaying is expected to carry non-null values.
                // true shows ic_task_video_play and false shows ic_task_video_voice. Each load
                // uses the same drawable as its placeholder and error image, so loading or failure
                // still shows that icon.
                if(aBoolean) {
                    Glide.with(ADDScoreActivity.this).load(R.mipmap.ic_task_video_play).
                            apply(new RequestOptions()
                                    .error(R.mipmap.ic_task_video_play)
                                    .placeholder(R.mipmap.ic_task_video_play)).into(binding.playIcon);
                }
                else {
                    Glide.with(ADDScoreActivity.this).load(R.mipmap.ic_task_video_voice).
                            apply(new RequestOptions()
                                    .error(R.mipmap.ic_task_video_voice)
                                    .placeholder(R.mipmap.ic_task_video_voice)).into(binding.playIcon);
                }

            }
        });
    }

    @Override
    public ADDScoreActivityVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ADDScoreActivityVM.class);
    }

    /**
     * Used by both share observers. It reports success, failure (with the throwable's message) and
     * cancel as long toasts, and ignores the start callback.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ADDScoreActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(ADDScoreActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(ADDScoreActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes destruction on to the view model after the base class has handled it.
        viewModel.onDestory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes each pause on to the view model after the base class has handled it.
        viewModel.onPause();
    }

}
