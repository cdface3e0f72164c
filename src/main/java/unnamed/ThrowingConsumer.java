package unnamed;

/**
 * Represents an operation that accepts a single input argument and returns no
 * result.
 *
 * <p>This is a functional interface
 * whose functional method is {@link #accept(Object)}.
 */
public interface ThrowingConsumer<T> extends io.reactivex.functions.Consumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t) throws Exception;
}
