/*
 * Maps the profile reply with Gson, renaming the JSON keys data, english_name, class_name,
 * school_name and teacher_name to the Java fields. Getters return values as parsed, so a missing
 * key reads as null, or as 0 for code. The toString methods give one line of text each.
 */
package student.gotoschool.com.gotoschool.api.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply that carries the student's profile under "data": names, sex, birthday, portrait and the
 * classes with their school.
 */
public class PersonInfoQuestResult
{
    private int code;
    private String message;
    /**
     * Under data the reply holds a single profile object, not a list. When data is absent, getInfo
     * returns null.
     */
    @SerializedName("data")
    private Info info;

    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public Info getInfo()
    {
        return info;
    }

    @Override
    public String toString()
    {
        // info prints through Info.toString, or as null when there is none.
        return "PersonInfoQuestResult{code=" + code + ", message=" + message + ", info=" + info + "}";
    }

    public static class Info
    {
        private String uid;
        private String username;
        @SerializedName("english_name")
        private String englishName;
        private String sex;
        private String birthday;
        private String avatar;
        private List<School> school;

        public String getUid()
        {
            return uid;
        }

        public String getUsername()
        {
            return username;
        }

        public String getEnglishName()
        {
            return englishName;
        }

        public String getSex()
        {
            return sex;
        }

        public String getBirthday()
        {
            return birthday;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public List<School> getSchool()
        {
            return school;
        }

        @Override
        public String toString()
        {
            // The school list is left out, so two profiles that differ only in their classes print
            // the same.
            return "Info{uid=" + uid + ", username=" + username + ", englishName=" + englishName + ", sex=" + sex
                    + ", birthday=" + birthday + ", avatar=" + avatar + "}";
        }
    }

    /** One class of the student, with its school. */
    public static class School
    {
        private String cid;
        @SerializedName("class_name")
        private String className;
        @SerializedName("school_name")
        private String schoolName;
        @SerializedName("teacher_name")
        private String teacherName;

        public String getCid()
        {
            return cid;
        }

        public String getClassName()
        {
            return className;
        }

        public String getSchoolName()
        {
            return schoolName;
        }

        public String getTeacherName()
        {
            return teacherName;
        }
    }
}
