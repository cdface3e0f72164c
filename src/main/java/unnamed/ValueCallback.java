/*
 * Single-method callback that hands one value of type T to the receiver.
 */
package unnamed;

public interface ValueCallback<T> {
    void call(T t);
}
