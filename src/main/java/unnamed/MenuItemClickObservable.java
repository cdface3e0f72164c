/*
 * Turns clicks on one MenuItem into an Observable that emits a placeholder notification for each
 * click the predicate accepts. subscribeActual creates one listener per subscriber that is both
 * the click listener and the subscriber's Disposable. It hands the listener to the observer first,
 * then installs it on the item. Disposing removes the listener from the item.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.MenuItem;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class MenuItemClickObservable extends Observable<Object> {
  private final MenuItem menuItem;
  private final ThrowingPredicate<? super MenuItem> handled;

  MenuItemClickObservable(MenuItem menuItem,
      ThrowingPredicate<? super MenuItem> handled) {
    this.menuItem = menuItem;
    this.handled = handled;
  }

  @Override
  protected void subscribeActual(Observer<? super Object> observer) {
    // A subscription from another thread stops here and installs no listener.
    if (!checkMainThread(observer)) return;
    MenuItemClickListener listener = new MenuItemClickListener(menuItem, handled, observer);
    // onSubscribe comes before the listener is installed, so the observer holds the Disposable
    // before any click can arrive.
    observer.onSubscribe(listener);
    // setOnMenuItemClickListener keeps a single listener, so a later subscription replaces an
    // earlier one's listener on the item.
    menuItem.setOnMenuItemClickListener(listener);
  }

  static final class MenuItemClickListener extends MainThreadDisposable
      implements MenuItem.OnMenuItemClickListener {
    private final MenuItem menuItem;
    private final ThrowingPredicate<? super MenuItem> handled;
    private final Observer<? super Object> observer;

    MenuItemClickListener(MenuItem menuItem, ThrowingPredicate<? super MenuItem> handled,
        Observer<? super Object> observer) {
      this.menuItem = menuItem;
      this.handled = handled;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs this on the main thread, where menu listeners may be changed.
     */
    @Override protected void onDispose() {
      menuItem.setOnMenuItemClickListener(null);
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
      if (!isDisposed()) {
        try {
          // The predicate is given the stored menuItem, and a true result both emits and tells the
          // menu that the click was consumed.
          if (handled.test(menuItem)) {
            observer.onNext(Notification.INSTANCE);
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream with that error, and dispose removes the
          // listener; the method then returns false.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
