/*
 * One answer option row on the error-book question screen, tied to the parent question VM. The
 * constructor labels the current question's four options A–D in place, keeps the option it was
 * given, loads colors and drawables, and copies the option's stored selected flag into selected.
 * The choose, select and confirm commands share one flow: they ignore taps once the question
 * already has a student answer; otherwise they mark this option, store its letter as the student
 * answer, and either fire the parent's correctEvent or submit the answer as wrong. The parent's
 * currentQuestion must be set before an item is built, because the constructor reads it.
 */
package com.calvedex.gotoschoolstu.ui.errorbook.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.VoidAction;

/**
 * Holds no question state of its own; the answer lives on the parent's currentQuestion, so every
 * option row of a question sees the same answer.
 */
public class ErrorBookOptionItemVM  extends ItemViewModel<ErrorBookQuestionActivityVM> {

    //选项实体
    public ObservableField<ErrorDatiEntity.OptionEntity> optionEntity = new ObservableField<>();
    public ObservableField<String> optionText = new ObservableField<>();

    //选项集合
    public List<ErrorDatiEntity.OptionEntity> options = new ArrayList<>();

    //是否已经选择
    public ObservableBoolean selected = new ObservableBoolean(false);

    //当前问题要依赖的vm
    public ErrorBookQuestionActivityVM questionVM;

    //文字颜色
    public int whiteColor;
    public int blackColor;

    //背景图标
    public Drawable emptyAnswerIcon;
    /**
     * Resolved once per item when it is built.
     */
    public Drawable correctIcon;
    public Drawable wrongIcon;
    public Drawable transparentBackground;
    public Drawable neutralIcon;
    public Drawable highlightIcon;

    /**
     * When built from initCurrentInfo, entity is one of these same four option objects, so the
     * letter assigned here also lands on it.
     */
    public ErrorBookOptionItemVM(@NonNull ErrorBookQuestionActivityVM vm, ErrorDatiEntity.OptionEntity entity) {
        super(vm);
        this.questionVM = vm;

        // Runs for every item, so a four-option question is relabelled four times; the result is
        // the same each time.
        ErrorDatiEntity.OptionEntity optionA = questionVM.currentQuestion.get().getOptions().getA();
        optionA.setMyOption("A");
        ErrorDatiEntity.OptionEntity optionB = questionVM.currentQuestion.get().getOptions().getB();
        optionB.setMyOption("B");
        ErrorDatiEntity.OptionEntity optionC = questionVM.currentQuestion.get().getOptions().getC();
        optionC.setMyOption("C");
        ErrorDatiEntity.OptionEntity optionD = questionVM.currentQuestion.get().getOptions().getD();
        optionD.setMyOption("D");

        options.add(optionA);
        options.add(optionB);
        options.add(optionC);
        options.add(optionD);

        optionEntity.set(entity);

        // Colors are read from the app-wide context, while the drawables below come from the
        // parent's Application.
        whiteColor = AppUtils.getContext().getResources().getColor(R.color.text_white);
        blackColor = AppUtils.getContext().getResources().getColor(R.color.text_black);

        emptyAnswerIcon = ContextCompat.getDrawable(vm.getApplication(), R.mipmap.btn_daankong);
        correctIcon = ContextCompat.getDrawable(vm.getApplication(), R.mipmap.icon_daanzhengq);
        wrongIcon = ContextCompat.getDrawable(vm.getApplication(), R.mipmap.icon_daancuowu);
        transparentBackground = ContextCompat.getDrawable(vm.getApplication(), R.color.trans);
        neutralIcon = ContextCompat.getDrawable(vm.getApplication(), R.mipmap.icon_yuanlan);
        highlightIcon = ContextCompat.getDrawable(vm.getApplication(), R.mipmap.icon_yuanhog);

        // Restores a row's highlight when the student returns to a question, because
        // setSelected(true) stays on the shared option object.
        if (entity.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }

    //选择选项
    public BindingCommand chooseCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            //判断题目是否已经回答，回答后不再改变选项的选择状态
            if (!TextUtils.isEmpty(questionVM.currentQuestion.get().getStudent_answer())) {
                return;
            }

            optionEntity.get().setSelected(true);
            selected.set(true);
            // The letter is stored on the question itself, so it survives navigation, and
            // submitItemAnswer sends it.
            questionVM.currentQuestion.get().setStudent_answer(optionEntity.get().getMyOption());
            //判断选择是否正确
            if (questionVM.currentQuestion.get().getStudent_answer()
                    .equals(questionVM.currentQuestion.get().getAnswer())) {
               // A correct pick only fires correctEvent here. This command submits only wrong
               // answers, always with the flag "0".
               questionVM.correctEvent.call();
            } else {
               questionVM.submitItemAnswer("0");
            }
        }
    });

    //选择选项
    public BindingCommand selectCommand = new BindingCommand(new VoidAction() {
        // Same steps and guard as chooseCommand.
        @Override
        public void call() {
            //判断题目是否已经回答，回答后不再改变选项的选择状态
            if (!TextUtils.isEmpty(questionVM.currentQuestion.get().getStudent_answer())) {
                return;
            }

            optionEntity.get().setSelected(true);
            selected.set(true);
            questionVM.currentQuestion.get().setStudent_answer(optionEntity.get().getMyOption());
            //判断选择是否正确
            if (questionVM.currentQuestion.get().getStudent_answer()
                    .equals(questionVM.currentQuestion.get().getAnswer())) {
                questionVM.correctEvent.call();
            } else {
                questionVM.submitItemAnswer("0");
            }
        }
    });

    //确认选择
    public BindingCommand confirmCommand = new BindingCommand(new VoidAction() {
        // Same steps and guard as chooseCommand.
        @Override
        public void call() {
            //判断题目是否已经回答，回答后不再改变选项的选择状态
            if (!TextUtils.isEmpty(questionVM.currentQuestion.get().getStudent_answer())) {
                return;
            }

            optionEntity.get().setSelected(true);
            selected.set(true);
            questionVM.currentQuestion.get().setStudent_answer(optionEntity.get().getMyOption());
            //判断选择是否正确
            if (questionVM.currentQuestion.get().getStudent_answer()
                    .equals(questionVM.currentQuestion.get().getAnswer())) {
               questionVM.correctEvent.call();

            } else {
               questionVM.submitItemAnswer("0");
            }
        }
    });

    //播放音频
    public BindingCommand playMusicCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Uses the parent's single AudioPlayer, which also plays the title audio, so option
            // sounds and title sounds go through one player.
            questionVM.audioPlayer.setMedia(optionEntity.get().getMusic(), true, 1);
        }
    });

    public BindingCommand hintCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand tipCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
        }
    });
}
