/*
 * Event value that carries a SeekBar's new progress and whether the user caused the change. create
 * builds it through the SeekBarProgressEvent subclass.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class SeekBarProgressChangeEvent extends ViewEvent2 {
  /**
   * The package-private constructor keeps subclasses inside this package.
   */
  SeekBarProgressChangeEvent() {
  }

  @SuppressWarnings({ "DefaultAnnotationParam", "AutoValueFinalMethods" }) @CheckResult @NonNull
  public static SeekBarProgressChangeEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
    return new SeekBarProgressEvent(view, progress,fromUser);
  }

  public abstract int progress();

  public abstract boolean fromUser();
}
