/*
 * Observable of scroll-position changes on one view, available from API 23, where
 * View.setOnScrollChangeListener exists. Each subscription creates a ScrollChangeListener that is
 * both the view's listener and the observer's Disposable; disposing removes it from the view.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;

@RequiresApi(Build.VERSION_CODES.M)
final class ViewScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
  private final View view;

  ViewScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
    // Off the main thread, checkMainThread signals an error to the observer and returns false, so
    // no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ScrollChangeListener listener = new ScrollChangeListener(view, observer);
    // onSubscribe comes before registration so the observer can dispose before any event.
    observer.onSubscribe(listener);
    view.setOnScrollChangeListener(listener);
  }

  static final class ScrollChangeListener extends MainThreadDisposable
      implements View.OnScrollChangeListener {
    private final View view;
    private final Observer<? super ViewScrollChangeEvent> observer;

    ScrollChangeListener(View view, Observer<? super ViewScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs this on the main thread.
     */
    @Override protected void onDispose() {
      view.setOnScrollChangeListener(null);
    }

    @Override public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX,
        int oldScrollY) {
      // Drops scroll events that arrive after disposal.
      if (!isDisposed()) {
        observer.onNext(ViewScrollChangeEvent.create(view, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}
