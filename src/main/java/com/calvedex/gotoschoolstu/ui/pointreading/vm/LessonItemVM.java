/*
 * One lesson row in the book table list. A tap opens PointReadDetailsActivity through the parent
 * BookTableFragmentVM, passing the lesson's id and title plus the parent's subject in a Bundle.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.entity.BookTableEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.activity.PointReadDetailsActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class LessonItemVM extends ItemViewModel<BookTableFragmentVM> {

    public ObservableField<BookTableEntity.Lesson> lesson = new ObservableField<>();
    public SingleLiveEvent<BookTableEntity.Lesson> lessonEvent = new SingleLiveEvent<>();
    private BookTableFragmentVM parentVM;
    public Drawable background;


    public LessonItemVM(@NonNull BookTableFragmentVM viewModel, BookTableEntity.Lesson entity) {
        super(viewModel);
        lesson.set(entity);
        parentVM = viewModel;
    }

    /**
     * 点击课程
     */
    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (null != lesson) {
                Bundle bundle = new Bundle();
                // The keys are plain strings with no shared constants here, so a receiver must use
                // the same spellings.
                bundle.putString("table_item_id", lesson.get().getId());
                bundle.putString("title", lesson.get().getTitle());
                // book_name is read from the parent's subject at click time, not at construction,
                // so a later change to subject is picked up.
                bundle.putString("book_name", parentVM.subject);
                // flag and is_answer carry the same fixed values for every lesson opened from this
                // list.
                bundle.putInt("flag", 10);
                bundle.putInt("is_answer", 2);
                parentVM.startActivity(PointReadDetailsActivity.class, bundle);
            }
        }
    });
}
