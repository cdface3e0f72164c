/*
 * Value event for an adapter view whose selection became empty, holding only the view, which the
 * constructor requires to be non-null. Equality and hashing use just that view, so two such events
 * on one view compare equal.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.AdapterView;

final class AdapterViewNothingSelectionEvent extends AdapterItemSelectionEvent {
    private final AdapterView<?> view;
    AdapterViewNothingSelectionEvent(AdapterView<?> view) {
        if (view == null) {
            throw new NullPointerException("Null view");
        }
        this.view = view;
    }

    @NonNull
    @Override
    public AdapterView<?> view() {
        return view;
    }

    @Override
    public String toString() {
        return "AdapterViewNothingSelectionEvent{"
                + "view=" + view
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AdapterItemSelectionEvent) {
            AdapterViewSelectionEvent that = (AdapterItemSelectionEvent) o;
            return this.view.equals(that.view());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // h starts as 1 * 1000003 and is then XORed with the view's hash, so equal views give
        // equal hashes.
        h ^= this.view.hashCode();
        return h;
    }
}
