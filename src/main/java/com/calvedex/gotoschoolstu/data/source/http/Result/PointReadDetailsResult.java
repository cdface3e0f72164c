/*
 * Extends Result with a data field holding a list of PointReadDetailEntity, singular despite the
 * plural class name, through plain accessors.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;

import java.util.List;

public class PointReadDetailsResult extends Result {

    private List<PointReadDetailEntity> data;

    public List<PointReadDetailEntity> getData() {
        return data;
    }

    public void setData(List<PointReadDetailEntity> data) {
        this.data = data;
    }
}
