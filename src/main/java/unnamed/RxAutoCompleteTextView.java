package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AutoCompleteTextView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;

/**
 * Static factories for AutoCompleteTextView bindings. The class cannot be instantiated.
 */
public final class RxAutoCompleteTextView {
  /**
   * Sets the completion hint of {@code view}.
   */
  @CheckResult
  @NonNull
  public static ThrowingConsumer<? super CharSequence> completionHint(
      @NonNull final AutoCompleteTextView view) {
    // The null check runs when the consumer is created, not when a value arrives.
    Preconditions.checkNotNull(view, "view == null");
    return new ThrowingConsumer<CharSequence>() {
      @Override public void accept(CharSequence hint) {
        view.setCompletionHint(hint);
      }
    };
  }

  /**
   * Set the number of characters that the user must type before anything is displayed in the
   * auto-completion dropdown.
   */
  @CheckResult
  @NonNull
  public static ThrowingConsumer<? super Integer> threshold(
      @NonNull final AutoCompleteTextView view) {
    Preconditions.checkNotNull(view, "view == null");
    return new ThrowingConsumer<Integer>() {
      @Override public void accept(Integer threshold) {
        // A null Integer fails here on unboxing.
        view.setThreshold(threshold);
      }
    };
  }

  /**
   * Create an observable of item click events on {@code view}.
   */
  @CheckResult
  @NonNull
  public static Observable<AdapterViewItemClickEvent> itemClickEvents(
      @NonNull final AutoCompleteTextView view) {
    Preconditions.checkNotNull(view, "view == null");
    return com.jakewharton.rxbinding2.widget.RxAutoCompleteTextView.itemClickEvents(view);
  }

  private RxAutoCompleteTextView() {
    // Throwing, instead of only hiding the constructor, also stops reflective instantiation.
    throw new AssertionError("No instances.");
  }

}
