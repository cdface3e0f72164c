/*
 * Emits a marker object each time a view is attached to its window, or each time it is detached,
 * as chosen by triggerOnAttach at construction. Each subscription on the main thread creates its
 * own listener that is also its Disposable and adds it to the view. Disposing removes only that
 * listener, so several subscribers can watch the same view independently.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachObservable2 extends Observable<Object> {
    private final View view;
    private final boolean triggerOnAttach;

    ViewAttachObservable2(View view, boolean triggerOnAttach) {
        this.view = view;
        this.triggerOnAttach = triggerOnAttach;
    }

    @Override protected void subscribeActual(Observer<? super Object> observer) {
        // A failed thread check ends the subscription before the view is touched.
        if (!com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread(observer)) {
            return;
        }
        AttachStateListener listener = new AttachStateListener(view, triggerOnAttach, observer);
        observer.onSubscribe(listener);
        // Added rather than set, so other attach-state listeners on the view stay in place.
        view.addOnAttachStateChangeListener(listener);
    }

    static final class AttachStateListener extends MainThreadDisposable
            implements View.OnAttachStateChangeListener {
        private final View view;
        private final boolean triggerOnAttach;
        private final Observer<? super Object> observer;

        AttachStateListener(View view, boolean triggerOnAttach,
                            Observer<? super Object> observer) {
            this.view = view;
            this.triggerOnAttach = triggerOnAttach;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            // Removes only this subscriber's listener and leaves the view's others untouched.
            view.removeOnAttachStateChangeListener(this);
        }

        @Override public void onViewAttachedToWindow(View v) {
            // The emitted value carries no data; it only signals that the attach happened.
            if (triggerOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override public void onViewDetachedFromWindow(View v) {
            // With triggerOnAttach false only detaches are reported, each as the same marker
            // object.
            if (!triggerOnAttach && !isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
