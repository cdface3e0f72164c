/*
 * Copies a student's seven profile fields out of either of two server result shapes into one
 * Serializable object. uid, avatar and school are fixed once constructed, while the names, sex and
 * birthday have setters.
 */
package student.gotoschool.com.gotoschool.ui.account.vm;

import java.io.Serializable;

import student.gotoschool.com.gotoschool.api.result.PersonInfoQuestResult;
import student.gotoschool.com.gotoschool.api.result.StudentResult;

/**
 * The student a login or a profile save returned, as the screens pass it on (Serializable, for the
 * "user" extra) and store it. "0" marks a field an older account never set.
 */
public class StudentVm implements Serializable
{
    private String uid;
    private String username;
    private String englishName;
    private String sex;
    private String birthday;
    private String avatar;
    /**
     * Holds a single school name, even though a profile reply can list several schools.
     */
    private String school;

    /**
     * Copies the login reply's fields as given, with no null or empty checks.
     */
    public StudentVm(StudentResult.Student student)
    {
        uid = student.getUid();
        username = student.getUsername();
        englishName = student.getEnglishName();
        sex = student.getSex();
        birthday = student.getBirthday();
        avatar = student.getAvatar();
        school = student.getSchool();
    }

    public StudentVm(PersonInfoQuestResult.Info info)
    {
        uid = info.getUid();
        username = info.getUsername();
        englishName = info.getEnglishName();
        sex = info.getSex();
        birthday = info.getBirthday();
        avatar = info.getAvatar();
        // Guards against both a missing list and an empty one before taking index 0. Example: a
        // student with two schools keeps only the first school's name, and one with none keeps
        // school null.
        if (info.getSchool() != null && !info.getSchool().isEmpty())
        {
            school = info.getSchool().get(0).getSchoolName();
        }
    }

    public String getUid()
    {
        return uid;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getEnglishName()
    {
        return englishName;
    }

    public void setEnglishName(String englishName)
    {
        this.englishName = englishName;
    }

    public String getSex()
    {
        return sex;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public String getBirthday()
    {
        return birthday;
    }

    public void setBirthday(String birthday)
    {
        this.birthday = birthday;
    }

    public String getAvatar()
    {
        return avatar;
    }

    public String getSchool()
    {
        return school;
    }

    @Override
    public String toString()
    {
        // Lists all seven fields; a null field prints as null.
        return "StudentVm{uid=" + uid + ", username=" + username + ", englishName=" + englishName + ", sex=" + sex
                + ", birthday=" + birthday + ", avatar=" + avatar + ", school=" + school + "}";
    }
}
