/*
 * Extends Result with a data field holding a list of ClassEntity; the accessors pass the list
 * reference through unchanged.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.ClassEntity;

import java.util.List;

public class ClassResult extends Result {

    private List<ClassEntity> data;

    public List<ClassEntity> getData() {
        return data;
    }

    public void setData(List<ClassEntity> data) {
        this.data = data;
    }
}
