package unnamed;

/**
 * A trimmed down queue interface.
 *
 * @param <T> the value type pushed in and polled out of this queue
 */
public interface SimpleQueue<T> {
    /**
     * Enqueues a value.
     *
     * @param value the value to enqueue
     * @return the result of the enqueue operation
     */
    boolean offer(@io.reactivex.annotations.NonNull T value);

    /**
     * Enqueues two values.
     *
     * @param v1 the first value to enqueue
     * @param v2 the second value to enqueue
     * @return the result of the enqueue operation
     */
    boolean offer(@io.reactivex.annotations.NonNull T v1, @io.reactivex.annotations.NonNull T v2);

    /**
     * Tries to dequeue a value.
     *
     * @return the dequeued value
     * @throws Exception on error
     */
    @io.reactivex.annotations.Nullable
    T poll() throws Exception;

    /**
     * Returns true if this queue is empty.
     *
     * @return true if the queue is empty.
     */
    boolean isEmpty();

    /**
     * Clears the queue.
     */
    void clear();
}
