/*
 * Combines a fuseable queue of T with a Reactive Streams Subscription.
 */
package unnamed;

public interface TypedObservable<T> extends io.reactivex.internal.fuseable.QueueFuseable<T>, org.reactivestreams.Subscription {

}
