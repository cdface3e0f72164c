/*
 * Plain holder of one album's fields, with a getter and a setter for each and no logic or
 * validation. Every field is a String except parentPosition, which is an int, so values such as
 * ctime, difficulty and status are kept as text exactly as they were set.
 */
package com.calvedex.gotoschoolstu.entity;

public class AlbumEntity {
    private String age_group;
    private String album_brief;
    private String album_id;
    private String album_image;
    private String album_image_selected;
    /**
     * ctime and utime are Strings, so any ordering or arithmetic on them needs parsing by the
     * caller.
     */
    private String ctime;
    private String difficulty;
    private String label_id;
    /**
     * The field name is capitalized, but its accessors are still getLoveStatus and setLoveStatus.
     */
    private String LoveStatus;
    /**
     * This is the only int field and defaults to 0 when never set, while every String field
     * defaults to null.
     */
    private int parentPosition;
    private String plate;
    private String status;
    private String title;
    private String type;
    private String utime;
    /**
     * Getters return the stored values unchanged, and null for any String that was never set.
     */
    public String getAge_group() {
        return age_group;
    }

    public String getAlbum_brief() {
        return album_brief;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_image() {
        return album_image;
    }

    public String getAlbum_image_selected() {
        return album_image_selected;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getLoveStatus() {
        return LoveStatus;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public String getPlate() {
        return plate;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUtime() {
        return utime;
    }

    /**
     * Setters store values as given, with no trimming, parsing or null check.
     */
    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public void setAlbum_brief(String album_brief) {
        this.album_brief = album_brief;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_image(String album_image) {
        this.album_image = album_image;
    }

    public void setAlbum_image_selected(String album_image_selected) {
        this.album_image_selected = album_image_selected;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    /**
     * The parameter is named loveStatus, which differs from the field LoveStatus, so the bare
     * assignment reaches the field without this.
     */
    public void setLoveStatus(String loveStatus) {
        LoveStatus = loveStatus;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUtime(String utime) {
        this.utime = utime;
    }
}
