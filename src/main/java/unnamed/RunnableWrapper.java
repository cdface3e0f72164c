/*
 * Lets an object expose the Runnable it wraps, which must not be null.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public interface RunnableWrapper {
    @NonNull Runnable getWrappedRunnable();
}
