/*
 * Abstract seek-bar event type whose only factory returns a new SeekBarStopEvent for the given
 * bar.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarEvent2 extends ViewEvent2 {

  SeekBarEvent2() {
  }

  @CheckResult @NonNull
  public static SeekBarEvent2 create(@NonNull SeekBar view) {
    return new SeekBarStopEvent(view);
  }
}
