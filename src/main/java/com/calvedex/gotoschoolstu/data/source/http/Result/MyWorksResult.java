/*
 * Extends Result with a data field holding a list of MyWorksEntity; getData returns null until
 * setData stores a list.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.MyWorksEntity;

import java.util.List;

public class MyWorksResult extends Result {
    private List<MyWorksEntity> data;

    public List<MyWorksEntity> getData() {
        return data;
    }

    public void setData(List<MyWorksEntity> data) {
        this.data = data;
    }
}
