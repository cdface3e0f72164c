/*
 * Extends Result with a data field holding a list of GrowthShowEntity; the accessors store and
 * return the list without copying.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;

import java.util.List;

public class GrowthShowResult extends Result {

    private List<GrowthShowEntity> data;

    public List<GrowthShowEntity> getData() {
        return data;
    }

    public void setData(List<GrowthShowEntity> data) {
        this.data = data;
    }
}
