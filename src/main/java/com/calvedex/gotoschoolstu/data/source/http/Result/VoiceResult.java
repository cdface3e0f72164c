/*
 * Extends Result with a data field of its own nested DataBean type, which holds three string
 * values: num, tq_id and url. All three stay null until their setters run.
 */
package com.calvedex.gotoschoolstu.data.source.http.Result;

public class VoiceResult extends Result {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created without any VoiceResult instance.
     */
    public static class DataBean {
        private String num;
        private String tq_id;
        private String url;

        public String getNum() {
            return num;
        }

        public String getTq_id() {
            return tq_id;
        }

        public String getUrl() {
            return url;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setTq_id(String tq_id) {
            this.tq_id = tq_id;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
