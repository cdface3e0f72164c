/*
 * Streams a RatingBar's rating changes as RatingBarChangeEvent values. The first emission is the
 * current rating, marked as not from the user; then a RatingChangeListener forwards each change
 * with its fromUser flag until disposed, when the listener is removed.
 */
package unnamed;

import android.widget.RatingBar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import com.jakewharton.rxbinding2.InitialValueObservable;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.RatingBarChangeEvent;

final class RatingChangeObservable extends InitialValueObservable<RatingBarChangeEvent> {
  private final RatingBar ratingBar;

  RatingChangeObservable(RatingBar ratingBar) {
    this.ratingBar = ratingBar;
  }

  @Override
  protected void subscribeListener(Observer<? super RatingBarChangeEvent> observer) {
    // Off the main thread the observer gets an error and no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    RatingChangeListener listener = new RatingChangeListener(ratingBar, observer);
    // Any listener already on the rating bar is replaced.
    ratingBar.setOnRatingBarChangeListener(listener);
    observer.onSubscribe(listener);
  }

  @Override
  protected RatingBarChangeEvent getInitialValue() {
    RatingBar rating = ratingBar;
    // fromUser is false because this value is read from the bar, not produced by the user.
    return RatingBarChangeEvent.create(rating, rating.getRating(), false);
  }

  static final class RatingChangeListener extends MainThreadDisposable
      implements RatingBar.OnRatingBarChangeListener {
    private final RatingBar ratingBar;
    private final Observer<? super RatingBarChangeEvent> observer;

    RatingChangeListener(RatingBar ratingBar,
        Observer<? super RatingBarChangeEvent> observer) {
      this.ratingBar = ratingBar;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      ratingBar.setOnRatingBarChangeListener(null);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Drops changes reported after disposal.
      if (!isDisposed()) {
        observer.onNext(RatingBarChangeEvent.create(ratingBar, rating, fromUser));
      }
    }
  }
}
