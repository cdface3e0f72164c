package unnamed;

/**
 * A functional interface (callback) that returns a boolean value for two of its parameters.
 *
 * @param <T1> the first value type
 * @param <T2> the second value type
 */
public interface TwoArgPredicate<T1, T2> {

    /**
     * The test method.
     *
     * @param t1 the first value
     * @param t2 the second value
     * @return true or false depending on the input values
     * @throws Exception on error
     */
    boolean test(@io.reactivex.annotations.NonNull T1 t1, @io.reactivex.annotations.NonNull T2 t2) throws Exception;
}
