/*
 * A list row view-model that holds a title and a visibility flag for binding, plus two icons
 * loaded through the owning activity view-model's application.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ZLXListItemVM extends ItemViewModel<ZLXItemListActivityVM> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean visible = new ObservableBoolean(true);
    public Drawable levelDrawable;
    public Drawable redDrawable;
    public ZLXListItemVM(@NonNull ZLXItemListActivityVM viewModel, String titleStr, String visibleStr) {
        super(viewModel);
        levelDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_lv);
        redDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_hong);
        title.set(titleStr);
        // "1" shows the row and "2" hides it; any other value, including null, leaves the default
        // of true.
        if ("1".equals(visibleStr)){
            visible.set(true);
        }else if ("2".equals(visibleStr)){
            visible.set(false);
        }
    }
}
