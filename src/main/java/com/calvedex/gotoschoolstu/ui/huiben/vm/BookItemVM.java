/*
 * Wraps one BookEntity for a single book cell. A tap posts that entity on the parent view model's
 * bookClickEvent, which HuiBenListFragment observes to open the book's detail screen.
 */
package com.calvedex.gotoschoolstu.ui.huiben.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.entity.BookEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class BookItemVM extends ItemViewModel<HuiBenListFragmentVM> {
    public ObservableField<BookEntity> book = new ObservableField<>();
    public SingleLiveEvent<BookEntity> clickEvent;
    public Drawable coverDrawable;

    public BookItemVM(@NonNull HuiBenListFragmentVM viewModel, BookEntity bookEntity) {
        super(viewModel);
        book.set(bookEntity);
        // This holds the parent's own event object, not a copy, so setting a value here reaches
        // the fragment's observer.
        clickEvent = viewModel.bookClickEvent;
    }

    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (book != null) {
                clickEvent.setValue(book.get());
            }
        }
    });
}
