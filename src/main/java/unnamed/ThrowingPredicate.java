package unnamed;

/**
 * Tests whether T matches some criteria.
 *
 * @param <T> the value type
 */
public interface ThrowingPredicate<T> {
    /**
     * Test whether the given value is matching some criteria.
     *
     * @param test the value to test
     * @return true if matching, false otherwise
     * @throws Exception allowed to be thrown
     */
    boolean test(@io.reactivex.annotations.NonNull T test) throws Exception;
}
