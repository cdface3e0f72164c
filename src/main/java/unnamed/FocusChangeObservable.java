/*
 * Turns a View's focus changes into an RxJava stream of booleans. InitialValueObservable first
 * emits view.hasFocus(), then subscribeListener installs a FocusChangeListener that forwards each
 * change until disposed.
 */
package unnamed;

import android.view.View;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;

final class FocusChangeObservable extends InitialValueObservable<Boolean> {
  private final View view;

  FocusChangeObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeListener(Observer<? super Boolean> observer) {
    FocusChangeListener listener = new FocusChangeListener(view, observer);
    observer.onSubscribe(listener);
    // Replaces any focus listener already set on the view; disposing sets it to null.
    view.setOnFocusChangeListener(listener);
  }

  @Override
  protected Boolean getInitialValue() {
    return view.hasFocus();
  }

  static final class FocusChangeListener extends MainThreadDisposable
      implements View.OnFocusChangeListener {
    private final View view;
    private final Observer<? super Boolean> observer;

    FocusChangeListener(View view, Observer<? super Boolean> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      view.setOnFocusChangeListener(null);
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
      // Drops callbacks that arrive after dispose.
      if (!isDisposed()) {
        observer.onNext(focused);
      }
    }
  }
}
