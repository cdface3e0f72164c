/*
 * Extends Result with a data field holding one PreviewBeforeClassEntity rather than a list, read
 * and replaced through plain accessors.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.PreviewBeforeClassEntity;

public class PreviewBeforeClassResult extends Result{
    private PreviewBeforeClassEntity data;

    public PreviewBeforeClassEntity getData() {
        return data;
    }

    public void setData(PreviewBeforeClassEntity data) {
        this.data = data;
    }
}
