// Written by hand: RxBinding's AdapterViewSelectionEvent, the base that AdapterItemSelectionEvent
// extends; it was missing from the sources.
package unnamed;

import android.support.annotation.NonNull;
import android.widget.AdapterView;

public abstract class AdapterViewSelectionEvent {
  AdapterViewSelectionEvent() {
  }

  @NonNull
  public abstract AdapterView<?> view();
}
