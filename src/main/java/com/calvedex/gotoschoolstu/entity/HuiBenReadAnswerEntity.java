/*
 * Stores one page's result: the page_id and url strings, and page_num and score ints that default
 * to 0, all set and read with no checks or derivation.
 */
package com.calvedex.gotoschoolstu.entity;

public class HuiBenReadAnswerEntity {


    private String page_id;
    /**
     * Being an int, page_num cannot be null, so an unset page reads as 0.
     */
    private int page_num;
    private int score;
    private String url;

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPage_id() {
        return page_id;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getScore() {
        return score;
    }

    public String getUrl() {
        return url;
    }
}
