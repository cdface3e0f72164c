/*
 * Turns a CompoundButton's checked state into an RxJava stream of booleans. The base observable
 * takes the current state from getInitialValue, and subscribeListener attaches a
 * CheckedChangeListener that forwards each later change. The listener is also the subscription's
 * disposable, so disposing it detaches it from the button on the main thread, and the isDisposed
 * check drops events that arrive before then.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;

final class CompoundButtonCheckedObservable extends InitialValueObservable<Boolean> {
    private final CompoundButton compoundButton;

    CompoundButtonCheckedObservable(CompoundButton compoundButton) {
        this.compoundButton = compoundButton;
    }

    @Override protected void subscribeListener(Observer<? super Boolean> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        CheckedChangeListener listener = new CheckedChangeListener(compoundButton, observer);
        observer.onSubscribe(listener);
        // A button holds only one checked-change listener, so this replaces any listener set
        // earlier, including one from another subscription.
        compoundButton.setOnCheckedChangeListener(listener);
    }

    @Override protected Boolean getInitialValue() {
        return compoundButton.isChecked();
    }

    static final class CheckedChangeListener extends MainThreadDisposable
            implements CompoundButton.OnCheckedChangeListener {
        private final CompoundButton button;
        private final Observer<? super Boolean> observer;

        CheckedChangeListener(CompoundButton button, Observer<? super Boolean> observer) {
            this.button = button;
            this.observer = observer;
        }

        @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isDisposed()) {
                observer.onNext(isChecked);
            }
        }

        @Override protected void onDispose() {
            button.setOnCheckedChangeListener(null);
        }
    }
}
