/*
 * Item view model for one notice row in the message list, holding the notice entity, its expand
 * state, its arrow icons and its read flag. Expanding an unread notice marks it read locally and
 * asks the parent MyMessageFragmentVM to report the read to the server once.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.NoticeEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.VoidAction;
import unnamed.BindingCommand;

public class NoticeItemViewModel extends ItemViewModel<MyMessageFragmentVM> {
    public ObservableField<NoticeEntity> notice = new ObservableField<>();
    public ObservableInt visibleContent = new ObservableInt(View.VISIBLE);
    public ObservableInt hiddenContent = new ObservableInt(View.GONE);
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public Drawable iconUp;
    public Drawable iconDown;
    public ObservableBoolean isRead = new ObservableBoolean(false);


    public NoticeItemViewModel(@NonNull MyMessageFragmentVM viewModel, NoticeEntity mnewNoticeEntity) {
        super(viewModel);
        notice.set(mnewNoticeEntity);
        iconUp = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_up);
        iconDown = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_down);
        // Status 1 means read and 0 means unread; any other value leaves the default of false.
        if (mnewNoticeEntity.getStatus() == 1) {
            isRead.set(true);
        } else if (mnewNoticeEntity.getStatus() == 0) {
            isRead.set(false);
        }

    }

    public BindingCommand expandCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            expanded.set(!expanded.get());
            // isRead is set before the request so that later expand or collapse taps don't send
            // the read again.
            if (!isRead.get()) {
                isRead.set(true);
                viewModel.requestReadNotice(notice.get().getId());
            }

        }
    });
}
