package student.gotoschool.com.gotoschool.ui.mine.model;

import android.databinding.BaseObservable;

import student.gotoschool.com.gotoschool.api.result.PersonInfoQuestResult;

/**
 * What the profile screen shows: the names, the birthday and the sex. Each change tells the
 * screen's binding to show it again.
 */
public class PersonInfoState extends BaseObservable {

    private String chineseName = "";
    private String englishName = "";
    private String birthday = "";
    private boolean boy;

    /** Takes the loaded profile; sex "1" is a boy. */
    public void setPersonInfo(PersonInfoQuestResult.Info info) {
        chineseName = info.getUsername();
        englishName = info.getEnglishName();
        birthday = info.getBirthday();
        boy = "1".equals(info.getSex());
        notifyChange();
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
        notifyChange();
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
        notifyChange();
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyChange();
    }

    public boolean isBoy() {
        return boy;
    }
}
