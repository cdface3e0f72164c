package com.calvedex.gotoschoolstu.entity;

/**
 * One class the student has joined. notice is an int flag (1 means there is a notice) and reads 0
 * when never set.
 */
public class ClassEntity {
    private String id;
    private String name;
    private int notice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNotice() {
        return notice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }
}
