package student.gotoschool.com.gotoschool.api.model;

import java.util.Map;

/**
 * One question of a task paper: its stem (text, picture or sound) and its options keyed a, b, c,
 * d in the order the paper gives them.
 */
public class QuestionModel {
    private String id;
    private Content title;
    private Map<String, Content> options;

    public String getId() {
        return id;
    }

    public Content getTitle() {
        return title;
    }

    public Map<String, Content> getOptions() {
        return options;
    }

    /** A stem or an option: any of a text, a picture and a sound. */
    public static class Content {
        private String title;
        private String img;
        private String music;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getMusic() {
            return music;
        }
    }
}
