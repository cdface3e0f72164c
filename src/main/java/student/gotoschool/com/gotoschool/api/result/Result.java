package student.gotoschool.com.gotoschool.api.result;

/**
 * The older API's reply: a code (200 on success, 401 for a lost login) and the text to show.
 */
public class Result {

    private int code;
    private String result;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
