/*
 * Emits each DragEvent on a view that the predicate accepts. A main-thread subscription installs
 * one listener that is also the subscriber's disposable. Disposing it clears the view's drag
 * listener, and a new subscription replaces any earlier one.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewDragObservable extends Observable<DragEvent> {
  private final View view;
  private final ThrowingPredicate<? super DragEvent> predicate;

  ViewDragObservable(View view, ThrowingPredicate<? super DragEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override protected void subscribeActual(Observer<? super DragEvent> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    DragEventListener listener = new DragEventListener(view, predicate, observer);
    // The disposable reaches the observer before the listener is set, so the observer can cancel
    // before the first event.
    observer.onSubscribe(listener);
    view.setOnDragListener(listener);
  }

  static final class DragEventListener extends MainThreadDisposable implements View.OnDragListener {

    private final View view;
    private final ThrowingPredicate<? super DragEvent> predicate;
    private final Observer<? super DragEvent> observer;

    DragEventListener(View view, ThrowingPredicate<? super DragEvent> predicate,
              Observer<? super DragEvent> observer) {
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnDragListener(null);
    }

    @Override public boolean onDrag(View v, DragEvent event) {
      if (!isDisposed()) {
        try {
          // Returning true reports the drag event as handled; rejected events and events after
          // disposal return false.
          if (predicate.test(event)) {
            observer.onNext(event);
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream with that error and clears the drag listener.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
