package student.gotoschool.com.gotoschool.ui.account.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * What the profile screen shows: the two names and the birthday (empty while unset) and the sex
 * (1 boy, 0 girl), which checks one of the two sex boxes.
 */
public class PersonViewModel
{
    public final ObservableField<String> cnName = new ObservableField<>("");
    public final ObservableField<String> enName = new ObservableField<>("");
    public final ObservableField<String> birthday = new ObservableField<>("");
    public final ObservableInt sex = new ObservableInt(-1);

    public void setCnName(String name)
    {
        cnName.set(name);
    }

    public void setEnName(String name)
    {
        enName.set(name);
    }

    public void setBirthday(String date)
    {
        birthday.set(date);
    }

    public void setSex(int value)
    {
        sex.set(value);
    }
}
