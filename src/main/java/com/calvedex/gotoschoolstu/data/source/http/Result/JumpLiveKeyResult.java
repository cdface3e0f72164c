package com.calvedex.gotoschoolstu.data.source.http.Result;

/**
 * Typed Result for the live-class jump; the key sits one level down, in getData().getData().
 */
public class JumpLiveKeyResult extends Result {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the key as a String; null when the reply carried none.
     */
    public static class DataBean {
        private String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
