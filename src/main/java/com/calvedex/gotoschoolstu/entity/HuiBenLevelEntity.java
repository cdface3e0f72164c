package com.calvedex.gotoschoolstu.entity;

import java.util.List;

/**
 * One picture-book level with its image and its books; book is null until set.
 */
public class HuiBenLevelEntity {
    private List<BookEntity> book;
    private String img;

    public List<BookEntity> getBook() {
        return book;
    }

    public String getImg() {
        return img;
    }

    public void setBook(List<BookEntity> book) {
        this.book = book;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
