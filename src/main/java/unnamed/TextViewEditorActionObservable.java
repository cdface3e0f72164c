/*
 * Emits an event for each editor action on a TextView that the handled predicate accepts, and
 * tells the TextView whether the action was consumed. Each subscription installs a listener that
 * also serves as its disposable; disposing it clears the TextView's editor action listener. A
 * predicate that throws ends the stream with an error.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class TextViewEditorActionObservable extends Observable<TextViewEditorActionEvent2> {
  private final ThrowingPredicate<? super TextViewEditorActionEvent2> handled;
  private final TextView textView;

  TextViewEditorActionObservable(TextView textView,
      ThrowingPredicate<? super TextViewEditorActionEvent2> handled) {
    this.textView = textView;
    this.handled = handled;
  }

  @Override protected void subscribeActual(Observer<? super TextViewEditorActionEvent2> observer) {
    // Off the main thread the check reports the failure to the observer itself, so nothing is
    // installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    EditorActionListener listener = new EditorActionListener(textView, observer, handled);
    // The observer gets its disposable before the listener is set, so it can cancel before any
    // event arrives.
    observer.onSubscribe(listener);
    textView.setOnEditorActionListener(listener);
  }

  static final class EditorActionListener extends MainThreadDisposable
      implements TextView.OnEditorActionListener {
    private final Observer<? super TextViewEditorActionEvent2> observer;
    private final ThrowingPredicate<? super TextViewEditorActionEvent2> handled;
    private final TextView textView;

    EditorActionListener(TextView textView, Observer<? super TextViewEditorActionEvent2> observer,
        ThrowingPredicate<? super TextViewEditorActionEvent2> handled) {
      this.textView = textView;
      this.observer = observer;
      this.handled = handled;
    }

    @Override protected void onDispose() {
      textView.setOnEditorActionListener(null);
    }

    /**
     * The event is built from the stored textView, not the v argument, though the listener is set
     * only on that view.
     */
    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
      TextViewEditorActionEvent2 event =
          TextViewEditorActionEvent2.create(textView, actionId, keyEvent);
      try {
        // True tells the TextView the action was consumed; a rejected event or a disposed listener
        // returns false, so the view's default handling runs.
        if (!isDisposed() && handled.test(event)) {
          observer.onNext(event);
          return true;
        }
      } catch (Exception e) {
        // A throwing predicate ends the stream with the error and detaches the listener; the
        // action is then reported as not consumed.
        observer.onError(e);
        dispose();
      }
      return false;
    }
  }
}
