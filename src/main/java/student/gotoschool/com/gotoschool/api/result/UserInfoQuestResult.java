package student.gotoschool.com.gotoschool.api.result;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a profile change (portrait, names, sex, birthday) with the profile as it now stands.
 */
public class UserInfoQuestResult
{
    private int code;
    private String message;
    @SerializedName("data")
    private PersonInfoQuestResult.Info userInfo;

    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public PersonInfoQuestResult.Info getUserInfo()
    {
        return userInfo;
    }
}
