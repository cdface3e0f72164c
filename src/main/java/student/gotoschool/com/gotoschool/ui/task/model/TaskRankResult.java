/*
 * Gson target for the ranking reply: the list under the JSON key "ranklist" and each entry's
 * string fields, read only through getters.
 */
package student.gotoschool.com.gotoschool.ui.task.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The sign-in ranking: one entry a student, in rank order.
 */
public class TaskRankResult {
    /**
     * The JSON key is all lower case, unlike the field; the list stays null when the key is
     * absent.
     */
    @SerializedName("ranklist")
    private List<RankItem> rankList;

    public List<RankItem> getRankList() {
        return rankList;
    }

    public static class RankItem {
        /**
         * Every entry field is a String, numbers included, and is matched to its JSON key by field
         * name.
         */
        private String rankNum;
        private String headUrl;
        private String enName;
        private String cnName;
        private String signDays;
        private String supportNum;

        public String getRankNum() {
            return rankNum;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getEnName() {
            return enName;
        }

        public String getCnName() {
            return cnName;
        }

        public String getSignDays() {
            return signDays;
        }

        public String getSupportNum() {
            return supportNum;
        }
    }
}
