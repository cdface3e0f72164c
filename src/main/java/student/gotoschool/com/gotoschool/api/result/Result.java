package student.gotoschool.com.gotoschool.api.result;

import com.google.gson.annotations.SerializedName;

/**
 * The older API's reply: a code (200 on success, 401 for a lost login) and the text to show,
 * which the server sends as "message".
 */
public class Result {

    private int code;
    @SerializedName(value = "result", alternate = "message")
    private String result;

    public int getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }
}
