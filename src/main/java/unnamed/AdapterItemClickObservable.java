/*
 * Turns item clicks on an AdapterView into an RxJava stream of clicked positions. Each
 * subscription on the main thread creates one listener that is also the subscriber's Disposable.
 * The listener is handed to the observer and then installed as the view's item-click listener.
 * Every click emits its position until disposal, and disposal clears the view's listener.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class AdapterItemClickObservable
        extends Observable<Integer> {
    private final AdapterView<?> adapterView;

    AdapterItemClickObservable(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override protected void subscribeActual(Observer<? super Integer> observer) {
        // A failed thread check ends the subscription here, before any listener is created or
        // installed on the view.
        if (!checkMainThread(observer)) {
            return;
        }
        AdapterItemClickListener listener = new AdapterItemClickListener(adapterView, observer);
        // onSubscribe runs before the view gets the listener, so the observer already holds its
        // Disposable when the first click can arrive.
        observer.onSubscribe(listener);
        adapterView.setOnItemClickListener(listener);
    }

    static final class AdapterItemClickListener extends MainThreadDisposable
            implements android.widget.AdapterView.OnItemClickListener {
        private final AdapterView<?> adapterView;
        private final Observer<? super Integer> observer;

        AdapterItemClickListener(AdapterView<?> adapterView,
                                 Observer<? super Integer> observer) {
            this.adapterView = adapterView;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // Setting null detaches this listener from the view, so no later clicks reach the
            // disposed observer.
            adapterView.setOnItemClickListener(null);
        }

        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Covers clicks that arrive after disposal has been requested but before the view's
            // listener has been cleared.
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }
    }
}
