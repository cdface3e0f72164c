/*
 * Combines a Subscriber of T with a Publisher of R in one object.
 */
package unnamed;

import org.reactivestreams.Publisher;

public interface Converter<T, R> extends Subscriber<T>, Publisher<R> {
}
