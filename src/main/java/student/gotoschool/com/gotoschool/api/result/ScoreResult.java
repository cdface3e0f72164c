package student.gotoschool.com.gotoschool.api.result;

/**
 * The server's reply to a lesson's scores: the lesson score it stored.
 */
public class ScoreResult {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int score;

        public int getScore() {
            return score;
        }
    }
}
