package student.gotoschool.com.gotoschool.util;

import android.content.Context;
import android.text.TextUtils;

import student.gotoschool.com.gotoschool.R;
import unnamed.RegexUtils;

/**
 * Checks of what the account screens' fields hold before a request: on a wrong entry the reason
 * is toasted and false returned.
 */
public final class InputValidator
{
    private InputValidator()
    {
    }

    /** A mainland mobile number, 11 digits. */
    public static boolean checkPhone(Context context, String phone)
    {
        if (TextUtils.isEmpty(phone))
        {
            ToastUtil.show(context, context.getString(R.string.old_phone_empty));
            return false;
        }
        if (!RegexUtils.isMobileExact(phone))
        {
            ToastUtil.show(context, context.getString(R.string.old_phone_wrong));
            return false;
        }
        return true;
    }

    /** The SMS code must have been typed. */
    public static boolean checkCode(Context context, String code)
    {
        if (TextUtils.isEmpty(code))
        {
            ToastUtil.show(context, context.getString(R.string.old_code_empty));
            return false;
        }
        return true;
    }
}
