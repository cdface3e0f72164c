/*
 * A mutable holder for one task record: every field is private, written only by its matching
 * setter and read back by its matching getter, with no constructor arguments, validation or
 * conversion between them. Most values, including counts, times, scores and ids, are kept as
 * Strings, while five fields are ints, so an unset String reads back as null but an unset int
 * reads back as 0. TaskEntity groups a list of these records, so instances travel inside that list
 * rather than alone.
 */
package com.calvedex.gotoschoolstu.entity;

/**
 * 任务模块实体
 *
 */

public class TaskDetailEntity {
    /**
     * Fields hold exactly what the setters receive; empty strings, nulls and malformed numbers are
     * stored unchanged, so any parsing or checking belongs to the code that reads them.
     */
    private String book_classification_id;

    private String book_id;

    private String classes;

    private String classty;

    private String closing_time;

    /**
     * Counts such as complete_num, questions_num and total_num are Strings, so comparing or
     * summing them needs an explicit parse, and compared as text "12" sorts before "9".
     */
    private String complete_num;

    private String correct_time;

    private String difficulty;

    private String done_num_student;

    private String do_student_id;

    /**
     * The int fields (genre, is_answer, is_redo, listen_read, student_score) default to 0 when
     * never set, so a stored 0 cannot be told apart from a value that was never written.
     */
    private int genre;

    private String id;

    private int is_answer;

    /**
     * is_app, is_correct and is_notice are Strings while is_answer and is_redo are ints, so checks
     * on the first group need equals and checks on the second need numeric comparison; an unset
     * String flag is null, not "0".
     */
    private String is_app;

    private String is_correct;

    private String is_notice;

    private int is_redo;

    private String job_demand;

    private int listen_read;

    private String other;

    private String paper_id;

    private String publish_time;

    private String questions_num;

    private String quiz_time;

    private String rank;

    private String redo_audio;

    private String redo_demand;

    private String remaining_time;

    private String simg;

    private String student_id;

    /**
     * student_score is an int but total_score is a String, so turning 45 out of "60" into 75
     * percent needs Integer.parseInt on the total first, which throws NumberFormatException on
     * null or non-numeric text.
     */
    private int student_score;

    private String teacher_message;

    private String teacher_remark;

    private String tid;

    private String title;

    private String total_num;

    private String total_num_student;

    private String total_score;

    private String type;

    /**
     * sid sits after type rather than alongside the other ids, and its getter and setter are
     * placed at the end of the class instead of with the rest of the accessors.
     */
    private String sid;

    private String update_time;

    /**
     * Setters overwrite the field with no checks and return nothing, so a later call replaces an
     * earlier value and passing null clears a String field.
     */
    public void setBook_classification_id(String book_classification_id) {
        this.book_classification_id = book_classification_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setClassty(String classty) {
        this.classty = classty;
    }

    public void setClosing_time(String closing_time) {
        this.closing_time = closing_time;
    }

    public void setComplete_num(String complete_num) {
        this.complete_num = complete_num;
    }

    public void setCorrect_time(String correct_time) {
        this.correct_time = correct_time;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setDone_num_student(String done_num_student) {
        this.done_num_student = done_num_student;
    }

    public void setDo_student_id(String do_student_id) {
        this.do_student_id = do_student_id;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_answer(int is_answer) {
        this.is_answer = is_answer;
    }

    public void setIs_app(String is_app) {
        this.is_app = is_app;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public void setIs_notice(String is_notice) {
        this.is_notice = is_notice;
    }

    public void setIs_redo(int is_redo) {
        this.is_redo = is_redo;
    }

    public void setJob_demand(String job_demand) {
        this.job_demand = job_demand;
    }

    public void setListen_read(int listen_read) {
        this.listen_read = listen_read;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setQuestions_num(String questions_num) {
        this.questions_num = questions_num;
    }

    public void setQuiz_time(String quiz_time) {
        this.quiz_time = quiz_time;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRedo_audio(String redo_audio) {
        this.redo_audio = redo_audio;
    }

    public void setRedo_demand(String redo_demand) {
        this.redo_demand = redo_demand;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setStudent_score(int student_score) {
        this.student_score = student_score;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }

    public void setTeacher_remark(String teacher_remark) {
        this.teacher_remark = teacher_remark;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setTotal_num_student(String total_num_student) {
        this.total_num_student = total_num_student;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Getters return the stored value directly; Strings come back as the same reference that was
     * set, and ints as the primitive value.
     */
    public String getBook_classification_id() {
        return book_classification_id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getClasses() {
        return classes;
    }

    public String getClassty() {
        return classty;
    }

    public String getClosing_time() {
        return closing_time;
    }

    public String getComplete_num() {
        return complete_num;
    }

    public String getCorrect_time() {
        return correct_time;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getDone_num_student() {
        return done_num_student;
    }

    public String getDo_student_id() {
        return do_student_id;
    }

    public int getGenre() {
        return genre;
    }

    public String getId() {
        return id;
    }

    public int getIs_answer() {
        return is_answer;
    }

    public String getIs_app() {
        return is_app;
    }

    public String getIs_correct() {
        return is_correct;
    }

    public String getIs_notice() {
        return is_notice;
    }

    public int getIs_redo() {
        return is_redo;
    }

    public String getJob_demand() {
        return job_demand;
    }

    public int getListen_read() {
        return listen_read;
    }

    public String getOther() {
        return other;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getQuestions_num() {
        return questions_num;
    }

    public String getQuiz_time() {
        return quiz_time;
    }

    public String getRank() {
        return rank;
    }

    public String getRedo_audio() {
        return redo_audio;
    }

    public String getRedo_demand() {
        return redo_demand;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public String getSimg() {
        return simg;
    }

    public String getStudent_id() {
        return student_id;
    }

    public int getStudent_score() {
        return student_score;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public String getTeacher_remark() {
        return teacher_remark;
    }

    public String getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getTotal_num_student() {
        return total_num_student;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getType() {
        return type;
    }

    /**
     * Both accessors for sid follow the same plain store-and-return pattern as the others, despite
     * their position in the class.
     */
    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * The matching setter for update_time is declared earlier with the other setters; this getter
     * completes the pair.
     */
    public String getUpdate_time() {
        return update_time;
    }
}
