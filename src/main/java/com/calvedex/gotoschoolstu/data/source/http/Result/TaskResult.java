/*
 * Extends Result with a data field holding one TaskEntity, which stays null until setData is
 * called.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

import com.calvedex.gotoschoolstu.entity.TaskEntity;

public class TaskResult extends Result {
    private TaskEntity data;

    public TaskEntity getData() {
        return data;
    }

    public void setData(TaskEntity data) {
        this.data = data;
    }
}
