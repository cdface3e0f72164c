/*
 * Extends Result with a data field holding a list of DatiEntity; getData returns null until
 * setData stores a list.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.DatiEntity;

import java.util.List;

public class DatiResult extends Result{
    private List<DatiEntity> data;

    public List<DatiEntity> getData() {
        return data;
    }

    public void setData(List<DatiEntity> data) {
        this.data = data;
    }
}
