/*
 * Emits the new and old bounds of a View each time its layout changes, for as long as the
 * subscription lives. Subscribing has to happen on the main thread, and each subscriber registers
 * its own listener, which is removed on dispose.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;

final class ViewLayoutChangeObservable extends Observable<ViewLayoutChangeEvent> {
  private final View view;

  ViewLayoutChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ViewLayoutChangeEvent> observer) {
    // Off the main thread, checkMainThread has already sent the observer an error, so nothing is
    // registered.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    LayoutChangeListener listener = new LayoutChangeListener(view, observer);
    observer.onSubscribe(listener);
    view.addOnLayoutChangeListener(listener);
  }

  static final class LayoutChangeListener extends MainThreadDisposable
      implements View.OnLayoutChangeListener {
    private final View view;
    private final Observer<? super ViewLayoutChangeEvent> observer;

    LayoutChangeListener(View view, Observer<? super ViewLayoutChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // MainThreadDisposable runs this on the main thread, where the listener has to be removed.
      view.removeOnLayoutChangeListener(this);
    }

    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      // Skips layout changes reported after disposal but before the listener is gone.
      if (!isDisposed()) {
        observer.onNext(
            ViewLayoutChangeEvent.create(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
      }
    }
  }
}
