package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkNotNull;
import com.jakewharton.rxbinding2.InitialValueObservable;

/** Static factory methods for creating {@linkplain ThrowingConsumer observers} for {@link CompoundButton} instances. */
public final class RxCompoundButton {
    /** Create an observer which toggles {@code view} when a value is emitted. */
    @CheckResult @NonNull
    public static ThrowingConsumer<? super Object> toggle(@NonNull final CompoundButton view) {
        // Fails when the consumer is created rather than on the first emission.
        checkNotNull(view, "view == null");
        return new ThrowingConsumer<Object>() {
            @Override public void accept(Object value) {
                // The emitted value is ignored, and each emission flips the state.
                view.toggle();
            }
        };
    }

    /** Create an observer which sets the checked property of {@code view} to the emitted value. */
    @CheckResult @NonNull
    public static ThrowingConsumer<? super Boolean> checked(@NonNull final CompoundButton view) {
        checkNotNull(view, "view == null");
        return new ThrowingConsumer<Boolean>() {
            @Override public void accept(Boolean value) throws Exception {
                // value is unboxed, so a null emission throws NullPointerException.
                view.setChecked(value);
            }
        };
    }

    /**
     * Create an observable of check state changes for {@code view}.
     */
    @CheckResult @NonNull
    public static InitialValueObservable<Boolean> checkedChanges(@NonNull CompoundButton view) {
        checkNotNull(view, "view == null");
        return new CompoundButtonCheckedObservable(view);
    }

    private RxCompoundButton() {
        // Throwing also blocks instantiation through reflection.
        throw new AssertionError("No instances.");
    }
}
