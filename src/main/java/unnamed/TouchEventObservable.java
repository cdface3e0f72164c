/*
 * Emits those touch events of one view that a predicate accepts. Subscribing on the main thread
 * installs a Listener as the view's touch listener, replacing any earlier one. Accepted events go
 * to the observer and are consumed, while rejected ones return false so the view handles them
 * normally. Disposing removes the listener again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TouchEventObservable extends Observable<MotionEvent> {
    private final View view;
    private final ThrowingPredicate<? super MotionEvent> handled;

    TouchEventObservable(View view, ThrowingPredicate<? super MotionEvent> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // When the main-thread check fails, no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, handled, observer);
        observer.onSubscribe(listener);
        view.setOnTouchListener(listener);
    }

    static final class Listener extends MainThreadDisposable implements View.OnTouchListener {
        private final View view;
        private final ThrowingPredicate<? super MotionEvent> handled;
        private final Observer<? super MotionEvent> observer;

        Listener(View view, ThrowingPredicate<? super MotionEvent> handled,
                Observer<? super MotionEvent> observer) {
            this.view = view;
            this.handled = handled;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            view.setOnTouchListener(null);
        }

        @Override public boolean onTouch(View v, MotionEvent event) {
            // After disposal every event returns false, so the view handles touches as if it were
            // not observed.
            if (!isDisposed()) {
                try {
                    if (handled.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // A predicate exception ends the stream with onError and removes the listener,
                    // and that event is not consumed.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
