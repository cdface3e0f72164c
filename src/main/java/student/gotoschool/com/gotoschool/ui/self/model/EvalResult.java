package student.gotoschool.com.gotoschool.ui.self.model;

/**
 * What the speech evaluation's result XML says: its return code and the total score (0 to 5).
 */
public class EvalResult {
    private int code;
    private float totalScore;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    @Override
    public String toString() {
        return "EvalResult{code=" + code + ", totalScore=" + totalScore + "}";
    }
}
