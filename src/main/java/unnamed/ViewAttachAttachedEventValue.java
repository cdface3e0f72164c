/*
 * Value object for a view-attached event that holds one view, rejecting null at construction.
 * Equality and hashing depend only on that view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

final class ViewAttachAttachedEventValue extends ViewEvent {
  private final View view;

  ViewAttachAttachedEventValue(View view) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override @NonNull public View view() {
    return view;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ViewEvent with an equal view counts as equal, whatever its concrete class.
    if (o instanceof ViewEvent) {
      ViewEvent that = (ViewEvent) o;
      return this.view.equals(that.view());
    }
    return false;
  }

  @Override public int hashCode() {
    // The hash is 1000003 XORed with the view's hash, so it agrees with equals comparing views.
    int h = 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override public String toString() {
    return "ViewAttachAttachedEvent{"
        + "view=" + view
        + "}";
  }
}
