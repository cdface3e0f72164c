package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Represents a function with three arguments.
 *
 * @param <T1> the first argument value type
 * @param <T2> the second argument value type
 * @param <T3> the third argument value type
 * @param <R> the result value type
 */
public interface TriFunction<T1, T2, T3, R> {

    /**
     * Calculate a value based on the input values.
     * @param t1 the first value
     * @param t2 the second value
     * @param t3 the third value
     * @return the result value
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3) throws Exception;
}
