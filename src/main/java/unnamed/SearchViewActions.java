/*
 * Static helpers around a SearchView: one turns values into calls that set its query, the others
 * return RxSearchView observables of its text. Each checks the view for null when the helper is
 * called, not when its result is used.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SearchView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxSearchView;
import com.jakewharton.rxbinding2.widget.SearchViewQueryTextEvent;

public final class SearchViewActions  {
  private SearchViewActions() {
    // Throwing here also blocks instantiation through reflection.
    throw new AssertionError("No instances.");
  }

  /** Sets the query on {@code view}. */
  @CheckResult @NonNull
  public static ThrowingConsumer<? super CharSequence> query(@NonNull final SearchView view,
      final boolean submit) {
    Preconditions.checkNotNull(view, "view == null");
    return new ThrowingConsumer<CharSequence>() {
      @Override
      public void accept(CharSequence query) {
        // submit is fixed when the consumer is made; when true, every accepted query is also
        // submitted.
        view.setQuery(query, submit);
      }
    };
  }

  /** Creates an observable of query text change events on {@code view}. */
  @CheckResult @NonNull
  public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChangeEvents(
      @NonNull SearchView view) {
    Preconditions.checkNotNull(view, "view == null");
    // The returned observable emits the current query event first on subscribe, then each change.
    return RxSearchView.queryTextChangeEvents(view);
  }

  @CheckResult @NonNull
  public static InitialValueObservable<CharSequence> queryTextChanges(@NonNull SearchView view) {
    Preconditions.checkNotNull(view, "view == null");
    return RxSearchView.queryTextChanges(view);
  }
}
