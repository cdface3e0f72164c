/*
 * LiveData for one-shot events. Every setValue sets a pending flag, and the first wrapped observer
 * that sees the flag clears it. Each value is therefore delivered once, and not again when an
 * observer re-attaches.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 用于某些一次性事件
 */
public class SingleLiveEvent<T> extends android.arch.lifecycle.MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    public void call() {
        // Fires the event with a null value, for events that carry no data.
        setValue(null);
    }

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, Observer<T> observer) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Forward a value only once after each setValue
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet lets exactly one wrapped observer consume each pending value,
                // which is why the warning above says the other observers are skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }
}
