package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AbsListView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent;

/**
 * Static factory methods for creating {@linkplain Observable observables} of
 * {@link AbsListView} instances.
 */
public final class RxAbsListView {
  /**
   * Create an observable of scroll events on {@code view}.
   *
   * @param view The view to observe.
   */
  @CheckResult @NonNull
  public static Observable<AbsListViewScrollEvent> scrollEvents(@NonNull AbsListView view) {
    // A null view fails here, before any observable is created.
    Preconditions.checkNotNull(view, "absListView == null");
    return com.jakewharton.rxbinding2.widget.RxAbsListView.scrollEvents(view);
  }

  private RxAbsListView() {
    // Throwing blocks instances even when this constructor is called reflectively.
    throw new AssertionError("No instances.");
  }
}
