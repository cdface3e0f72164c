/*
 * Screen that works through error-book questions: its view model does the network request and the
 * answer handling, while the activity turns view-model events into dialogs and view updates.
 * initData creates three option binders (text, image and voice), hands them to the binding, and
 * then starts the request. initViewObservable subscribes to the events: playEvent shows an exit
 * prompt, correctEvent asks the user to judge the answer and submits "1" or "0", progressEvent
 * moves the progress bar, submitSuccessEvent refreshes the binder for the current question type,
 * and replayEvent opens an explanation popup. On destroy the view model's audio player is paused
 * and reset.
 */
package com.calvedex.gotoschoolstu.ui.errorbook.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.dialog.STExplainDialog;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookQuestionActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ErrorBookQuestionBinding;
import unnamed.ErrorOptionItemBinder;

public class ErrorBookQuestionActivity extends BaseActivity<ErrorBookQuestionBinding, ErrorBookQuestionActivityVM> {

    /**
     * Kept as fields so the submitSuccessEvent handler can refresh the one binder matching the
     * current question type.
     */
    private ErrorOptionItemBinder optTextAdapter;
    private ErrorOptionItemBinder optImgAdapter;
    private ErrorOptionItemBinder optVoiceAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_error_book_question_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        optTextAdapter = new ErrorOptionItemBinder();
        optImgAdapter = new ErrorOptionItemBinder();
        optVoiceAdapter = new ErrorOptionItemBinder();
        // The binders are attached to the binding before requestNetwork runs, so they are in place
        // when results are bound.
        binding.setTextOptAdapter(optTextAdapter);
        binding.setImgOptAdapter(optImgAdapter);
        binding.setVoiceOptAdapter(optVoiceAdapter);

        viewModel.requestNetwork();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Places the toolbar below the status bar, uses light status-bar text, and then sets the
        // title background image on the toolbar.
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
        ImageUtils.setBackgroundImg(this, binding.toolbar, R.mipmap.bg_title);
        // Raised from onBackPressed. Confirming the tip finishes the activity and cancelling does
        // nothing, so back alone never leaves the screen.
        viewModel.playEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) { new XPopup.Builder(ErrorBookQuestionActivity.this)
                                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                    .asCustom(new QsxTipDialog(ErrorBookQuestionActivity.this,
                                    ErrorBookQuestionActivity.this.getResources().getString(R.string.error_book_dialog_cancle_tip),
                                    new QsxTipDialog.ConfirmCallback() {
                                        @Override
                                        public void onConfirmClick() { finish(); }
                                        @Override
                                        public void onCancleClick() { }
                                    })).show();
            }
        });

        viewModel.correctEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // This popup cannot be closed by tapping outside it or by pressing back. It is
                // closed through its buttons: confirm submits "1" and cancel submits "0".
                new XPopup.Builder(ErrorBookQuestionActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(ErrorBookQuestionActivity.this,
                        ErrorBookQuestionActivity.this.getResources().getString(R.string.error_book_anwser_right_tip),
                        new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onCancleClick() {
                                viewModel.submitItemAnswer("0");
                            }

                            @Override
                            public void onConfirmClick() {
                                viewModel.submitItemAnswer("1");
                            }
                        })).show();
            }
        });

        viewModel.progressEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                binding.progressBar.setProgress(integer);
            }
        });

        viewModel.submitSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // 按题型刷新对应的选项列表
                if ("1".equals(viewModel.currentQuestion.get().getType_question_new())) {
                    optTextAdapter.notifyDataSetChanged();
                } else if ("2".equals(viewModel.currentQuestion.get().getType_question_new())) {
                    optImgAdapter.notifyDataSetChanged();
                } else if ("3".equals(viewModel.currentQuestion.get().getType_question_new())) {
                    optVoiceAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.replayEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Opens the explanation popup with the soft keyboard raised automatically, passing
                // the view model itself into the dialog.
                new XPopup.Builder(ErrorBookQuestionActivity.this)
                        .autoOpenSoftInput(true)
                        .asCustom(new STExplainDialog(ErrorBookQuestionActivity.this, viewModel, 12))
                        .show();
            }
        });
    }

    @Override
    public void onBackPressed() { viewModel.playEvent.call(); }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks cover the case where no audio player or underlying player exists.
        // Playback is paused before the wrapper is reset.
        if (viewModel.audioPlayer != null && viewModel.audioPlayer.getPlayer() != null) {
                viewModel.audioPlayer.getPlayer().pause();
                viewModel.audioPlayer.reset();
        }
    }

    @Override
    public ErrorBookQuestionActivityVM initViewModel() {
        // The factory supplies the view model's dependencies, and ViewModelProviders scopes the
        // instance to this activity so it survives configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ErrorBookQuestionActivityVM.class);
    }
}
