/*
 * Models one preview task as a mutable bean: task strings, a student_answer of the nested Answer
 * type and a list of nested Question items. Each Question holds strings such as url, answer_url
 * and student_socre, plus voicePath and realPath, which have their own accessors and are set
 * independently of the rest. Answer exposes its four fields as public as well as through getters
 * and setters, so its state can change without a setter call. All references start null and
 * Answer.score starts at 0.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.List;

public class PreviewBeforeClassEntity {


    /**
     * genre is a String here, while MEDTaskEntity keeps genre as an int, so values moved between
     * them need conversion.
     */
    private String genre;
    private String id;
    private String job_demand;
    private String simg;
    /**
     * Typed as Answer, not a String like student_answer in ErrorDatiEntity, so the score and
     * teacher remarks sit one level down.
     */
    private Answer student_answer;
    private String teacher_message;
    private String title;
    /**
     * Null until set, and getQuestions returns the stored list itself, so edits made through it
     * change this object.
     */
    private List<Question> questions;

    public String getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public String getJob_demand() {
        return job_demand;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public String getSimg() {
        return simg;
    }

    public Answer getStudent_answer() {
        return student_answer;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public String getTitle() {
        return title;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJob_demand(String job_demand) {
        this.job_demand = job_demand;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public void setStudent_answer(Answer student_answer) {
        this.student_answer = student_answer;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class Question {

        private String url;
        private String title;
        private String category;
        private String id;
        /**
         * student_socre is used with its spelling as it stands and is stored as a String, so
         * numeric use needs parsing by the caller.
         */
        private String student_socre;
        private String title_chinese;
        private String img;
        private String answer_url;

        public String getAnswer_url() {
            return answer_url;
        }

        public void setAnswer_url(String answer_url) {
            this.answer_url = answer_url;
        }

        /**
         * voicePath and realPath are declared between methods but behave like the other fields:
         * they are null until set and have no link to url or answer_url.
         */
        private String voicePath;
        private String realPath;

        public String getVoicePath() {
            return voicePath;
        }

        public void setVoicePath(String voicePath) {
            this.voicePath = voicePath;
        }

        public String getRealPath() {
            return realPath;
        }

        public void setRealPath(String realPath) {
            this.realPath = realPath;
        }

        public String getCategory() {
            return category;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getStudent_socre() {
            return student_socre;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_chinese() {
            return title_chinese;
        }

        public String getUrl() {
            return url;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setStudent_socre(String student_socre) {
            this.student_socre = student_socre;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_chinese(String title_chinese) {
            this.title_chinese = title_chinese;
        }

        public void setUrl(String url) {
            this.url = url;
        }

    }

    public static class Answer {
        /**
         * These fields are public and the setters only assign, so writing a field directly and
         * calling its setter give the same result.
         */
        public int score;

        public String star;

        public String teacher_audio;
        public String teacher_remark;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getTeacher_audio() {
            return teacher_audio;
        }

        public void setTeacher_audio(String teacher_audio) {
            this.teacher_audio = teacher_audio;
        }

        public String getTeacher_remark() {
            return teacher_remark;
        }

        public void setTeacher_remark(String teacher_remark) {
            this.teacher_remark = teacher_remark;
        }
    }
}
