/*
 * Emits a signal each time a view is long-clicked and a supplied Callable approves it. Subscribing
 * on the main thread sets a disposable long-click listener on the view, replacing any existing
 * one; disposing clears it.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewLongClickObservable extends Observable<Object> {
    private final View view;
    private final Callable<Boolean> callable;

    ViewLongClickObservable(View view, Callable<Boolean> callable) {
        this.view = view;
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ViewLongClickDisposable listener = new ViewLongClickDisposable(view, callable, observer);
        observer.onSubscribe(listener);
        view.setOnLongClickListener(listener);
    }

    static final class ViewLongClickDisposable extends MainThreadDisposable implements View.OnLongClickListener {
        private final View view;
        private final Observer<? super Object> observer;
        private final Callable<Boolean> callable;

        ViewLongClickDisposable(View view, Callable<Boolean> callable, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
            this.callable = callable;
        }

        @Override
        protected void onDispose() {
            view.setOnLongClickListener(null);
        }

        @Override
        public boolean onLongClick(View v) {
            if (!isDisposed()) {
                try {
                    // The callable decides per click: true emits Notification.INSTANCE and
                    // consumes the long click, false emits nothing and leaves the event
                    // unconsumed.
                    Boolean aBoolean = callable.call();
                    if (aBoolean) {
                        observer.onNext(Notification.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
