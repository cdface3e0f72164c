package student.gotoschool.com.gotoschool.api.model;

import java.util.List;

/**
 * One page of a click-read lesson as the lesson content returns it: the page image and its
 * hotspots. Each hotspot holds its rectangle (point1 to point2 in the pixels of an image of
 * point3's size) and the sentence read there; the score is the learner's, kept on the page.
 */
public class ClickReadModel {
    private String id;
    private String title;
    private String img;
    private List<Answer> answer;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    public static class Answer {
        private Coordinate coordinate;
        private List<Sentence> info;
        private int score;

        public Point getPoint1() {
            return coordinate.point1;
        }

        public Point getPoint2() {
            return coordinate.point2;
        }

        public ImgInfo getImgInfo() {
            return coordinate.point3;
        }

        public String getEnglish() {
            return sentence().english;
        }

        public String getChina() {
            return sentence().china;
        }

        public String getUrl() {
            return sentence().url;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /** The sentence read at this hotspot; an empty one where the hotspot has none. */
        private Sentence sentence() {
            return info == null || info.isEmpty() ? new Sentence() : info.get(0);
        }
    }

    static class Coordinate {
        Point point1;
        Point point2;
        ImgInfo point3;
    }

    static class Sentence {
        String url;
        String english;
        String china;
    }

    public static class Point {
        private String x;
        private String y;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }
    }

    public static class ImgInfo {
        private String w;
        private String h;

        public String getW() {
            return w;
        }

        public String getH() {
            return h;
        }
    }
}
