/*
 * Extends Result with a data field holding a list of BookCategoryEntity; getData returns the
 * stored list itself, which is null until set.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.BookCategoryEntity;

import java.util.List;

public class BookCategoryResult extends Result {

    private List<BookCategoryEntity> data;

    public List<BookCategoryEntity> getData() {
        return data;
    }

    public void setData(List<BookCategoryEntity> data) {
        this.data = data;
    }
}
