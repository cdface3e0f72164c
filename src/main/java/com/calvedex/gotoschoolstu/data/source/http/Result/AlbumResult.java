/*
 * Extends Result with a data field holding a list of AlbumEntity; the getter returns that same
 * list reference, and an unset field gives null.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.AlbumEntity;

import java.util.List;

public class AlbumResult extends Result {

    private List<AlbumEntity> data;

    public List<AlbumEntity> getData() {
        return data;
    }

    public void setData(List<AlbumEntity> data) {
        this.data = data;
    }
}
