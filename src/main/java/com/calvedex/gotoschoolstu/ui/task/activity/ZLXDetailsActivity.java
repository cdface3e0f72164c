/*
 * Runs a question screen for one task, in either answering or review mode. initParam reads the
 * task id, title and answered state from the intent and derives review mode from that state.
 * initData styles the toolbar, installs separate option adapters for text, image and voice
 * options, and starts the request. View-model events drive a progress bar, an explanation dialog
 * and a leave-confirmation dialog. Back presses in the answering states go through that dialog,
 * and on destroy any player held by the view model is paused and reset.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.dialog.STExplainDialog;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXDetailsActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.QuestionOptionBindingAdapter;
import unnamed.ZlxDetailsActivityBinding;

public class ZLXDetailsActivity extends BaseActivity<ZlxDetailsActivityBinding, ZLXDetailsActivityVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zlx_details_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
        ImageUtils.setBackgroundImg(this, binding.toolbar, R.mipmap.bg_title);
        binding.setTextOptAdapter(new QuestionOptionBindingAdapter(this));
        binding.setImgOptAdapter(new QuestionOptionBindingAdapter(this));
        binding.setVoiceOptAdapter(new QuestionOptionBindingAdapter(this));
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        viewModel.taskId = bundle.getString("id");
        int isAnswerd = bundle.getInt("is_answer");
        int isAnswerd1 = 4;
        // Review mode is on only when is_answer is 1 or 4. States 2 and 3, which onBackPressed
        // guards, and a missing extra read as 0 all give answering mode.
        if (isAnswerd == 1 || isAnswerd == isAnswerd1) {
            viewModel.isReviewMode.set(true);
        } else {
            viewModel.isReviewMode.set(false);
        }
        viewModel.isAnswer = isAnswerd;
        viewModel.title = bundle.getString("title");
    }

    @Override
    public ZLXDetailsActivityVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXDetailsActivityVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The dialog closes only through its buttons, because touches outside it and the
                // back key are both disabled. Confirm finishes the activity; cancel leaves the
                // user on the page.
                new XPopup.Builder(ZLXDetailsActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(ZLXDetailsActivity.this,
                                getResources().getString(R.string.tip_task_back),
                                new QsxTipDialog.ConfirmCallback() {
                                    @Override
                                    public void onConfirmClick() {
                                        ZLXDetailsActivity.this.finish();
                                    }

                                    @Override
                                    public void onCancleClick() {

                                    }
                                }))
                        .show();
            }
        });

        viewModel.progressEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // The Integer is unboxed into setProgress, so progressEvent is expected to post
                // non-null values.
                binding.progressBar.setProgress(integer);
            }
        });

        viewModel.nextEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Passes the view model itself and the value 2 to STExplainDialog, and opens the
                // soft keyboard automatically.
                new XPopup.Builder(ZLXDetailsActivity.this)
                        .autoOpenSoftInput(true)
                        .asCustom(new STExplainDialog(ZLXDetailsActivity.this, viewModel, 2))
                        .show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In states 2 and 3, back goes through finishEvent, so the user must confirm leaving.
        // Every other state exits at once.
        if(viewModel.isAnswer == 2 || viewModel.isAnswer == 3) {
            viewModel.finishEvent.call();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the wrapper and its inner player are checked for null, so closing before any
        // playback does not fail. The inner player is paused before the wrapper is reset.
        if (viewModel.player != null) {
            if (viewModel.player.getPlayer() != null) {
                viewModel.player.getPlayer().pause();
                viewModel.player.reset();
            }
        }
    }
}
