/*
 * Turns an AdapterView's selection callbacks into an RxJava stream of selection events, starting
 * with the current selection as an initial value. getInitialValue reads the view's selected
 * position and builds either a nothing-selected or an item-selected event. subscribeListener
 * installs a listener that forwards each later callback to the observer until it is disposed. The
 * view holds one item-selected listener at a time, so a later subscription replaces the listener
 * of an earlier one.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.AdapterViewItemSelectionEvent;
import com.jakewharton.rxbinding2.widget.AdapterViewNothingSelectionEvent;
import com.jakewharton.rxbinding2.widget.AdapterViewSelectionEvent;

final class AdapterViewSelectionObservable2
    extends InitialValueObservable<AdapterViewSelectionEvent> {
  private final AdapterView<?> view;

  AdapterViewSelectionObservable2(AdapterView<?> view) {
    this.view = view;
  }

  @Override protected void subscribeListener(Observer<? super AdapterViewSelectionEvent> observer) {
    // When called off the main thread, the check reports the failure to the observer itself, so
    // subscription just stops here.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    AdapterViewSelectionListener listener = new AdapterViewSelectionListener(view, observer);
    view.setOnItemSelectedListener(listener);
    // The listener is the subscription's disposable, so disposing it detaches it from the view.
    observer.onSubscribe(listener);
  }

  @Override protected AdapterViewSelectionEvent getInitialValue() {
    int selectedItemPosition = view.getSelectedItemPosition();
    // INVALID_POSITION means no item is selected, for example on an empty adapter, and then no
    // view or id is read.
    if (selectedItemPosition == AdapterView.INVALID_POSITION) {
      return AdapterViewNothingSelectionEvent.create(view);
    } else {
      View selectedView = view.getSelectedView();
      long selectedItemId = view.getSelectedItemId();
      return AdapterViewItemSelectionEvent.create(view, selectedView, selectedItemPosition,
          selectedItemId);
    }
  }

  static final class AdapterViewSelectionListener extends MainThreadDisposable
      implements AdapterView.OnItemSelectedListener {
    private final AdapterView<?> view;
    private final Observer<? super AdapterViewSelectionEvent> observer;

    AdapterViewSelectionListener(AdapterView<?> view,
        Observer<? super AdapterViewSelectionEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * Clearing the listener stops the view from calling back into a disposed subscription.
     */
    @Override protected void onDispose() {
      view.setOnItemSelectedListener(null);
    }

    @Override public void onItemSelected(AdapterView<?> parent, View selectedView, int position,
        long id) {
      // Callbacks that arrive after disposal are dropped rather than sent to a finished observer.
      if (!isDisposed()) {
        observer.onNext(AdapterViewItemSelectionEvent.create(parent, selectedView, position, id));
      }
    }

    @Override public void onNothingSelected(AdapterView<?> parent) {
      if (!isDisposed()) {
        observer.onNext(AdapterViewNothingSelectionEvent.create(parent));
      }
    }
  }
}
