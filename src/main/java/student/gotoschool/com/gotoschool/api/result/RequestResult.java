package student.gotoschool.com.gotoschool.api.result;

/**
 * The server's reply to a submission: its code (200 on success) and message.
 */
public class RequestResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
