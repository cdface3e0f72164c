/*
 * Wraps one work entity as a list row. The constructor derives the score text and star count from
 * the entity's score. Row actions either toggle the row's own menu flag or go through the parent
 * view model: delete and share raise its events, and detail starts an activity through it.
 */
package com.calvedex.gotoschoolstu.ui.works.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.entity.MyWorksEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.activity.PointReadDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.VoidAction;

public class MyWorksItemVM extends ItemViewModel<MyWorksFragmentVM> {
    /**
     * Set once in the constructor. The share and detail commands read it when they fire.
     */
    public ObservableField<MyWorksEntity> entity = new ObservableField<>();
    /**
     * Both fields keep the default "5" when the entity has no score.
     */
    public ObservableField<String> starNum = new ObservableField<>("5");
    public ObservableField<String> scoreText = new ObservableField<>("5");

    public ObservableInt starVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt deleteVisibility = new ObservableInt(View.GONE);

    public ObservableBoolean menuVisible = new ObservableBoolean(false);

    public BindingCommand deleteCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The row passes itself so the fragment can remove exactly this row and read its id.
            viewModel.deleteEvent.setValue(MyWorksItemVM.this);
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            viewModel.shareEvent.setValue(entity.get());
        }
    });

    public BindingCommand detailCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The detail screen receives the work's id and title, plus fixed integer extras.
            bundle.putString("table_item_id",entity.get().getId());
            bundle.putInt("is_answer", 1);
            bundle.putInt("flag", 13);
            bundle.putString("title",entity.get().getTitle());
            viewModel.startActivity(PointReadDetailsActivity.class,bundle);
        }
    });

    public BindingCommand hideMenuCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            menuVisible.set(false);
        }
    });


    public BindingCommand showMenuCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            menuVisible.set(true);
        }
    });
    /**
     * The entity must be non-null, because its score is read here immediately.
     */
    public MyWorksItemVM( @NonNull MyWorksFragmentVM viewModel,MyWorksEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        if(!TextUtils.isEmpty(entity.getScore())){
            // A score of "80" becomes the text "80分".
            scoreText.set(entity.getScore()+"分");
        }
        getStarNum(entity.getScore());
    }
    // maps a 0-100 score onto a 0-5 star rating
    private void getStarNum(String score) {
        // An empty score keeps the default stars, as it keeps the default text.
        if (TextUtils.isEmpty(score)) {
            return;
        }
        // A score that isn't numeric makes `parseFloat` throw `NumberFormatException`, which
        // propagates out of the constructor.
        float scores = Float.parseFloat(""+score);
        float w = scores*5/100;
        // The star count is stored as text. For example, "80" gives 80 × 5 / 100 = 4.0, stored as
        // "4.0", and "73" gives "3.65".
        starNum.set(""+w);
    }
}
