/*
 * Carries a task as a mutable bean: descriptive strings, an int genre and a list of MusicBean
 * questions from another package. Getters return the stored references as they are, so the
 * returned questions list is the same object held here.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.List;

import student.gotoschool.com.gotoschool.MusicBean;

public class MEDTaskEntity {


    /**
     * An int, so genre reads 0 until set; PreviewBeforeClassEntity keeps its genre as a String
     * instead.
     */
    private int genre;
    private String id;
    private String job_demand;
    private String simg;
    private String teacher_message;
    private String title;
    /**
     * Null on a new instance, so callers must set it before iterating.
     */
    private List<MusicBean> questions;

    public int getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public String getJob_demand() {
        return job_demand;
    }

    public List<MusicBean> getQuestions() {
        return questions;
    }

    public String getSimg() {
        return simg;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public String getTitle() {
        return title;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob_demand(String job_demand) {
        this.job_demand = job_demand;
    }

    public void setQuestions(List<MusicBean> questions) {
        this.questions = questions;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
