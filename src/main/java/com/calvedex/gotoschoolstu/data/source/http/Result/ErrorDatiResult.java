/*
 * Extends Result with a data field holding a list of ErrorDatiEntity; the getter hands back the
 * same list that was set.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;

import java.util.List;

public class ErrorDatiResult extends Result {
    private List<ErrorDatiEntity> data;

    public List<ErrorDatiEntity> getData() {
        return data;
    }

    public void setData(List<ErrorDatiEntity> data) {
        this.data = data;
    }
}
