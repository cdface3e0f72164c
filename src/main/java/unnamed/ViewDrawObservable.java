/*
 * Turns each draw pass of a View's tree into an Observable that emits a placeholder notification.
 * subscribeActual creates one listener per subscriber that is both the draw listener and the
 * subscriber's Disposable. It hands the listener to the observer first, then adds it to the
 * ViewTreeObserver. Disposing removes the listener again. OnDrawListener needs API 16, which the
 * class annotation states.
 */
package unnamed;

import static android.os.Build.VERSION_CODES.JELLY_BEAN;
import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(JELLY_BEAN)
final class ViewDrawObservable extends Observable<Object> {
  private final View view;

  ViewDrawObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    // Subscribing from another thread stops here and adds no listener.
    if (!checkMainThread(observer)) {
      return;
    }
    ViewDrawListener listener = new ViewDrawListener(view, observer);
    // The observer gets the Disposable before the listener is added, so it can dispose before the
    // first draw.
    observer.onSubscribe(listener);
    view.getViewTreeObserver().addOnDrawListener(listener);
  }

  static final class ViewDrawListener extends MainThreadDisposable implements ViewTreeObserver.OnDrawListener {
    private final View view;
    private final Observer<? super Object> observer;

    ViewDrawListener(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // Asks the view for its ViewTreeObserver again instead of keeping the one used on subscribe.
      view.getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override public void onDraw() {
      // Draw callbacks can arrive after dispose has been requested, so the disposed check keeps
      // them from emitting.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
  }
}
