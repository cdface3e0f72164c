/*
 * Supplies an RxJava CompletableSource through its single source() method.
 */
package unnamed;

public interface FlowableSource {
    io.reactivex.CompletableSource source();
}
