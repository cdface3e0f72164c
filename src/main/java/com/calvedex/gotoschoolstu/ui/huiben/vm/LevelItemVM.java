/*
 * Wraps one book level returned by the book request and builds a BookItemVM for each of its books.
 * The books list and its item binding feed the inner list shown inside this level's row.
 */
package com.calvedex.gotoschoolstu.ui.huiben.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.BookEntity;
import com.calvedex.gotoschoolstu.entity.HuiBenLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.ScaleTouchItemAdapter;

public class LevelItemVM extends ItemViewModel<HuiBenListFragmentVM> {
    public ObservableField<HuiBenLevelEntity> level = new ObservableField<>();
    public ObservableList<BookItemVM> books = new ObservableArrayList<>();
    public ItemBinding<BookItemVM> bookItemBinding = ItemBinding.of(7, R.layout.item_huiben_book_layout);
    public int position = 0;
    public ScaleTouchItemAdapter itemBinding = new ScaleTouchItemAdapter();

    public LevelItemVM(HuiBenListFragmentVM viewModel, HuiBenLevelEntity entity) {
        super(viewModel);
        level.set(entity);
        // entity.getBook() is iterated directly, so it must not be null, and each book shares the
        // parent view model and its click event.
        for (BookEntity bookEntity : entity.getBook()) {
            BookItemVM bookItemVM = new BookItemVM(viewModel, bookEntity);
            books.add(bookItemVM);
        }
    }
}
