/*
 * Holds one question together with its choices, the correct answer, the student's answer, an
 * explanation and a score, plus nested types for the question body and for each option. The
 * question body is a Question object held in title. The choices sit in an OptionABCD with four
 * fixed slots and an extra spelling item. OptionEntity adds a selected flag that lives only on
 * that object.
 */
package com.calvedex.gotoschoolstu.entity;

public class DatiEntity {
    private String answer;
    private String explain;
    /**
     * id is the only int here. is_right and score are Strings, so any check or sum on them needs
     * parsing first.
     */
    private int id;
    private String is_right;
    private OptionABCD options;
    private String score;
    private String student_answer;
    /**
     * Despite the name, title is a Question object holding img, music and title strings, not a
     * String.
     */
    private Question title;
    private String type_question;
    /**
     * type_question and type_question_new are two separate Strings, and neither is derived from
     * the other here.
     */
    private String type_question_new;

    public String getAnswer() {
        return answer;
    }

    public String getExplain() {
        return explain;
    }

    public int getId() {
        return id;
    }

    public String getIs_right() {
        return is_right;
    }

    public OptionABCD getOptions() {
        return options;
    }

    public String getScore() {
        return score;
    }

    public String getStudent_answer() {
        return student_answer;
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

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

    public void setOptions(OptionABCD options) {
        this.options = options;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStudent_answer(String student_answer) {
        this.student_answer = student_answer;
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
     * There are exactly four named slots, a to d. Any slot never set stays null and its getter
     * returns null, and with no list form, looping over the options means reading each getter in
     * turn.
     */
    public static class OptionABCD {
        private OptionEntity a;
        private OptionEntity b;
        private OptionEntity c;
        private OptionEntity d;

        /**
         * itemSpell sits beside the four slots and is not one of a to d.
         */
        private ItemSpell itemSpell;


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

        public ItemSpell getItemSpell() {
            return itemSpell;
        }

        public void setItemSpell(ItemSpell itemSpell) {
            this.itemSpell = itemSpell;
        }

        /**
         * Holds two strings, spellValue and option, with plain accessors and no link back to any
         * slot.
         */
        public static class ItemSpell {
            private String spellValue;
            private String option;


            public String getSpellValue() {
                return spellValue;
            }

            public void setSpellValue(String spellValue) {
                this.spellValue = spellValue;
            }

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }

        }
    }

    /**
     * All three fields are Strings that stay null until set.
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
     * Has the same img, music and title fields as Question, plus myOption and a selected flag that
     * defaults to false.
     */
    public static class OptionEntity {
        private String img;
        private String music;
        private String myOption;
        private String title;
        /**
         * The field isSelected is read by isSelected() and written by setSelected(boolean), whose
         * parameter is named selected, so the bare assignment there reaches this field.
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
