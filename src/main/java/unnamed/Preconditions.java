/*
 * Null checks that return their argument, so they can wrap an expression in place; the message
 * overload converts its message with String.valueOf, so a null message becomes the text "null".
 */
package unnamed;

import android.support.annotation.Nullable;

final class Preconditions {
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    static <T> T checkNotNull(T reference, @Nullable Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }
}
