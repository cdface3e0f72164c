package student.gotoschool.com.gotoschool.api.result;

import java.util.List;

import student.gotoschool.com.gotoschool.api.model.BookModel;

/**
 * The server's reply with the books of a category, or of a class within it.
 */
public class BookListQuestResult {
    private int code;
    private String message;
    private List<BookModel> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<BookModel> getList() {
        return data;
    }
}
