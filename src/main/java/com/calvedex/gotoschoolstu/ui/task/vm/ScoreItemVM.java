/*
 * Shows one score as text plus an icon chosen by score band, taking the drawable from the parent's
 * Application context.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ScoreItemVM extends ItemViewModel<ADDPreviewActivityVM> {

    public ObservableField<String> indexText = new ObservableField<>();
    /**
     * 分数标识
     */
    public Drawable icon;


    /**
     * 构造器
     */
    public ScoreItemVM(@NonNull ADDPreviewActivityVM viewModel, int s) {
        super(viewModel);
        indexText.set(s + "");
        // Bands are 80 and above for icon_lv, 60 to 79 for icon_huang, and below 60 for icon_hong;
        // for example, 75 fails the first test, passes s >= 60 and gets icon_huang.
        if (s >=80) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_lv);
        } else if (s >= 60) {
            icon = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_huang);
        } else {
            icon = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.icon_hong);
        }


    }


}
