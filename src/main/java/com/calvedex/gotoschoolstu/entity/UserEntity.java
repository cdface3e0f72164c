/*
 * A mutable record of user profile values, all held as Strings, plus a list of entries described
 * by the nested School class. Each field has a plain getter and setter with no checks, so unset
 * values read back as null, including the school list itself, which callers should test before
 * iterating. School carries four Strings of its own and is static, so its entries are built
 * independently of any UserEntity instance.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.List;

public class UserEntity {
    private String app_time;
    private String avatar;
    private String birthday;
    private String english_name;
    private String excellent_homework;
    private String group_id;
    private String mobile;
    /**
     * Every field is a String, so any numeric use of a value such as my_stars needs an explicit
     * parse, which fails on null or non-numeric text.
     */
    private String my_stars;
    private String sex;
    private String sid;
    private String uid;
    private String username;
    /**
     * The school list is kept by reference: setSchool stores the caller's list and getSchool
     * returns that same object, so adding to it through either side changes what the other sees.
     */
    private List<School> school;

    public String getApp_time() {
        return app_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getEnglish_name() {
        return english_name;
    }

    public String getExcellent_homework() {
        return excellent_homework;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMy_stars() {
        return my_stars;
    }

    public String getSex() {
        return sex;
    }

    public String getSid() {
        return sid;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setApp_time(String app_time) {
        this.app_time = app_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public void setExcellent_homework(String excellent_homework) {
        this.excellent_homework = excellent_homework;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMy_stars(String my_stars) {
        this.my_stars = my_stars;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<School> getSchool() {
        return school;
    }

    public void setSchool(List<School> school) {
        this.school = school;
    }

    /**
     * School holds no reference to an enclosing UserEntity and can be created with new
     * UserEntity.School(); its four fields start as null until their setters run.
     */
    public static class School {
        private String cid;
        private String class_name;
        private String school_name;
        private String teacher_name;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }
    }
}
