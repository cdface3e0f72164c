/*
 * Turns clicks on one View into an RxJava stream and emits the shared Notification.INSTANCE for
 * each click. Subscribing must happen on the main thread. Each subscription sets the view's click
 * listener, replacing any earlier one, and disposing clears it.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewClickObservable extends Observable<Object> {
  private final View view;

  ViewClickObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ClickListenerDisposable disposable = new ClickListenerDisposable(view, observer);
    // onSubscribe runs before the listener is set, so the observer holds the disposable before any
    // click can be delivered.
    observer.onSubscribe(disposable);
    view.setOnClickListener(disposable);
  }

  static final class ClickListenerDisposable extends MainThreadDisposable
      implements View.OnClickListener {
    private final View view;
    private final Observer<? super Object> observer;

    ClickListenerDisposable(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onClick(View v) {
      // Clicks that arrive after disposal but before onDispose clears the listener are not
      // forwarded.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override protected void onDispose() {
      view.setOnClickListener(null);
    }
  }
}
