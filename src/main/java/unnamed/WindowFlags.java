/*
 * Single-bit int constants 1, 1024, 1048576 and 1073741824. Their bits are distinct, so they can
 * be combined with | and tested with &.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class WindowFlags {
    @Retention(RetentionPolicy.SOURCE)
    public @interface IntFlag {

    }

    public static final int FLAG_FIRST=1;
    public static final int FLAG_SECOND=1<<10;
    public static final int FLAG_THIRD=1<<20;
    public static final int FLAG_FOURTH=1<<30;
}
