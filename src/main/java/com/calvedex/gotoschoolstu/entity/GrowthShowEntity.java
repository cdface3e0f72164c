/*
 * Stores one feed entry as a mutable bean: author fields, lesson fields, date parts split into
 * year, mouth and day strings, and nested lists of CommentInfo and LaudInfo. The int counters
 * lesson_laud and lesson_comment are stored apart from those lists, and nothing here keeps them
 * equal to the lists' sizes, so code that appends to a list must update the matching counter
 * itself. Getters hand out the stored ArrayList instances, so changes made through them show up in
 * this object.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.ArrayList;

public class GrowthShowEntity {


    /**
     * screentype and urltype are Strings here, while Publish carries screenType as an int, so
     * moving a value between the two needs an explicit parse or format.
     */
    private String  screentype;
    private String  urltype;
    private String  lesson_title;
    private String  user_img;
    /**
     * year, mouth and day are separate strings kept alongside createtime; none is derived from
     * another, so they can disagree if set separately.
     */
    private String  year;
    private String  task_id;
    private String  user_id;
    private String  id;
    private String  mouth;
    private String  createtime;
    private String  day;
    private String  lesson_node;
    /**
     * Primitive counters default to 0, so an unset value reads the same as a real count of zero.
     */
    private int     lesson_laud;
    private int     lesson_comment;
    private String  lesson_file;
    private String  user_name;
    /**
     * Null until setComment is called, so iterating getComment() on a new instance throws
     * NullPointerException.
     */
    private ArrayList<CommentInfo> comment;
    /**
     * Declared without private, unlike the other fields, so any class in this package can read or
     * replace laud directly without calling setLaud.
     */
    ArrayList<LaudInfo> laud;

    public ArrayList<CommentInfo> getComment() {
        return comment;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public ArrayList<LaudInfo> getLaud() {
        return laud;
    }

    public int getLesson_comment() {
        return lesson_comment;
    }

    public String getLesson_file() {
        return lesson_file;
    }

    public int getLesson_laud() {
        return lesson_laud;
    }

    public String getLesson_node() {
        return lesson_node;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public String getMouth() {
        return mouth;
    }

    public String getScreentype() {
        return screentype;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getUrltype() {
        return urltype;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getYear() {
        return year;
    }


    public void setComment(ArrayList<CommentInfo> comment) {
        this.comment = comment;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list itself, so later edits the caller makes to that list are visible
     * through getLaud.
     */
    public void setLaud(ArrayList<LaudInfo> laud) {
        this.laud = laud;
    }

    public void setLesson_comment(int lesson_comment) {
        this.lesson_comment = lesson_comment;
    }

    public void setLesson_file(String lesson_file) {
        this.lesson_file = lesson_file;
    }

    public void setLesson_laud(int lesson_laud) {
        this.lesson_laud = lesson_laud;
    }

    public void setLesson_node(String lesson_node) {
        this.lesson_node = lesson_node;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public void setMouth(String mouth) {
        this.mouth = mouth;
    }

    public void setScreentype(String screentype) {
        this.screentype = screentype;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setUrltype(String urltype) {
        this.urltype = urltype;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * One like entry: the createtime, user and user_id strings, stored with no validation.
     */
    public static class LaudInfo{

        private        String  createtime;
        private        String  user;
        private        String  user_id;


        public String getCreatetime() {
            return createtime;
        }

        public String getUser() {
            return user;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
    /**
     * One comment entry; user and made_user are two separate strings that nothing here links, and
     * comment_id and group_id are plain strings with no format check.
     */
    public static class CommentInfo{

        private String  comment_content;
        private String  user;
        private String  comment_id;
        private String  createtime;
        private String  group_id;
        private String  made_user;

        public String getComment_content() {
            return comment_content;
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getMade_user() {
            return made_user;
        }

        public String getUser() {
            return user;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setMade_user(String made_user) {
            this.made_user = made_user;
        }

        public void setUser(String user) {
            this.user = user;
        }
    }
}
