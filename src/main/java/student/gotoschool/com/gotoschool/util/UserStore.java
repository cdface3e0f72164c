package student.gotoschool.com.gotoschool.util;

import android.content.Context;

import student.gotoschool.com.gotoschool.ui.account.vm.StudentVm;
import unnamed.UserPrefs;

/**
 * Keeps the logged-in student in the app's saved user (the same store the rest of the app reads):
 * id, names, sex, birthday, portrait and school.
 */
public final class UserStore
{
    private UserStore()
    {
    }

    /** After a login. */
    public static void save(Context context, StudentVm user)
    {
        UserPrefs prefs = UserPrefs.getInstance();
        prefs.saveUserId(user.getUid());
        prefs.saveUserName(user.getUsername());
        prefs.saveEnUserName(user.getEnglishName());
        prefs.saveSex(user.getSex());
        prefs.saveBirthday(user.getBirthday());
        prefs.saveHeadImgUrl(user.getAvatar());
        prefs.saveSchool(user.getSchool());
    }

    /** After the profile is saved; the same record as a login. */
    public static void saveStudent(Context context, StudentVm user)
    {
        save(context, user);
    }
}
