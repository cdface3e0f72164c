/*
 * Builds consumers that push text into a TextSwitcher. text uses setText, which puts the text on
 * the next child and switches to it. currentText uses setCurrentText, which changes the shown
 * child without switching. Each factory checks the view for null immediately, not on first use.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.TextSwitcher;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class TextSwitcherBindings {
    @CheckResult
    @NonNull
    public static ThrowingConsumer<? super CharSequence> text(@NonNull final TextSwitcher view) {
        Preconditions.checkNotNull(view, "view == null");
        return new ThrowingConsumer<CharSequence>() {
            @Override
            public void accept(CharSequence text) {
                view.setText(text);
            }
        };
    }

    @CheckResult
    @NonNull
    public static ThrowingConsumer<? super CharSequence> currentText(@NonNull final TextSwitcher view) {
        Preconditions.checkNotNull(view, "view == null");
        return new ThrowingConsumer<CharSequence>() {
            @Override
            public void accept(CharSequence text) {
                view.setCurrentText(text);
            }
        };
    }

    private TextSwitcherBindings() {
        // Throws even when reached through reflection, so the class stays static-only.
        throw new AssertionError("No instances.");
    }
}
