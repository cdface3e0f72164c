/*
 * Streams a SeekBar's activity as SeekBarChangeEvent objects. The first value is a progress event
 * built from the current progress. After that, a SeekBarChangeListener emits a progress event for
 * each change, plus start and stop events around each touch drag. The listener is also the
 * disposable handed to the observer, and disposing it clears the bar's listener on the main
 * thread.
 */
package unnamed;

import android.widget.SeekBar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarProgressChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStartChangeEvent;
import com.jakewharton.rxbinding2.widget.SeekBarStopChangeEvent;

final class SeekBarProgressObservable extends InitialValueObservable<SeekBarChangeEvent> {
    private final SeekBar seekBar;

    SeekBarProgressObservable(SeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override protected void subscribeListener(Observer<? super SeekBarChangeEvent> observer) {
        // Off the main thread the check has already signalled the observer, so nothing is
        // attached.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        SeekBarChangeListener listener = new SeekBarChangeListener(seekBar, observer);
        seekBar.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);
    }

    @Override protected SeekBarChangeEvent getInitialValue() {
        // fromUser is false because this value is the bar's state at subscription rather than a
        // drag, e.g. progress 40 gives a progress event of 40, false.
        return SeekBarProgressChangeEvent.create(seekBar, seekBar.getProgress(), false);
    }

    static final class SeekBarChangeListener extends MainThreadDisposable
            implements SeekBar.OnSeekBarChangeListener {
        private final SeekBar seekBar;
        private final Observer<? super SeekBarChangeEvent> observer;

        SeekBarChangeListener(SeekBar seekBar, Observer<? super SeekBarChangeEvent> observer) {
            this.seekBar = seekBar;
            this.observer = observer;
        }

        @Override protected void onDispose() {
            seekBar.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Each callback checks isDisposed, so events that arrive between dispose and the
            // main-thread removal of the listener are dropped.
            if (!isDisposed()) {
                observer.onNext(SeekBarProgressChangeEvent.create(seekBar, progress, fromUser));
            }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {
            if (!isDisposed()) {
                observer.onNext(SeekBarStartChangeEvent.create(seekBar));
            }
        }

        @Override public void onStopTrackingTouch(SeekBar seekBar) {
            if (!isDisposed()) {
                observer.onNext(SeekBarStopChangeEvent.create(seekBar));
            }
        }
    }
}
