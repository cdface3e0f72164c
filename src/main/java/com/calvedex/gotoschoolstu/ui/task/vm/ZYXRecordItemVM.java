/*
 * A per-question view-model for a recording exercise owned by ZYXDetailsActivityVM. It exposes the
 * question, the record and playback visibility, and a score label for binding. The record command
 * flips isRecording and reports the new state to the activity through toggleEvent. The play
 * commands pass an audio source to activityVM.playAudio; both do nothing while recording, and the
 * activity's mode decides which answer audio plays.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.VoidAction;

public class ZYXRecordItemVM extends ItemViewModel<ZYXDetailsActivityVM> {
    public ObservableField<PreviewBeforeClassEntity.Question> question = new ObservableField<>();
    /**
     * Starts hidden; recordCompleteCommand makes it visible.
     */
    public ObservableInt playVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean isRecording = new ObservableBoolean(false);
    public ObservableBoolean isPlaying = new ObservableBoolean(false);
    public ObservableBoolean isPaused = new ObservableBoolean(false);
    /**
     * Visible only while recording, as set by setIsRecording.
     */
    public ObservableInt recordVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt stopVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt pauseVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean scoreVisible = new ObservableBoolean(false);
    public ObservableField<String> scoreText = new ObservableField<>();
    public Drawable recordIdleDrawable;
    public Drawable recordActiveDrawable;
    public Drawable playDrawable;
    public Drawable pauseDrawable;

    public ZYXDetailsActivityVM activityVM;
    public Boolean initialFlag = false;
    public BindingCommand recordCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            recordControl();
        }
    });

    /**
     * 录音评测完成：显示播放录音按钮
     */
    public BindingCommand recordCompleteCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            playVisibility.set(View.VISIBLE);
        }
    });

    public BindingCommand playAnswerCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // A tap on play while isRecording is true does nothing.
            if (isRecording.get()) {
                return;
            }

            // activityVM.mode picks the source. 0 plays nothing, 1 and 4 play answer_url, 2 and 3
            // play the local voicePath, and any other value does nothing.
            switch (activityVM.mode) {
                case 0:
                    return;
                case 1:
                case 4:
                    activityVM.playAudio(question.get().getAnswer_url(), 1);
                    break;
                case 2:
                case 3:
                    activityVM.playAudio(question.get().getVoicePath(), 1);
                    break;
                default:
            }
        }
    });

    public BindingCommand playUrlCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            if (isRecording.get()) {
                return;
            }
            // Plays the question's url, passing 0 as the second argument where playAnswerCommand
            // passes 1.
            activityVM.playAudio(question.get().getUrl(), 0);
        }
    });

    public ZYXRecordItemVM(@NonNull ZYXDetailsActivityVM viewModel, PreviewBeforeClassEntity.Question entity) {
        super(viewModel);
        activityVM = viewModel;
        question.set(entity);
        // Only reading questions (6, 7) wait for a recording; initAnswerData hands the others in at 100.
        initialFlag = !"6".equals(entity.getCategory()) && !"7".equals(entity.getCategory());
        recordIdleDrawable = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_luyinxiao);
        recordActiveDrawable = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_luyinzhong);
        playDrawable = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_play);
        pauseDrawable = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.btn_pause);
        // The score line is shown only in modes 2 and 3, the same modes in which playAnswerCommand
        // plays the local voicePath.
        if (activityVM.mode == 2 || activityVM.mode == 3) {
            scoreVisible.set(true);
        } else {
            scoreVisible.set(false);
        }

        // A non-empty score such as "85" becomes "85分"; a null or empty score leaves scoreText
        // unset.
        if (!TextUtils.isEmpty(entity.getStudent_socre())) {
            scoreText.set(entity.getStudent_socre() + "分");

        }

    }


    /**
     * Calls activityVM.onPause() first, then flips isRecording and posts the new state on
     * toggleEvent. Example: from idle, one tap gives isRecording true, recordVisibility VISIBLE
     * and toggleEvent true; a second tap gives false, INVISIBLE and false.
     */
    public void recordControl() {
        activityVM.onPause();
        isRecording.set(!isRecording.get());
        setIsRecording(isRecording.get());
        if (isRecording.get()) {
            activityVM.toggleEvent.setValue(true);
        } else {
            activityVM.toggleEvent.setValue(false);
        }
    }

    /**
     * Sets the flag and the recording indicator together. Unlike recordControl it posts no
     * toggleEvent and does not call onPause.
     */
    public void setIsRecording(boolean isRecording) {
        this.isRecording.set(isRecording);
        if (isRecording) {
            recordVisibility.set(View.VISIBLE);
        } else {
            recordVisibility.set(View.INVISIBLE);
        }
    }
}
