/*
 * Emits each hover MotionEvent on a view that the handled predicate accepts, and tells the view it
 * was consumed. Each subscription installs one hover listener that also serves as its disposable;
 * disposing clears the view's hover listener. A predicate that throws ends the stream with an
 * error.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewHoverEventObservable extends Observable<MotionEvent> {
  private final ThrowingPredicate<? super MotionEvent> handled;
  private final View view;

  ViewHoverEventObservable(View view, ThrowingPredicate<? super MotionEvent> handled) {
    this.view = view;
    this.handled = handled;
  }

  @Override protected void subscribeActual(Observer<? super MotionEvent> observer) {
    // Off the main thread the check reports the failure to the observer, so no listener is
    // installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    HoverListener listener = new HoverListener(view, handled, observer);
    // The observer gets its disposable before the listener goes on the view, so it can cancel
    // before the first event.
    observer.onSubscribe(listener);
    view.setOnHoverListener(listener);
  }

  static final class HoverListener extends MainThreadDisposable implements View.OnHoverListener {
    private final ThrowingPredicate<? super MotionEvent> handled;
    private final Observer<? super MotionEvent> observer;
    private final View view;

    HoverListener(View view, ThrowingPredicate<? super MotionEvent> handled,
        Observer<? super MotionEvent> observer) {
      this.view = view;
      this.handled = handled;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnHoverListener(null);
    }

    @Override public boolean onHover(View v, MotionEvent event) {
      // After disposal the predicate is not called and events are passed on unconsumed.
      if (!isDisposed()) {
        try {
          // Accepted events are forwarded and consumed; rejected ones return false so the view's
          // own hover handling runs.
          if (handled.test(event)) {
            observer.onNext(event);
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream with that error and removes the listener; the
          // event is reported as not consumed.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
