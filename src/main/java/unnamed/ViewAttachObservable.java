/*
 * Reports a view's attach and detach events as an RxJava stream of ViewProvider items, giving
 * ViewEvent on attach and ViewDetachEvent on detach. Each subscription adds its own
 * AttachListener, so several subscribers can watch one view, and disposal removes only that
 * listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * 监听view的attach和detach
 */
final class ViewAttachObservable extends Observable<ViewProvider> {
  private final View view;

  ViewAttachObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewProvider> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    AttachListener listener = new AttachListener(view, observer);
    observer.onSubscribe(listener);
    // The listener is added, not set, so other attach listeners on the view stay in place.
    view.addOnAttachStateChangeListener(listener);
  }

  final static class AttachListener extends hj implements View.OnAttachStateChangeListener {
    private final View view;
    private final Observer<? super ViewProvider> observer;
    AttachListener(View view, Observer<? super ViewProvider> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.removeOnAttachStateChangeListener(this);
    }

    @Override public void onViewAttachedToWindow(View v) {
      if(!isDisposed()) {
        // Events wrap the view given at subscription rather than the callback's argument, and they
        // stop once the subscription is disposed.
        observer.onNext(ViewEvent.create(view));
      }
    }

    @Override public void onViewDetachedFromWindow(View v) {
      if(!isDisposed()) {
        observer.onNext(ViewDetachEvent.create(view));
      }
    }
  }
}
