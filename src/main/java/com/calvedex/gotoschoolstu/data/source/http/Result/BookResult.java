/*
 * Extends Result with a data field holding a list of ItemBooksEntity, read and replaced through
 * plain accessors.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.ItemBooksEntity;

import java.util.List;

public class BookResult extends Result {
    private List<ItemBooksEntity> data;

    public List<ItemBooksEntity> getData() {
        return data;
    }

    public void setData(List<ItemBooksEntity> data) {
        this.data = data;
    }
}
