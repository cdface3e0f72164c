/*
 * Keeps one answered question as a mutable bean: top-level strings, a Question holding the stem's
 * text and media, and an OptionABCD holding four OptionEntity slots. Nothing is computed or
 * checked. A new instance has every reference null, and getters return nothing useful until the
 * matching setters run. Each getter returns the stored reference itself, so a caller that changes
 * a returned nested object changes this record too.
 */
package com.calvedex.gotoschoolstu.entity;

public class ErrorDatiEntity {


    /**
     * answer and student_answer are plain strings that are never compared here, and neither is set
     * from the other, so judging correctness is left to whatever reads them.
     */
    private String answer;
    private String error_book_id;
    private String explain;
    /**
     * Null until setOptions is called, and each of the four slots inside is also null by default,
     * so a caller reading getOptions().getA() must null-check both levels.
     */
    private OptionABCD options;
    private String sq_id;
    private String student_answer;
    private String test_num;
    /**
     * Typed as the nested Question rather than a String, so the stem's text sits one level down at
     * getTitle().getTitle().
     */
    private Question title;
    /**
     * type_question and type_question_new are two independent strings; setting one leaves the
     * other unchanged.
     */
    private String type_question;
    private String type_question_new;

    public String getAnswer() {
        return answer;
    }

    public String getError_book_id() {
        return error_book_id;
    }

    public String getExplain() {
        return explain;
    }

    public OptionABCD getOptions() {
        return options;
    }

    public String getSq_id() {
        return sq_id;
    }

    public String getStudent_answer() {
        return student_answer;
    }

    public String getTest_num() {
        return test_num;
    }

    public Question getTitle() {
        return title;
    }

    public String getType_question() {
        return type_question;
    }

    public String getType_question_new() {
        return type_question_new;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setError_book_id(String error_book_id) {
        this.error_book_id = error_book_id;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setOptions(OptionABCD options) {
        this.options = options;
    }

    public void setSq_id(String sq_id) {
        this.sq_id = sq_id;
    }

    public void setStudent_answer(String student_answer) {
        this.student_answer = student_answer;
    }

    public void setTest_num(String test_num) {
        this.test_num = test_num;
    }

    public void setTitle(Question title) {
        this.title = title;
    }

    public void setType_question(String type_question) {
        this.type_question = type_question;
    }

    public void setType_question_new(String type_question_new) {
        this.type_question_new = type_question_new;
    }

    /**
     * Groups the stem's title with its img and music strings; all three start null and are set
     * independently.
     */
    public static class Question {

        private String img;
        private String music;
        private String title;

        public String getImg() {
            return img;
        }

        public String getMusic() {
            return music;
        }

        public String getTitle() {
            return title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A fixed four-slot container reached by named getters, not an index, so looping over the
     * options means calling each getter in turn; any slot never set stays null.
     */
    public static class OptionABCD {

        private OptionEntity a;
        private OptionEntity b;
        private OptionEntity c;
        private OptionEntity d;

        public OptionEntity getA() {
            return a;
        }

        public OptionEntity getB() {
            return b;
        }

        public OptionEntity getC() {
            return c;
        }

        public OptionEntity getD() {
            return d;
        }

        public void setA(OptionEntity a) {
            this.a = a;
        }

        public void setB(OptionEntity b) {
            this.b = b;
        }

        public void setC(OptionEntity c) {
            this.c = c;
        }

        public void setD(OptionEntity d) {
            this.d = d;
        }
    }

    /**
     * One choice: title, img, music and myOption strings plus a selection flag that starts false.
     */
    public static class OptionEntity {

        private String img;
        private String music;
        private String myOption;
        private String title;
        /**
         * The field is named isSelected, but the accessor pair isSelected()/setSelected(boolean)
         * follows bean naming for a property called selected; the setter assigns without this
         * because its parameter has a different name.
         */
        private boolean isSelected;

        public String getImg() {
            return img;
        }

        public String getMusic() {
            return music;
        }

        public String getMyOption() {
            return myOption;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public void setMyOption(String myOption) {
            this.myOption = myOption;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
