/*
 * Backs the introduction screen of a single book. The view fills the observable text and cover
 * fields, while bookId, nature and type are assigned from outside and only passed along. Both
 * commands build the same bundle, differing only in the flag value, and open BookReadFragment
 * inside a container activity. The reading screen therefore gets its book id, word count, title
 * and type from here.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.ui.pointreading.fragment.BookReadFragment;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.VoidAction;

public class BookDaoDuFragmentVM extends BaseViewModel<DataRepository> {
    /**
     * Set by the owning screen before a command runs; each command reads it at tap time, so a
     * later change is picked up by the next tap.
     */
    public String bookId;
    public String nature;
    public int type;
    //初始化文字显示
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> author = new ObservableField<>();
    public ObservableField<String> wordNum = new ObservableField<>();
    public ObservableField<String> detail = new ObservableField<>();
    public ObservableField<String> level = new ObservableField<>();
    //初始化封面图片
    public ObservableField<Drawable> coverIcon = new ObservableField<>();

    //开始听读
    public BindingCommand listenCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            bundle.putString("flag", "yuedu");
            // The observable values are read when the tap happens, so the bundle carries whatever
            // the view last set, which may be null.
            bundle.putString("word_num", wordNum.get());
            bundle.putString("nature", nature);
            bundle.putString("title", title.get());
            bundle.putInt("type", type);
            startContainerActivity(BookReadFragment.class.getCanonicalName(), bundle);
        }
    });
    //开始跟读
    public BindingCommand followReadCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Type 2 books only get the toast; no bundle is built and no screen is opened.
            if (type == 2) {
                ToastUtils.toastMessage("该书籍不支持跟读");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookId);
            bundle.putString("flag", "gendu");
            bundle.putString("word_num", wordNum.get());
            bundle.putString("nature", nature);
            bundle.putString("title", title.get());
            bundle.putInt("type", type);
            startContainerActivity(BookReadFragment.class.getCanonicalName(), bundle);
        }
    });

    public BookDaoDuFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }
}
