/*
 * Emits Notification.INSTANCE each time a PopupMenu is dismissed, as an RxJava Observable that
 * must be subscribed on the main thread. Subscribing installs a DismissListener on the menu,
 * replacing any earlier dismiss listener. Disposing the subscription goes through
 * MainThreadDisposable and removes that listener again.
 */
package unnamed;

import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class PopupDismissObservable extends Observable<Object> {
  private final PopupMenu popupMenu;

  PopupDismissObservable(PopupMenu popupMenu) {
    this.popupMenu = popupMenu;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    DismissListener listener = new DismissListener(popupMenu, observer);
    // The listener is set before onSubscribe, so a disposal made inside onSubscribe clears it at
    // once.
    popupMenu.setOnDismissListener(listener);
    observer.onSubscribe(listener);
  }

  final static class DismissListener extends MainThreadDisposable implements PopupMenu.OnDismissListener {
    private final PopupMenu popupMenu;
    private final Observer<? super Object> observer;

    DismissListener(PopupMenu popupMenu, Observer<? super Object> observer) {
      this.popupMenu = popupMenu;
      this.observer = observer;
    }

    @Override public void onDismiss(PopupMenu popupMenu) {
      // Dismissals after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override protected void onDispose() {
      popupMenu.setOnDismissListener(null);
    }
  }
}
