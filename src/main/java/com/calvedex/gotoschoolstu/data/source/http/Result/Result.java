package com.calvedex.gotoschoolstu.data.source.http.Result;

/**
 * Common reply envelope: the server's status code and its message. Callers treat code 200 as
 * success and 401 as an expired login, and show message otherwise. The typed results extend this
 * class and add their own data field.
 */
public class Result {
    /**
     * An int, so a reply without a code reads 0, never 200.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
