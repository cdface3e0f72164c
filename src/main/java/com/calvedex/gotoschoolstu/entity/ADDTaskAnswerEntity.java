/*
 * Holds one answer record of five values (page_id, page_num, score, url and sentence_num) and
 * implements Parcelable, so it can be written into an Android Parcel and rebuilt from one.
 * writeToParcel and the protected Parcel constructor work as a matched pair: both walk the fields
 * in the same order. CREATOR calls that constructor to rebuild single objects and allocates arrays
 * on request.
 */
package com.calvedex.gotoschoolstu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ADDTaskAnswerEntity implements Parcelable {
    private String page_id;
    private int page_num;
    private int score;
    private String url;
    private int sentence_num;

    /**
     * Empty constructor for building an instance and filling it through setters; the ints start at
     * 0 and the strings at null.
     */
    public ADDTaskAnswerEntity() {
    }

    public String getPage_id() {
        return page_id;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getScore() {
        return score;
    }

    public int getSentence_num() {
        return sentence_num;
    }

    public String getUrl() {
        return url;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSentence_num(int sentence_num) {
        this.sentence_num = sentence_num;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the layout the constructor reads back: string, int, int, string, int.
        // Reordering these writes without the same change in the Parcel constructor shifts every
        // later read onto the wrong field.
        dest.writeString(this.page_id);
        dest.writeInt(this.page_num);
        dest.writeInt(this.score);
        dest.writeString(this.url);
        dest.writeInt(this.sentence_num);
    }

    protected ADDTaskAnswerEntity(Parcel in) {
        this.page_id = in.readString();
        this.page_num = in.readInt();
        this.score = in.readInt();
        this.url = in.readString();
        this.sentence_num = in.readInt();
    }

    public static final Parcelable.Creator<ADDTaskAnswerEntity> CREATOR = new Parcelable.Creator<ADDTaskAnswerEntity>() {
        @Override
        public ADDTaskAnswerEntity createFromParcel(Parcel source) {
            return new ADDTaskAnswerEntity(source);
        }

        @Override
        public ADDTaskAnswerEntity[] newArray(int size) {
            return new ADDTaskAnswerEntity[size];
        }
    };
}
