/*
 * Turns item clicks on an AdapterView into an RxJava stream of AutoCompleteTextViewItemClickEvent.
 * Each subscription installs a new ItemClickListener as the view's item click listener, replacing
 * any earlier one, and disposing the subscription clears that listener from the view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ItemClickObservable extends Observable<AutoCompleteTextViewItemClickEvent> {
  private final AdapterView<?> adapterView;

  ItemClickObservable(AdapterView<?> adapterView) {
    this.adapterView = adapterView;
  }

  @Override protected void subscribeActual(Observer<? super AutoCompleteTextViewItemClickEvent> observer) {
    // Off the main thread, checkMainThread signals an error to the observer and returns false, so
    // no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    ItemClickListener listener = new ItemClickListener(adapterView, observer);
    observer.onSubscribe(listener);
    adapterView.setOnItemClickListener(listener);
  }

  final static class ItemClickListener extends hj implements AdapterView.OnItemClickListener {
    private final AdapterView<?> adapterView;
    private final Observer<? super AutoCompleteTextViewItemClickEvent> observer;

    ItemClickListener(AdapterView<?> adapterView, Observer<? super AutoCompleteTextViewItemClickEvent> observer) {
      this.adapterView = adapterView;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      adapterView.setOnItemClickListener(null);
    }

    @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
      // The isDisposed check drops clicks that arrive after disposal.
      if (!isDisposed()) {
        observer.onNext(AutoCompleteTextViewItemClickEvent.create(adapterView, view, position, id));
      }
    }
  }
}
