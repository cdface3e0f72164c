/*
 * Holds one audio track's data (ids, title, cover, label, difficulty, age group, brief, upload
 * time, audio address and two int flags) and lets it cross process boundaries as a Parcelable. A
 * Parcel carries no field names, so writeToParcel and the Parcel constructor must use the same
 * sequence of fields and types. CREATOR is what IMusicPlayer's Stub and Proxy pass to
 * createTypedArrayList to rebuild lists of tracks.
 */
package student.gotoschool.com.gotoschool;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicBean implements Parcelable{
    private String audio_id;//歌曲id
    private String form;//音乐形式
    private String title;//音频标题
    private String album_image;//音频封面
    private String label_id;//标签id
    private String label_name;//标签名字
    private String difficulty;//难度系数
    private String age_group;//年龄阶段
    private String album_brief;//简述
    private String ctime;//上传时间
    private String audio;//音频地址
    private int finish;//是否已播放过
    private int status;//是否已完成
    private String album_id;//专辑id

    public String getAge_group() {
        return age_group;
    }

    public String getAlbum_brief() {
        return album_brief;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getAlbum_image() {
        return album_image;
    }

    public String getAudio() {
        return audio;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public String getCtime() {
        return ctime;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getFinish() {
        return finish;
    }

    public String getForm() {
        return form;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public void setAlbum_brief(String album_brief) {
        this.album_brief = album_brief;
    }

    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setAlbum_image(String album_image) {
        this.album_image = album_image;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setFinish(int finish) {
        this.finish = finish;
    }

    public void setForm(String form) {
        this.form = form;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves every String null and both ints 0 until setters fill them; null Strings are carried
     * through a Parcel as null.
     */
    public MusicBean() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(audio_id);
        parcel.writeString(album_image);
        parcel.writeString(title);
        parcel.writeString(form);
        parcel.writeString(album_brief);
        parcel.writeString(age_group);
        parcel.writeString(audio);
        parcel.writeString(difficulty);
        parcel.writeString(label_id);
        parcel.writeString(ctime);
        parcel.writeString(label_name);
        parcel.writeInt(status);
        parcel.writeInt(finish);
        parcel.writeString(album_id);
    }

    /**
     * Mirrors writeToParcel step by step, so any field added there must be added here at the same
     * position.
     */
    public MusicBean(Parcel parcel){
        audio_id = parcel.readString();
        album_image = parcel.readString();
        title = parcel.readString();
        form = parcel.readString();
        album_brief = parcel.readString();
        age_group = parcel.readString();
        audio = parcel.readString();
        difficulty = parcel.readString();
        label_id = parcel.readString();
        ctime = parcel.readString();
        label_name = parcel.readString();
        status = parcel.readInt();
        finish = parcel.readInt();
        album_id = parcel.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray returns an array of the
     * requested size holding nulls, for example three nulls for newArray(3).
     */
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel parcel) {
            return new MusicBean(parcel);
        }

        @Override
        public MusicBean[] newArray(int i) {
            return new MusicBean[i];
        }
    };
}
