/*
 * Holds one summary of error-book numbers: four counts kept as Strings and two int flags, with
 * plain accessors and no logic.
 */
package com.calvedex.gotoschoolstu.entity;

public class ErrorBookEntity {
    /**
     * The counts are Strings, so comparing or adding them needs parsing first, and an unset count
     * is null, not zero.
     */
    private String errorbook_num;
    /**
     * is_practice and is_testbook are ints that default to 0 when never set.
     */
    private int is_practice;
    private int is_testbook;
    private String mastered_num;
    private String noreview_num;
    private String today_num;

    public String getErrorbook_num() {
        return errorbook_num;
    }

    public int getIs_practice() {
        return is_practice;
    }

    public int getIs_testbook() {
        return is_testbook;
    }

    public String getMastered_num() {
        return mastered_num;
    }

    public String getNoreview_num() {
        return noreview_num;
    }

    public String getToday_num() {
        return today_num;
    }

    public void setErrorbook_num(String errorbook_num) {
        this.errorbook_num = errorbook_num;
    }

    public void setIs_practice(int is_practice) {
        this.is_practice = is_practice;
    }

    public void setIs_testbook(int is_testbook) {
        this.is_testbook = is_testbook;
    }

    public void setMastered_num(String mastered_num) {
        this.mastered_num = mastered_num;
    }

    public void setNoreview_num(String noreview_num) {
        this.noreview_num = noreview_num;
    }

    public void setToday_num(String today_num) {
        this.today_num = today_num;
    }
}
