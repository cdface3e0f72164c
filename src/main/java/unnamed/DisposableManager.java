package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the long-lived RxBus subscriptions of the view models until they take them out again.
 */
public final class DisposableManager {

    private static final CompositeDisposable DISPOSABLES = new CompositeDisposable();

    private DisposableManager() {
    }

    /**
     * A null subscription is ignored.
     */
    public static void add(Disposable disposable) {
        if (disposable != null) {
            DISPOSABLES.add(disposable);
        }
    }

    /**
     * Disposes the subscription and forgets it. A null subscription is ignored.
     */
    public static void remove(Disposable disposable) {
        if (disposable != null) {
            DISPOSABLES.remove(disposable);
        }
    }
}
