/*
 * A per-option view-model for a single-choice question held by ZLXDetailsActivityVM. The
 * constructor labels the current question's four options with the letters A to D and caches
 * colours and icons. Each click command first clears every row in one of the activity's three
 * option lists (text, image or voice). It then marks this option selected on both the row and its
 * entity and writes the option's letter into the question's student_answer. Clicks change nothing
 * while activityVM.isReviewMode is true.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.DatiEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.VoidAction;

//Item的ViewModel
public class ZLXOptionItemVM extends ItemViewModel<ZLXDetailsActivityVM> {
    /**
     * The option entity this row shows; the click commands keep its selected flag equal to the
     * selected field below.
     */
    public ObservableField<DatiEntity.OptionEntity> option = new ObservableField<>();
    public ObservableField<String> selectedText = new ObservableField<>();
    /**
     * All four options of the current question, not only this row's, rebuilt in each constructor
     * call.
     */
    public List<DatiEntity.OptionEntity> options = new ArrayList<>();//选项

    public ZLXDetailsActivityVM activityVM;//所属界面的ViewModel

    public int colorWhite;
    public int colorBlack;
    public Drawable emptyDrawable;
    public Drawable correctDrawable;
    public Drawable wrongDrawable;
    public Drawable transparentDrawable;
    public Drawable blueCircleDrawable;
    public Drawable redCircleDrawable;

    public ObservableBoolean selected = new ObservableBoolean(false);//当前选项是否选中
    public ZLXOptionItemVM(@NonNull ZLXDetailsActivityVM viewModel, DatiEntity.OptionEntity optionEntity) {
        super(viewModel);
        activityVM = viewModel;
        // Requires activityVM.currentQuestion to hold a question with options A to D; a null
        // question or option throws NullPointerException here. The letters are stamped on the
        // shared entities so a later click can store "A", "B", "C" or "D" as the answer. Building
        // more rows re-stamps the same letters, which changes nothing.
        DatiEntity.OptionEntity a = activityVM.currentQuestion.get().getOptions().getA();
        a.setMyOption("A");
        DatiEntity.OptionEntity b = activityVM.currentQuestion.get().getOptions().getB();
        b.setMyOption("B");
        DatiEntity.OptionEntity c = activityVM.currentQuestion.get().getOptions().getC();
        c.setMyOption("C");
        DatiEntity.OptionEntity d = activityVM.currentQuestion.get().getOptions().getD();
        d.setMyOption("D");

        options.add(a);
        options.add(b);
        options.add(c);
        options.add(d);

        option.set(optionEntity);

        colorWhite = AppUtils.getContext().getResources().getColor(R.color.text_white);
        colorBlack = AppUtils.getContext().getResources().getColor(R.color.text_black);
        emptyDrawable = ContextCompat.getDrawable(this.activityVM.getApplication(), R.mipmap.btn_daankong);
        correctDrawable = ContextCompat.getDrawable(this.activityVM.getApplication(), R.mipmap.icon_daanzhengq);
        wrongDrawable = ContextCompat.getDrawable(this.activityVM.getApplication(), R.mipmap.icon_daancuowu);
        transparentDrawable = ContextCompat.getDrawable(this.activityVM.getApplication(), R.color.trans);
        blueCircleDrawable = ContextCompat.getDrawable(this.activityVM.getApplication(), R.mipmap.icon_yuanlan);
        redCircleDrawable = ContextCompat.getDrawable(this.activityVM.getApplication(), R.mipmap.icon_yuanhog);


        // Restores the highlight from the entity, so an option chosen earlier still shows as
        // selected when the row is rebuilt.
        if (optionEntity.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }
    //单选的点击事件
    public BindingCommand onClickOptionA = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // With isReviewMode set the tap returns at once, and the stored answer stays as it
            // was.
            if (activityVM.isReviewMode.get()) {
                return;
            }
            // Clears every item in textOptions before toggling this one, so exactly the clicked
            // option ends up selected, as with radio buttons; clicking it again keeps it selected.
            for (ZLXOptionItemVM vm : activityVM.textOptions) {
                vm.selected.set(false);
                vm.option.get().setSelected(false);
            }

            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
                // Stores the letter stamped in the constructor, for example "C" when this row
                // holds the question's C entity. The deselect branch below does not clear
                // student_answer.
                activityVM.currentQuestion.get().setStudent_answer(option.get().getMyOption());
            }else{
                selected.set(false);
            }
        }
    });

    /**
     * Same steps as onClickOptionA, except that the rows cleared first are those in imgOptions;
     * for a row in that list the toggle therefore always selects it.
     */
    public BindingCommand onClickOptionB = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (activityVM.isReviewMode.get()) {
                return;
            }
            for (ZLXOptionItemVM vm : activityVM.imgOptions) {
                vm.selected.set(false);
                vm.option.get().setSelected(false);
            }
            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
                activityVM.currentQuestion.get().setStudent_answer(option.get().getMyOption());
            }else{
                selected.set(false);
            }
        }
    });

    /**
     * Same steps again, clearing the rows in voiceOptions first.
     */
    public BindingCommand onClickOptionC = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (activityVM.isReviewMode.get()) {
                return;
            }
            for (ZLXOptionItemVM vm : activityVM.voiceOptions) {
                vm.selected.set(false);
                vm.option.get().setSelected(false);
            }
            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
                activityVM.currentQuestion.get().setStudent_answer(option.get().getMyOption());
            }else{
                selected.set(false);
            }
        }
    });

    /**
     * Hands this option's music to the activity's shared player. Unlike the option clicks it does
     * not check isReviewMode.
     */
    public BindingCommand playMusicCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            activityVM.player.setMedia(option.get().getMusic(), true, 1);
        }
    });

    public BindingCommand emptyCommandS = new BindingCommand(new VoidAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand emptyCommandT = new BindingCommand(new VoidAction() {
        @Override
        public void call() {

        }
    });


}
