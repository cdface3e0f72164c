package com.calvedex.gotoschoolstu.entity;

import java.util.List;

/**
 * One group of books in the point-reading list; book is null until set.
 */
public class ItemBooksEntity {
    private List<BookEntity> book;

    public List<BookEntity> getBook() {
        return book;
    }

    public void setBook(List<BookEntity> book) {
        this.book = book;
    }
}
