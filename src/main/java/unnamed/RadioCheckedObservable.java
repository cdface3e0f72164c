/*
 * Emits a RadioGroup's checked button id as an RxJava stream. As an InitialValueObservable it also
 * emits getInitialValue, the currently checked id, or -1 when nothing is checked. Subscribing must
 * happen on the main thread. The listener replaces any checked-change listener already on the
 * group and is removed on dispose.
 */
package unnamed;

import android.widget.RadioGroup;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;

final class RadioCheckedObservable extends InitialValueObservable<Integer> {
  private final RadioGroup radioGroup;

  RadioCheckedObservable(RadioGroup radioGroup) {
    this.radioGroup = radioGroup;
  }

  @Override protected void subscribeListener(Observer<? super Integer> observer) {
    // checkMainThread reports an error to the observer when called off the main thread, so nothing
    // is registered in that case.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    CheckedChangeDisposable disposable = new CheckedChangeDisposable(radioGroup, observer);
    radioGroup.setOnCheckedChangeListener(disposable);
    observer.onSubscribe(disposable);
  }

  @Override protected Integer getInitialValue() {
    return radioGroup.getCheckedRadioButtonId();
  }

  static final class CheckedChangeDisposable extends MainThreadDisposable
      implements RadioGroup.OnCheckedChangeListener {
    private final RadioGroup radioGroup;
    private final Observer<? super Integer> observer;
    /**
     * Starts at -1, the id a group reports when nothing is checked, so a first clear is not
     * emitted. Repeated ids are dropped; for example, changes 5, 5, 7 emit only 5 and 7.
     */
    private int lastCheckedId = -1;

    CheckedChangeDisposable(RadioGroup radioGroup, Observer<? super Integer> observer) {
      this.radioGroup = radioGroup;
      this.observer = observer;
    }

    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
      if (!isDisposed() && checkedId != lastCheckedId) {
        lastCheckedId = checkedId;
        observer.onNext(checkedId);
      }
    }

    @Override protected void onDispose() {
      radioGroup.setOnCheckedChangeListener(null);
    }
  }
}
