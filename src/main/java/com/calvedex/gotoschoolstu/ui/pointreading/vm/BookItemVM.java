/*
 * Represents one book inside a group and turns a tap on it into a value on the fragment view
 * model's bookClickEvent. Every book item shares that one event, so a single observer of it
 * handles taps from all books.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.entity.BookEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class BookItemVM extends ItemViewModel<PointReadingFragmentVM> {
    public ObservableField<BookEntity> book = new ObservableField<>();
    public SingleLiveEvent<BookEntity> bookEvent;
    public Drawable background;

    public BookItemVM(@NonNull PointReadingFragmentVM viewModel, BookEntity bookEntity) {
        super(viewModel);
        book.set(bookEntity);
        // Copies the reference to the parent's event instead of creating its own, so setting it
        // here fires the parent's observers.
        bookEvent = viewModel.bookClickEvent;
    }



    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (null != book) {
                // Sends the entity stored at construction.
                bookEvent.setValue(book.get());
            }
        }
    });
}
