/*
 * Int constants for time spans counted in milliseconds; each unit is built from the one below, so
 * DAY is 86,400,000.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeUnits {
    /**
     * Source retention means the annotation is dropped before the class file is written.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {
    }

    public static final int MILLISECOND = 1;

    public static final int SECOND = 1000 * MILLISECOND;

    public static final int MINUTE = 60 * SECOND;

    public static final int HOUR = 60 * MINUTE;

    public static final int DAY = 24 * HOUR;


}
