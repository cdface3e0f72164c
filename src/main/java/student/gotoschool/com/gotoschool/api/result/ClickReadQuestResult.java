/*
 * Holds the code, message and lesson pages, and passes through an intent as its full JSON form.
 * writeToParcel writes a single Gson string, and CREATOR parses it back into a new object.
 * Anything Gson serializes comes through, including scores already set on the hotspots.
 */
package student.gotoschool.com.gotoschool.api.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

import student.gotoschool.com.gotoschool.api.model.ClickReadModel;

/**
 * The server's reply with the pages of a click-read lesson. It travels in an intent as its JSON.
 */
public class ClickReadQuestResult implements Parcelable {
    private int code;
    private String message;
    private List<ClickReadModel> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<ClickReadModel> getList() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The reader takes exactly this one string, so writing anything more would break
        // createFromParcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<ClickReadQuestResult> CREATOR = new Creator<ClickReadQuestResult>() {
        @Override
        public ClickReadQuestResult createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), ClickReadQuestResult.class);
        }

        @Override
        public ClickReadQuestResult[] newArray(int size) {
            return new ClickReadQuestResult[size];
        }
    };
}
