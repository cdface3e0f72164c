/*
 * Compares words by sound. Input is first reduced to upper-case letters, then two strings encoded
 * by a Commons Codec StringEncoder are scored by how many positions hold equal characters.
 */
package unnamed;

import java.util.Locale;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

final class PhoneticMatcher {

    /**
     * Drops every non-letter and upper-cases using the English locale; null or empty input is
     * returned unchanged. For example, "a-b1" becomes "AB".
     */
    static String normalizeLetters(String letters) {
        if (letters == null || letters.length() == 0) {
            return letters;
        }
        int count = letters.length();
        char[] newletters = new char[count];
        int pos = 0;
        for (int pos1 = 0; pos1 < count; ++pos1) {
            if (!Character.isLetter(letters.charAt(pos1))) continue;
            newletters[pos++] = letters.charAt(pos1);
        }
        // No character was dropped, so the original string is upper-cased without the copy.
        if (pos == count) {
            return letters.toUpperCase(Locale.ENGLISH);
        }
        return new String(newletters, 0, pos).toUpperCase(Locale.ENGLISH);
    }

    /**
     * Returns the matching count of the two encodings, so a larger value means more positions
     * agree. Encoder failures propagate as EncoderException.
     */
    static int phoneticDifference(StringEncoder phoneticAlgorithm, String s1, String s2) throws EncoderException {
        return PhoneticMatcher.matchingCharCount(phoneticAlgorithm.encode(s1), phoneticAlgorithm.encode(s2));
    }

    /**
     * Only positions up to the shorter length are compared, so "ABC" and "ABD" score 2 and "ABC"
     * and "AB" score 2; a null argument scores 0.
     */
    static int matchingCharCount(String s1, String s2) {
        int count = 0;
        if (s1 == null || s2 == null) {
            return count;
        }
        int max = Math.min(s1.length(), s2.length());
        for (int pos = 0; pos < max; ++pos) {
            if (s1.charAt(pos) != s2.charAt(pos)) continue;
            ++count;
        }
        return count;
    }
}
