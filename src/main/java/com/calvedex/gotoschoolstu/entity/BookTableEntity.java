/*
 * Holds a titled book table with a description, an image and an ArrayList of nested Lesson
 * entries. Each Lesson has an id, a title, an image and four int values. The classes have
 * accessors only and no logic.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.ArrayList;

public class BookTableEntity {
    /**
     * Typed as ArrayList rather than List, so callers of setData must pass an ArrayList. getData
     * returns that same list, so edits made through it change this entity.
     */
    private ArrayList<Lesson> data;

    /**
     * desc, img and title stay null until they are set.
     */
    private String desc;
    private String img;
    private String title;

    public ArrayList<Lesson> getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public void setData(ArrayList<Lesson> data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Its int fields category, evaluating, is_read and marketing default to 0 when never set.
     */
    public static class Lesson {
        private int category;
        private int evaluating;
        private String id;
        private String img;

        public int getCategory() {
            return category;
        }

        public int getEvaluating() {
            return evaluating;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public int getIs_read() {
            return is_read;
        }

        public int getMarketing() {
            return marketing;
        }

        public String getTitle() {
            return title;
        }

        /**
         * These fields are declared after the getters that read them, and in Java field order has
         * no effect on access from methods.
         */
        private int is_read;
        private int marketing;
        private String title;

        public void setCategory(int category) {
            this.category = category;
        }

        public void setEvaluating(int evaluating) {
            this.evaluating = evaluating;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public void setMarketing(int marketing) {
            this.marketing = marketing;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
