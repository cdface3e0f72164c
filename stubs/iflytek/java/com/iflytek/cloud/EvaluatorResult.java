// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a plain stand-in: only what this app calls.
package com.iflytek.cloud;

public class EvaluatorResult {
    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
