/*
 * Extends Result with a data field holding one AlbumLevelEntity; the getter and setter read and
 * replace it directly.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;

public class AlbumLevelResult extends Result {

    private AlbumLevelEntity data;

    public AlbumLevelEntity getData() {
        return data;
    }

    public void setData(AlbumLevelEntity data) {
        this.data = data;
    }
}
