/*
 * Wraps one group from the book response as a list row, holding the group entity and one
 * BookItemVM per book so the inner list can render them with the book item layout.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.BookEntity;
import com.calvedex.gotoschoolstu.entity.ItemBooksEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.PointReadingItemBinder;

public class BookGroupVM extends ItemViewModel<PointReadingFragmentVM> {
    public int index = 0;
    public ObservableField<ItemBooksEntity> itemBooks = new ObservableField<>();
    public ObservableList<BookItemVM> bookItems = new ObservableArrayList<>();
    public ItemBinding<BookItemVM> bookItemBinding = ItemBinding.of(7, R.layout.item_book_layout);
    public PointReadingItemBinder itemClickCommand = new PointReadingItemBinder();
    public BookGroupVM(PointReadingFragmentVM viewModel, ItemBooksEntity entity) {
        super(viewModel);
        itemBooks.set(entity);
        // Each child gets the fragment view model rather than this group, so every book tap
        // reaches the one bookClickEvent held there; an empty book list leaves bookItems empty.
        for (BookEntity book:entity.getBook()){
            BookItemVM bookItemVM = new BookItemVM(viewModel, book);
            bookItems.add(bookItemVM);
        }
    }
}
