/*
 * AutoValue event carrying a SeekBar. The package-private constructor keeps subclasses inside the
 * package, and create builds the concrete value.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarEvent extends ViewEvent2 {
    SeekBarEvent() { }

    @CheckResult @NonNull
    public static SeekBarEvent create(@NonNull SeekBar view) {
        return new AutoValue_SeekBarStartChangeEvent(view);
    }
}
