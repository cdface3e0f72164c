/*
 * Extends Result with a data field holding one MEDTaskEntity, read and replaced through plain
 * accessors.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.MEDTaskEntity;

public class MEDTaskResult extends Result {

    private MEDTaskEntity data;

    public MEDTaskEntity getData() {
        return data;
    }

    public void setData(MEDTaskEntity data) {
        this.data = data;
    }
}
