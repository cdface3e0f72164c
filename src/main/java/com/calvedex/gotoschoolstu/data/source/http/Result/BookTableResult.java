/*
 * Extends Result with a data field holding one BookTableEntity, which stays null until setData is
 * called.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.BookTableEntity;

public class BookTableResult extends Result {
    private BookTableEntity data;

    public BookTableEntity getData() {
        return data;
    }

    public void setData(BookTableEntity data) {
        this.data = data;
    }
}
