/*
 * Records one submitted work entry as a mutable bean of strings plus an int task_type, with no
 * logic linking the fields. Counts and score are stored as strings, so any arithmetic, such as
 * checking right_num plus wrong_num against total_num, needs parsing by the caller. Nothing here
 * checks that those counts add up.
 */
package com.calvedex.gotoschoolstu.entity;

public class MyWorksEntity {


    private String book_id;
    private String catalog_id;
    /**
     * create_time is kept as the raw string; nothing here parses or formats it.
     */
    private String create_time;
    private String id;
    /**
     * score, total_num, wrong_num and right_num are Strings, and Integer.parseInt on a null or
     * empty one throws NumberFormatException, so callers must check before converting.
     */
    private String score;
    /**
     * The only primitive field, so it reads 0 until set rather than null.
     */
    private int task_type;
    private String title;
    private String total_num;
    private String unit_name;
    private String wrong_num;
    private String right_num;
    private String img;

    public String getBook_id() {
        return book_id;
    }

    public String getCatalog_id() {
        return catalog_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getRight_num() {
        return right_num;
    }

    public String getScore() {
        return score;
    }

    public int getTask_type() {
        return task_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getWrong_num() {
        return wrong_num;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setCatalog_id(String catalog_id) {
        this.catalog_id = catalog_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setRight_num(String right_num) {
        this.right_num = right_num;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setWrong_num(String wrong_num) {
        this.wrong_num = wrong_num;
    }
}
