/*
 * Loads the lesson list for one book and wraps each returned lesson in a LessonItemVM appended to
 * lessons. The view shows that list through itemBinding, with one item_book_table_layout row per
 * lesson. bookId must be set before requestNetWork runs, since the request reads it.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.BookTableResult;
import com.calvedex.gotoschoolstu.entity.BookTableEntity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

public class BookTableFragmentVM extends BaseViewModel<DataRepository> {

    public String bookId;
    public String subject;
    public ObservableList<LessonItemVM> lessons = new ObservableArrayList<>();
    /**
     * Each LessonItemVM in lessons is bound into one row of item_book_table_layout.
     */
    public ItemBinding<LessonItemVM> itemBinding = ItemBinding.of(7, R.layout.item_book_table_layout);


    public BookTableFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    //请求课程列表，并为每节课添加列表项
    public void requestNetWork() {
        // The dialog opens on subscribe and closes in both callbacks; a non-200 code or an error
        // shows its message as a toast.
        addSubscribe(model.getBookLesson(model.getUserId(), bookId)
                .compose(RxSchedulers.<BookTableResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<BookTableResult>() {
                    @Override
                    public void accept(BookTableResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null) {
                                // Items are appended without clearing, so a second call adds the
                                // lessons again after the first ones; each item receives this view
                                // model as its parent.
                                for (BookTableEntity.Lesson entity : result.getData().getData()) {
                                    LessonItemVM item = new LessonItemVM(BookTableFragmentVM.this, entity);
                                    lessons.add(item);
                                }

                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

}
