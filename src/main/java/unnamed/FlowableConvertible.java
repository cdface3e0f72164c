/*
 * Lets a type expose itself as an RxJava Flowable through one method.
 */
package unnamed;

import io.reactivex.Flowable;

public interface FlowableConvertible<T> {

    Flowable<T> fuseToFlowable();
}
