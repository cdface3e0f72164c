/*
 * Observable that emits a notification each time the toolbar's navigation button is clicked.
 * Subscribing on the main thread creates a listener, hands it to the observer as its disposable,
 * and then sets it as the navigation click listener. Disposing it clears that listener again.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.Toolbar;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(21)
final class ToolbarNavigationObservable extends Observable<Object> {
    private final Toolbar toolbar;

    ToolbarNavigationObservable(Toolbar view) {
        toolbar = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // checkMainThread reports the error to the observer itself, so returning here is enough
        // when the call is off the main thread.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        ToolbarNavigationObservable.ToolbarNavigationListener listener = new ToolbarNavigationObservable.ToolbarNavigationListener(toolbar, observer);
        observer.onSubscribe(listener);
        toolbar.setNavigationOnClickListener(listener);
    }

    static final class ToolbarNavigationListener extends MainThreadDisposable implements View.OnClickListener {
        private final Toolbar toolbar;
        private final Observer<? super Object> observer;

        ToolbarNavigationListener(Toolbar toolbar, Observer<? super Object> observer) {
            this.toolbar = toolbar;
            this.observer = observer;
        }

        @Override
        public void onClick(View v) {
            // Clicks after disposal are dropped even if the listener is still attached.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        protected void onDispose() {
            toolbar.setNavigationOnClickListener(null);
        }
    }
}
