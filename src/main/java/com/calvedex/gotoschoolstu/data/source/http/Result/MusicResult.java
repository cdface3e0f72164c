package com.calvedex.gotoschoolstu.data.source.http.Result;

import java.util.List;

import student.gotoschool.com.gotoschool.MusicBean;

/**
 * Typed Result whose data is a list of MusicBean; null until set.
 */
public class MusicResult extends Result {

    private List<MusicBean> data;

    public List<MusicBean> getData() {
        return data;
    }

    public void setData(List<MusicBean> data) {
        this.data = data;
    }
}
