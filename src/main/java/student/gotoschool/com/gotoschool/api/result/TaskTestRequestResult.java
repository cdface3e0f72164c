package student.gotoschool.com.gotoschool.api.result;

import java.util.List;

import student.gotoschool.com.gotoschool.api.model.QuestionModel;

/**
 * The server's reply with the questions of a task paper.
 */
public class TaskTestRequestResult {
    private int code;
    private String message;
    private List<QuestionModel> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<QuestionModel> getList() {
        return data;
    }
}
