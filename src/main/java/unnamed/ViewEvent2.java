// Written by hand: RxBinding's SeekBarChangeEvent, the base that SeekBarEvent, SeekBarEvent2 and
// SeekBarProgressChangeEvent extend; it was missing from the sources.
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

public abstract class ViewEvent2 {
  ViewEvent2() {
  }

  @NonNull
  public abstract SeekBar view();
}
