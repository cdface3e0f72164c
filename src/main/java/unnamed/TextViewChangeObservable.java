/*
 * Emits a text-change event from a TextView for each onTextChanged callback, starting with an
 * event holding the current text. Each subscriber gets its own watcher, which also serves as the
 * subscription's disposable, so disposing removes that watcher from the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

final class TextViewChangeObservable extends InitialValueObservable<TextViewTextChangeEvent> {
  private final TextView view;

  TextViewChangeObservable(TextView view) {
    this.view = view;
  }

  @Override protected void subscribeListener(Observer<? super TextViewTextChangeEvent> observer) {
    TextChangeListener listener = new TextChangeListener(view, observer);
    // The observer receives the disposable before the watcher is attached, so it holds it before
    // the first change can arrive.
    observer.onSubscribe(listener);
    view.addTextChangedListener(listener);
  }

  @Override protected TextViewTextChangeEvent getInitialValue() {
    // The initial event covers the whole current text with start, before and count all 0.
    return TextViewTextChangeEvent.create(view, view.getText(), 0, 0, 0);
  }

  static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer<? super TextViewTextChangeEvent> observer;

    TextChangeListener(TextView view, Observer<? super TextViewTextChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // MainThreadDisposable runs this once, on the main thread.
      view.removeTextChangedListener(this);
    }

    @Override public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
      // Drops changes that arrive after disposal but before the watcher has been removed.
      if (!isDisposed()) {
        observer.onNext(TextViewTextChangeEvent.create(view, s, start, before, count));
      }
    }
  }
}
