/*
 * Holds the reply's code, message and class list under data. getList returns the list as parsed,
 * so it is null when the reply has none.
 */
package student.gotoschool.com.gotoschool.api.result;

import java.util.List;

import student.gotoschool.com.gotoschool.api.model.ClassModel;

/**
 * The server's reply with the student's classes.
 */
public class ClassQuestResult {
    private int code;
    private String message;
    private List<ClassModel> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ClassModel> getList() {
        return data;
    }
}
