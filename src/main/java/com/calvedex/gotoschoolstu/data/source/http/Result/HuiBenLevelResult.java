/*
 * Extends Result with a data field holding a list of HuiBenLevelEntity, which is null until set
 * and is returned by reference.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.HuiBenLevelEntity;

import java.util.List;

public class HuiBenLevelResult extends Result {

    private List<HuiBenLevelEntity> data;

    public List<HuiBenLevelEntity> getData() {
        return data;
    }

    public void setData(List<HuiBenLevelEntity> data) {
        this.data = data;
    }
}
