/*
 * Extends Result with a data field holding a list of ZJunitEntity; the getter returns the stored
 * list reference directly.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.ZJunitEntity;

import java.util.List;

public class ZJunitResult extends Result {
    private List<ZJunitEntity> data;

    public List<ZJunitEntity> getData() {
        return data;
    }

    public void setData(List<ZJunitEntity> data) {
        this.data = data;
    }
}
