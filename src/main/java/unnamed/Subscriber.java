/*
 * Callback interface receiving stream items, an error, completion and a Subscription.
 */
package unnamed;

public interface Subscriber<T> {
    void onNext(T item);

    void onError(Throwable error);

    void onComplete();

    void onSubscribe(org.reactivestreams.Subscription subscription);
}
