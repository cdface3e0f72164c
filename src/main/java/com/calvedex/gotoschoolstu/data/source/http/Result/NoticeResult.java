package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.NoticeEntity;

import java.util.List;

/**
 * Typed Result whose data is a list of NoticeEntity; null when never set.
 */
public class NoticeResult extends Result {

    private List<NoticeEntity> data;

    public List<NoticeEntity> getData() {
        return data;
    }

    public void setData(List<NoticeEntity> data) {
        this.data = data;
    }
}
