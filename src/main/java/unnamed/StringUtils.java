package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * User-written text (descriptions, comments, titles) travels to and from the server URL-encoded
 * as UTF-8, which keeps emoji and other characters intact.
 */
public final class StringUtils {

    private static final String UTF_8 = "UTF-8";

    private StringUtils() {
    }

    /**
     * Encodes text for upload: "你好 :)" becomes "%E4%BD%A0%E5%A5%BD+%3A%29". Null and "" are
     * returned as they are.
     */
    public static String stringToUtf8(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            return URLEncoder.encode(text, UTF_8);
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Decodes text that stringToUtf8 encoded. Text that is not valid encoding (a lone '%', for
     * example) is returned unchanged, as are null and "".
     */
    public static String utf8ToString(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        try {
            return URLDecoder.decode(text, UTF_8);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
