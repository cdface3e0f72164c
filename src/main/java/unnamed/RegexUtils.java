package unnamed;

import java.util.regex.Pattern;

/**
 * Input checks of the login and password screens.
 */
public final class RegexUtils {

    /**
     * A mainland mobile number: 11 digits, "1" then 3 to 9, e.g. 13812345678.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    /**
     * The whole input must be the number, without spaces or a +86 prefix. Null gives false.
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
