package student.gotoschool.com.gotoschool.api.result;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the code and password logins: code, message, and under "data" the logged-in student
 * with the login's own message.
 */
public class StudentResult
{
    private int code;
    private String message;
    @SerializedName("data")
    private Res res;

    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public Res getRes()
    {
        return res;
    }

    public static class Res
    {
        private String message;
        @SerializedName("data")
        private Student student;

        public String getMessage()
        {
            return message;
        }

        public Student getStudent()
        {
            return student;
        }
    }

    /**
     * The student as the login sends it; token is still encrypted. An older account marks an
     * unset field with "0".
     */
    public static class Student
    {
        private String uid;
        private String token;
        private String username;
        @SerializedName("english_name")
        private String englishName;
        private String avatar;
        private String school;
        private String sex;
        private String birthday;

        public String getUid()
        {
            return uid;
        }

        public String getToken()
        {
            return token;
        }

        public String getUsername()
        {
            return username;
        }

        public String getEnglishName()
        {
            return englishName;
        }

        public String getAvatar()
        {
            return avatar;
        }

        public String getSchool()
        {
            return school;
        }

        public String getSex()
        {
            return sex;
        }

        public String getBirthday()
        {
            return birthday;
        }
    }
}
