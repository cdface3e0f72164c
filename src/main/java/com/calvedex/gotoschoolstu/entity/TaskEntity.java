/*
 * Groups TaskDetailEntity records in paper_list under a day value, with total_num kept as a
 * separate String rather than derived from the list's size.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.List;

public class TaskEntity {
    private String day;
    private List<TaskDetailEntity> paper_list;
    private String total_num;

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getPaper_list.
     */
    public void setPaper_list(List<TaskDetailEntity> paper_list) {
        this.paper_list = paper_list;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getDay() {
        return day;
    }

    public List<TaskDetailEntity> getPaper_list() {
        return paper_list;
    }

    public String getTotal_num() {
        return total_num;
    }
}
