package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.UserEntity;

/**
 * Typed Result whose data holds one UserEntity; null until set.
 */
public class UserInfoResult extends Result {

    private UserEntity data;

    public UserEntity getData() {
        return data;
    }

    public void setData(UserEntity data) {
        this.data = data;
    }
}
