/*
 * Declares an abstract AutoValue selection-event type. Its static factory builds an
 * AdapterViewNothingSelectionEvent for the given adapter view and returns it typed as the
 * AdapterViewSelectionEvent base.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AdapterView;

import com.google.auto.value.AutoValue;

/**
 * A selection event on an adapter view.
 */
@AutoValue
public abstract class AdapterItemSelectionEvent extends AdapterViewSelectionEvent {
    /**
     * Package-private, so only classes in this package can subclass it.
     */
    AdapterItemSelectionEvent() {
    }

    @CheckResult
    @NonNull
    public static AdapterViewSelectionEvent create(@NonNull AdapterView<?> view) {
        return new AdapterViewNothingSelectionEvent(view);
    }
}
