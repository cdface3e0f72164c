/*
 * Streams a SeekBar's progress values, starting with its current progress at subscription, and can
 * filter by whether a change came from the user. Subscribing replaces the bar's change listener
 * with a ProgressChangeListener that carries the filter. Disposal on the main thread removes that
 * listener.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.SeekBar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;

/**
 * 当进度变化改变时触发
 */
final class SeekBarProgressObservable2 extends InitialValueObservable<Integer> {
    private final SeekBar seekBar;
    /**
     * Holds the fromUser filter: null passes every change, true only user changes, false only
     * changes from code.
     */
    @Nullable
    private final Boolean initialValue;

    SeekBarProgressObservable2(SeekBar seekBar, @Nullable Boolean fromUser) {
        this.seekBar = seekBar;
        this.initialValue = fromUser;
    }

    @Override
    protected void subscribeListener(Observer<? super Integer> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        ProgressChangeListener listener = new ProgressChangeListener(seekBar, initialValue, observer);
        seekBar.setOnSeekBarChangeListener(listener);
        observer.onSubscribe(listener);
    }

    /**
     * Current progress, which InitialValueObservable delivers to a subscriber before any later
     * change.
     */
    @Override
    protected Integer getInitialValue() {
        return seekBar.getProgress();
    }

    final static class ProgressChangeListener extends MainThreadDisposable implements SeekBar.OnSeekBarChangeListener
    {
        private final SeekBar seekBar;
        private final Boolean initialValue;
        private final Observer<? super Integer> observer;

        ProgressChangeListener(SeekBar seekBar, Boolean fromUser, Observer<? super Integer> observer) {
            this.seekBar = seekBar;
            this.initialValue = fromUser;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            seekBar.setOnSeekBarChangeListener(null);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!isDisposed()) {
                // For example, with the filter set to true, a drag to 40 emits 40, while
                // setProgress(40) from code emits nothing.
                if (initialValue == null || initialValue.booleanValue() == fromUser) {
                    observer.onNext(progress);
                }
            }
        }

        /**
         * Touch start and stop are not reported.
         */
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}
