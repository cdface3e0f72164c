/*
 * Holds a book's id, title and img as the server sends them, with getters and no setters.
 */
package student.gotoschool.com.gotoschool.api.model;

/**
 * One book of the self-study grid.
 */
public class BookModel {
    private String id;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
