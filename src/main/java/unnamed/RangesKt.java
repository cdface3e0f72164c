/*
 * Exposes int range helpers as static methods; each forwards its arguments unchanged to the
 * same-named RangeUtils method and returns that result.
 */
package unnamed;

public final class RangesKt extends RangeUtils {
    public static int coerceAtLeast(int receiver, int minimumValue) {
        return RangeUtils.coerceAtLeast(receiver, minimumValue);
    }

    public static int coerceAtMost(int receiver, int maximumValue) {
        return RangeUtils.coerceAtMost(receiver, maximumValue);
    }

    public static int coerceIn(int receiver, int minimumValue, int maximumValue) {
        return RangeUtils.coerceIn(receiver, minimumValue, maximumValue);
    }

    /**
     * Private so the class is only used through its static methods.
     */
    private RangesKt() {
    }

    @NotNull
    public static final IntRange until(int $receiver, int to) {
        return RangeUtils.until($receiver, to);
    }

    @NotNull
    public static final IntProgression downTo(int $receiver, int to) {
        return RangeUtils.downTo($receiver, to);
    }

    @NotNull
    public static final IntProgression step(@NotNull IntProgression $receiver, int step) {
        return RangeUtils.step($receiver, step);
    }
}
