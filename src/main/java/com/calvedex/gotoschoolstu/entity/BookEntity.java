/*
 * Plain holder for one book's fields: each setter stores its value as given and each getter
 * returns it, with no checks or conversion.
 */
package com.calvedex.gotoschoolstu.entity;

/**
 * One book cover in a list. page_num and word_num are text, not numbers; type is the only int and
 * reads 0 when never set.
 */
public class BookEntity {
    /**
     * Every String field is null until its setter runs, so callers must check before using the
     * text.
     */
    private String desc;
    private String id;
    private String img;
    private String nature;
    private String page_num;
    private String title;
    private int type;
    private String word_num;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getNature() {
        return nature;
    }

    public String getPage_num() {
        return page_num;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWord_num() {
        return word_num;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Any int is accepted; no range of types is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setWord_num(String word_num) {
        this.word_num = word_num;
    }
}
