package com.calvedex.gotoschoolstu.entity;

/**
 * One category or level tab. selected is set by the app, not sent by the server, and starts false;
 * nothing in this class limits selection to one entry of a list.
 */
public class BookLevelEntity {
    private String id;
    private boolean selected;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
