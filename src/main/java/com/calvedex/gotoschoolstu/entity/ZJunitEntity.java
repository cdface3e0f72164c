package com.calvedex.gotoschoolstu.entity;

/**
 * One unit of an album. selected is set by the app, not sent by the server, and starts false.
 */
public class ZJunitEntity {
    private boolean selected;
    private String unit_id;
    private String unit_name;

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
