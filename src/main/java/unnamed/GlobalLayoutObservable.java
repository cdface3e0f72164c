/*
 * Turns a view's global layout callbacks into an Observable that emits Notification.INSTANCE once
 * per layout pass. Each subscriber gets its own GlobalLayoutDisposable, which is both the
 * disposable and the layout listener, and disposing it removes that listener from the view tree
 * observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class GlobalLayoutObservable extends Observable<Object> {
    private final View view;

    GlobalLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread the check reports an error to the observer, and no listener is
        // added.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        GlobalLayoutDisposable listener = new GlobalLayoutDisposable(view, observer);
        // onSubscribe runs before the listener is registered, so the observer holds its disposable
        // before any layout event can arrive.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    static final class GlobalLayoutDisposable extends MainThreadDisposable
            implements ViewTreeObserver.OnGlobalLayoutListener {
        private final View view;
        private final Observer<? super Object> observer;

        GlobalLayoutDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onGlobalLayout() {
            // Drops layout passes that arrive after disposal but before onDispose has removed the
            // listener.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override protected void onDispose() {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
