/*
 * Extends Result with a data field holding one ErrorBookEntity of counts and flags, read and
 * replaced directly.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.ErrorBookEntity;

public class ErrorBookResult extends Result {

    private ErrorBookEntity data;

    public ErrorBookEntity getData() {
        return data;
    }

    public void setData(ErrorBookEntity data) {
        this.data = data;
    }
}
