/*
 * Extends Result with a data field holding a list of BookLevelEntity, so the class name and the
 * element type differ.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.BookLevelEntity;

import java.util.List;

public class LevelResult extends Result {
    private List<BookLevelEntity> data;

    public List<BookLevelEntity> getData() {
        return data;
    }

    public void setData(List<BookLevelEntity> data) {
        this.data = data;
    }
}
