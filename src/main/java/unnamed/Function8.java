package unnamed;

/**
 * Eight-argument function returning one result; apply may throw any checked Exception, so callers
 * must handle or pass it on.
 */
public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
	/**
	 * Calculate a value based on the input values.
	 * @param t1 the first value
	 * @param t2 the second value
	 * @param t3 the third value
	 * @param t4 the fourth value
	 * @param t5 the fifth value
	 * @param t6 the sixth value
	 * @param t7 the seventh value
	 * @param t8 the eighth value
	 * @return the result value
	 * @throws Exception on error
	 */
    @io.reactivex.annotations.NonNull R apply(@io.reactivex.annotations.NonNull T1 t1, @io.reactivex.annotations.NonNull T2 t2, @io.reactivex.annotations.NonNull T3 t3, @io.reactivex.annotations.NonNull T4 t4,
                                                           @io.reactivex.annotations.NonNull T5 t5, @io.reactivex.annotations.NonNull T6 t6, @io.reactivex.annotations.NonNull T7 t7, @io.reactivex.annotations.NonNull T8 t8) throws Exception;
}
