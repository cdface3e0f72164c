/*
 * Emits an ItemLongClickEvent for each long click on an AdapterView item that the predicate
 * accepts. Each main-thread subscription creates one listener that is both the view's long-click
 * listener and the subscriber's disposable. Disposing that listener clears the view's listener. A
 * view holds a single such listener, so a new subscription replaces the previous one's.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ItemLongClickObservable extends Observable<ItemLongClickEvent> {
  private final AdapterView<?> adapterView;
  private final ThrowingPredicate<? super ItemLongClickEvent> predicate;

  ItemLongClickObservable(AdapterView<?> adapterView,
      ThrowingPredicate<? super ItemLongClickEvent> predicate) {
    this.adapterView = adapterView;
    this.predicate = predicate;
  }

  @Override protected void subscribeActual(Observer<? super ItemLongClickEvent> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ItemLongClickListener listener = new ItemLongClickListener(adapterView, observer, predicate);
    // The observer gets its disposable before the listener is installed, so it can cancel before
    // any event arrives.
    observer.onSubscribe(listener);
    adapterView.setOnItemLongClickListener(listener);
  }

  static final class ItemLongClickListener extends MainThreadDisposable
      implements AdapterView.OnItemLongClickListener {
    private final AdapterView<?> adapterView;
    private final Observer<? super ItemLongClickEvent> observer;
    private final ThrowingPredicate<? super ItemLongClickEvent> predicate;

    ItemLongClickListener(AdapterView<?> adapterView,
              Observer<? super ItemLongClickEvent> observer,
              ThrowingPredicate<? super ItemLongClickEvent> predicate) {
      this.adapterView = adapterView;
      this.observer = observer;
      this.predicate = predicate;
    }

    @Override protected void onDispose() {
      adapterView.setOnItemLongClickListener(null);
    }

    @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
        long id) {
      if (!isDisposed()) {
        ItemLongClickEvent event = ItemLongClickEvent.create(parent, view, position, id);
        try {
          // Returning true consumes the long click; rejected events fall through to false, so this
          // listener leaves the press unhandled.
          if (predicate.test(event)) {
            observer.onNext(event);
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream with that error and removes the listener from the
          // view.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
