package com.calvedex.gotoschoolstu.entity;

/**
 * One class notice. status is an int, 1 for read and 0 for unread, and reads 0 when never set;
 * create_time is kept as raw text.
 */
public class NoticeEntity {
    private String content;
    private String create_time;
    private String id;
    private int status;
    private String title;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
