/*
 * Holds two separate choice lists, grades and versions, where each item carries an id, a name and
 * a selected flag. The lists and the flags are set from outside, and nothing here links a grade to
 * a version.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.List;

public class AlbumLevelEntity {
    /**
     * Both lists are null until their setters run, and the getters return the stored list itself.
     */
    private List<Grade> grade;

    private List<Version> version;

    public List<Grade> getGrade() {
        return grade;
    }

    public List<Version> getVersion() {
        return version;
    }

    public void setGrade(List<Grade> grade) {
        this.grade = grade;
    }

    public void setVersion(List<Version> version) {
        this.version = version;
    }

    /**
     * setSelected changes only this item's flag and clears no other Version in the list, so more
     * than one entry can be selected at once unless callers clear the others.
     */
    public static class Version {
        private boolean selected;
        private String version_id;
        private String version_name;

        public String getVersion_id() {
            return version_id;
        }

        public String getVersion_name() {
            return version_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setVersion_id(String version_id) {
            this.version_id = version_id;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }

    /**
     * Same shape as Version: selected defaults to false and changes only through setSelected on
     * this item.
     */
    public static class Grade {
        private String grade_id;
        private String grade_name;

        private boolean selected;

        public String getGrade_id() {
            return grade_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


}
