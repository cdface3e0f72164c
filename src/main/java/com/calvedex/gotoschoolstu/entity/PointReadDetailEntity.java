/*
 * Describes one point-read item as a mutable bean: top-level strings and ints, then an answer list
 * nested three levels deep. Each ItemPointReadAnswerEntity pairs a Coordinate with a list of
 * ItemPointReadEntity holding text, audio paths and a score. The Coordinate is built from Point1
 * and Point2, which hold x and y strings, and Point3, which holds w and h strings. Every reference
 * starts null and every int starts 0, and getters return stored references directly, so a caller
 * walking getAnswer(), then getCoordinate(), then getPoint1() must null-check each step.
 */
package com.calvedex.gotoschoolstu.entity;

import java.util.List;

public class PointReadDetailEntity {



    private String id;
    private String title;
    private String tq_id;
    /**
     * type is an int that reads 0 when unset; this class gives its values no meaning.
     */
    private int type;
    private String img;
    /**
     * student_score, is_correct, is_read, all_audio_score and evaluating_num are all ints, so a
     * missing value and a real 0 look the same to a reader.
     */
    private int student_score;
    private String student_answer;
    private int is_correct;
    private String teacher_remark;
    private String teacher_message;
    private String all_voice_url;
    private int is_read;
    /**
     * all_audio, all_audio_english and all_audio_chinese are three independent strings; nothing
     * here derives the language variants from all_audio.
     */
    private String all_audio;
    private String all_audio_english;
    private int all_audio_score;
    private String all_audio_chinese;
    private int evaluating_num;
    /**
     * evaluating is a String and evaluating_num is a separate int, and neither is computed from
     * the other.
     */
    private String evaluating;
    /**
     * This top-level voice_path is separate from the voice_path kept on each ItemPointReadEntity,
     * so setting one does not touch the others.
     */
    private String voice_path;
    /**
     * Null until setAnswer is called; the list is stored as given, so the caller and this object
     * share it.
     */
    private List<ItemPointReadAnswerEntity> answer;

    public String getAll_audio() {
        return all_audio;
    }

    public String getAll_audio_chinese() {
        return all_audio_chinese;
    }

    public String getAll_audio_english() {
        return all_audio_english;
    }

    public int getAll_audio_score() {
        return all_audio_score;
    }

    public String getAll_voice_url() {
        return all_voice_url;
    }

    public List<ItemPointReadAnswerEntity> getAnswer() {
        return answer;
    }

    public String getEvaluating() {
        return evaluating;
    }

    public int getEvaluating_num() {
        return evaluating_num;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIs_correct() {
        return is_correct;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getStudent_answer() {
        return student_answer;
    }

    public int getStudent_score() {
        return student_score;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public String getTeacher_remark() {
        return teacher_remark;
    }

    public String getTitle() {
        return title;
    }

    public String getTq_id() {
        return tq_id;
    }

    public int getType() {
        return type;
    }

    public String getVoice_path() {
        return voice_path;
    }

    public void setAll_audio(String all_audio) {
        this.all_audio = all_audio;
    }

    public void setAll_audio_chinese(String all_audio_chinese) {
        this.all_audio_chinese = all_audio_chinese;
    }

    public void setAll_audio_english(String all_audio_english) {
        this.all_audio_english = all_audio_english;
    }

    public void setAll_audio_score(int all_audio_score) {
        this.all_audio_score = all_audio_score;
    }

    public void setAll_voice_url(String all_voice_url) {
        this.all_voice_url = all_voice_url;
    }

    public void setAnswer(List<ItemPointReadAnswerEntity> answer) {
        this.answer = answer;
    }

    public void setEvaluating(String evaluating) {
        this.evaluating = evaluating;
    }

    public void setEvaluating_num(int evaluating_num) {
        this.evaluating_num = evaluating_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIs_correct(int is_correct) {
        this.is_correct = is_correct;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setStudent_answer(String student_answer) {
        this.student_answer = student_answer;
    }

    public void setStudent_score(int student_score) {
        this.student_score = student_score;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }

    public void setTeacher_remark(String teacher_remark) {
        this.teacher_remark = teacher_remark;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTq_id(String tq_id) {
        this.tq_id = tq_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoice_path(String voice_path) {
        this.voice_path = voice_path;
    }


    /**
     * One entry in an answer's info list: url, china, english, long_or_short, the two voice paths
     * and answer_url are strings with no format checks, and score is an int that starts at 0.
     */
    public static class ItemPointReadEntity {

        private String url;
        private String china;
        private String english;
        private int score;
        private String long_or_short;
        /**
         * voice_path and voice_path_url are independent strings; neither accessor builds one from
         * the other.
         */
        private String voice_path;
        private String voice_path_url;
        private String answer_url;

        public String getAnswer_url() {
            return answer_url;
        }

        public String getChina() {
            return china;
        }

        public String getEnglish() {
            return english;
        }

        public String getLong_or_short() {
            return long_or_short;
        }

        public int getScore() {
            return score;
        }

        public String getUrl() {
            return url;
        }

        public String getVoice_path() {
            return voice_path;
        }

        public String getVoice_path_url() {
            return voice_path_url;
        }

        public void setAnswer_url(String answer_url) {
            this.answer_url = answer_url;
        }

        public void setChina(String china) {
            this.china = china;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public void setLong_or_short(String long_or_short) {
            this.long_or_short = long_or_short;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVoice_path(String voice_path) {
            this.voice_path = voice_path;
        }

        public void setVoice_path_url(String voice_path_url) {
            this.voice_path_url = voice_path_url;
        }
    }


    /**
     * Pairs a Coordinate with the list of ItemPointReadEntity entries stored beside it; both are
     * null until set, and the info list is held by reference.
     */
    public static class ItemPointReadAnswerEntity {

        /**
         * Each field is stored on its own, so coordinate can still be null after info is set.
         */
        private Coordinate coordinate;
        private List<ItemPointReadEntity> info;

        public Coordinate getCoordinate() {
            return coordinate;
        }

        public List<ItemPointReadEntity> getInfo() {
            return info;
        }

        public void setCoordinate(Coordinate coordinate) {
            this.coordinate = coordinate;
        }

        public void setInfo(List<ItemPointReadEntity> info) {
            this.info = info;
        }
    }

    /**
     * Uses three separately typed points instead of one shared class, so Point1 and Point2 are not
     * interchangeable even though both carry x and y.
     */
    public static class Coordinate {

        private Point1 point1;
        private Point2 point2;
        private Point3 point3;

        public Point1 getPoint1() {
            return point1;
        }

        public Point2 getPoint2() {
            return point2;
        }

        public Point3 getPoint3() {
            return point3;
        }

        public void setPoint1(Point1 point1) {
            this.point1 = point1;
        }

        public void setPoint2(Point2 point2) {
            this.point2 = point2;
        }

        public void setPoint3(Point3 point3) {
            this.point3 = point3;
        }

        public static class Point1 {

            /**
             * Coordinates are Strings, not numbers, so a caller computing positions must handle
             * null and parse them first.
             */
            private String x;
            private String y;

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        /**
         * Has the same shape as Point1 but is a distinct type, so a Point1 value cannot be
         * assigned to point2.
         */
        public static class Point2 {

            private String x;
            private String y;

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        public static class Point3 {

            /**
             * Unlike Point1 and Point2, this class holds w and h strings and no x or y.
             */
            private String w;
            private String h;

            public String getH() {
                return h;
            }

            public String getW() {
                return w;
            }

            public void setH(String h) {
                this.h = h;
            }

            public void setW(String w) {
                this.w = w;
            }
        }
    }
}
