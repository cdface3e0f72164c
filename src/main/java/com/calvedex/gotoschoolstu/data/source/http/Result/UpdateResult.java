package com.calvedex.gotoschoolstu.data.source.http.Result;

/**
 * Typed Result for the update check; data is the nested DataBean below, null until set.
 */
public class UpdateResult extends Result {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * title carries the newest version code as text (callers parse it with Integer.parseInt) and
     * url the download address; neither is checked here.
     */
    public static class DataBean {
        private String title;
        private String url;
        private String intro;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /** What the new version brings, shown in the old screens' update dialog. */
        public String getIntro() {
            return intro;
        }
    }
}
