/*
 * Gives an Rx observable of an adapter's data changes. The adapter is first checked for null, and
 * then RxAdapter.dataChanges does the work. The class has only static members and refuses to be
 * instantiated.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.Adapter;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxAdapter;

public final class AdapterDataChanges {

    private AdapterDataChanges() {
        // Throwing here makes even reflective construction fail, so the class stays a pure static
        // holder.
        throw new AssertionError("No instances.");
    }

    @CheckResult
    @NonNull
    public static <T extends Adapter> InitialValueObservable<T> dataChanges(@NonNull T adapter) {
        // A null adapter fails here with the message "adapter == null", before RxAdapter is
        // reached.
        Preconditions.checkNotNull(adapter, "adapter == null");
        return RxAdapter.dataChanges(adapter);
    }
}
