/*
 * Emits, as Integers, the system UI visibility flags a view reports while the subscription lasts.
 * Subscribing on the main thread installs one listener, which also serves as the subscription's
 * disposable. Disposing it removes the listener from the view.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewSystemUiVisibilityObservable extends Observable<Integer> {
    private final View view;

    ViewSystemUiVisibilityObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        if (com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
            ViewSystemUiVisibilityObservable.SystemUiVisibilityListenerDisposable listener = new ViewSystemUiVisibilityObservable.SystemUiVisibilityListenerDisposable(this.view, observer);
            observer.onSubscribe(listener);
            // A view holds a single such listener, so this replaces any listener set earlier,
            // including one installed by another subscription.
            this.view.setOnSystemUiVisibilityChangeListener(listener);
        }

    }

    static final class SystemUiVisibilityListenerDisposable extends MainThreadDisposable implements View.OnSystemUiVisibilityChangeListener {
        private final View view;
        private final Observer<? super Integer> observer;

        SystemUiVisibilityListenerDisposable(View view, Observer<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            this.view.setOnSystemUiVisibilityChangeListener(null);
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Drops callbacks that arrive after disposal but before the listener has been cleared
            // on the main thread.
            if (!this.isDisposed()) {
                this.observer.onNext(visibility);
            }

        }
    }
}
