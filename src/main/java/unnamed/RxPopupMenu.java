package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

/** Static factory methods for creating {@linkplain Observable observables} for {@link PopupMenu}. */
public final class RxPopupMenu {
  /**
   * Create an observable of clicks on item in {@code view}.
   */
  @CheckResult @NonNull
  public static Observable<MenuItem> itemClicks(@NonNull PopupMenu view) {
    // A null menu fails here, when the observable is created, not at subscribe time.
    Preconditions.checkNotNull(view, "view == null");
    return new PopupMenuItemClickObservable(view);
  }

  /**
   * Create an observable of dismiss on {@code view}.
   */
  @CheckResult @NonNull
  public static Observable<Object> dismisses(@NonNull PopupMenu view) {
    Preconditions.checkNotNull(view, "view == null");
    return new PopupDismissObservable(view);
  }

  /**
   * The class only holds static factories, so instantiating it always throws.
   */
  private RxPopupMenu() {
    throw new AssertionError("No instances.");
  }
}
