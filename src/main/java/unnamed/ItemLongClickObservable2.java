/*
 * Emits the adapter position of each long-clicked item of an AdapterView, but only when the
 * handled callable returns true at that moment. Subscription must happen on the main thread, and
 * the listener installed by subscribeActual is removed from the view on dispose.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ItemLongClickObservable2 extends Observable<Integer> {
  private final AdapterView<?> adapterView;
  private final Callable<Boolean> handled;

  ItemLongClickObservable2(AdapterView<?> adapterView, Callable<Boolean> handled) {
    this.adapterView = adapterView;
    this.handled = handled;
  }

  @Override
  protected void subscribeActual(Observer<? super Integer> observer) {
    // Off the main thread the check reports an error to the observer, and no listener is attached.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ItemLongClickListener listener = new ItemLongClickListener(adapterView, observer, handled);
    observer.onSubscribe(listener);
    adapterView.setOnItemLongClickListener(listener);
  }

  static final class ItemLongClickListener extends MainThreadDisposable
      implements AdapterView.OnItemLongClickListener {
    private final AdapterView<?> adapterView;
    private final Observer<? super Integer> observer;
    private final Callable<Boolean> handled;

    ItemLongClickListener(AdapterView<?> adapterView,
        Observer<? super Integer> observer, Callable<Boolean> handled) {
      this.adapterView = adapterView;
      this.observer = observer;
      this.handled = handled;
    }

    @Override protected void onDispose() {
      adapterView.setOnItemLongClickListener(null);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      if (!isDisposed()) {
        try {
          // Returning true consumes the long click; when handled returns false the event is
          // neither emitted nor consumed.
          if (handled.call()) {
            observer.onNext(position);
            return true;
          }
        } catch (Exception e) {
          // A throwing callable ends the stream with that exception and detaches the listener, so
          // later long clicks return false.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
