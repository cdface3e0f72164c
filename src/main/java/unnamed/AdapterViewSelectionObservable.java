/*
 * Turns an AdapterView's item-selection callbacks into a stream of selected positions. Subscribing
 * on the main thread installs one listener on the view, and that listener is also the
 * subscription's disposable. The base class also emits the current position from getInitialValue.
 * Disposing removes the listener from the view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;

final class AdapterViewSelectionObservable extends InitialValueObservable<Integer> {
  private final AdapterView<?> adapterView;

  AdapterViewSelectionObservable(AdapterView<?> adapterView) {
    this.adapterView = adapterView;
  }

  @Override
  protected void subscribeListener(Observer<? super Integer> observer) {
    // Off the main thread the check has already sent an error to the observer, so no listener is
    // installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    AdapterViewItemSelectedListener listener =
        new AdapterViewItemSelectedListener(adapterView, observer);
    // The view holds a single selection listener, so this replaces any listener set earlier.
    adapterView.setOnItemSelectedListener(listener);
    observer.onSubscribe(listener);
  }

  @Override
  protected Integer getInitialValue() {
    return adapterView.getSelectedItemPosition();
  }

  static final class AdapterViewItemSelectedListener
      extends MainThreadDisposable
      implements AdapterView.OnItemSelectedListener {

    private final AdapterView<?> adapterView;
    private final Observer<? super Integer> observer;

    AdapterViewItemSelectedListener(AdapterView<?> adapterView,
        Observer<? super Integer> observer) {
      this.adapterView = adapterView;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      adapterView.setOnItemSelectedListener(null);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Disposal may run later on the main thread, so callbacks still arriving in between are
      // dropped here.
      if (!isDisposed()) {
        observer.onNext(position);
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
      if (!isDisposed()) {
        observer.onNext(AdapterView.INVALID_POSITION);
      }
    }
  }
}
