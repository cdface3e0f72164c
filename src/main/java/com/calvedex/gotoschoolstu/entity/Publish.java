/*
 * Gathers the values for one publish action: the taskId, publishContent and publishUrl strings
 * plus the publishType and screenType ints, set and read with no checks.
 */
package com.calvedex.gotoschoolstu.entity;

public class Publish {
    private String taskId;
    private String publishContent;
    /**
     * Both ints default to 0, so an unset type and an explicit 0 look the same to a reader.
     */
    private int publishType;
    private String publishUrl;
    private int screenType;

    public String getPublishContent() {
        return publishContent;
    }

    public int getPublishType() {
        return publishType;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public int getScreenType() {
        return screenType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setPublishContent(String publishContent) {
        this.publishContent = publishContent;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
