package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.RadioGroup;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

/**
 * Static factories only; the constructor throws if called through reflection.
 */
public final class RadioGroupBindings {
    private RadioGroupBindings() {
        throw new AssertionError("No instances.");
    }

    /**
     * Change the checked radio button ID.
     *
     * 改变单选按钮ID
     *
     * Handles setting the checked ID of a RadioGroup. To clear the checked option pass in -1 (as
     * defined in the {@link android.view.View View} class).
     *
     * 处理设置RadioGroup的ID。
     * 要清除选中选项，请传递-1(定义为{@link android.view.View View} class)。
     */
    @CheckResult
    @NonNull
    public static ThrowingConsumer<? super Integer> checked(
            @NonNull final RadioGroup view) {
        Preconditions.checkNotNull(view, "view == null");
        return new ThrowingConsumer<Integer>() {
            @Override
            public void accept(Integer ID) {
                // -1 clears the selection. The Integer is unboxed, so a null ID throws
                // NullPointerException.
                if (ID == -1) {
                    view.clearCheck();
                } else {
                    view.check(ID);
                }
            }
        };
    }

    /**
     * Observable of the checked RadioButton ID on {@code RadioGroup}.
     */
    @CheckResult
    @NonNull
    public static InitialValueObservable<Integer> checkedChanges(@NonNull RadioGroup view) {
        Preconditions.checkNotNull(view, "view == null");
        // The view is checked here, so the observable is never built with a null view.
        return new RadioCheckedObservable(view);
    }
}
