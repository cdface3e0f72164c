/*
 * Immutable value event that carries one non-null SeekBar, with equality and hashing based on that
 * view alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class AutoValue_SeekBarStartChangeEvent extends SeekBarEvent {

  private final SeekBar view;

  AutoValue_SeekBarStartChangeEvent(
      SeekBar view) {
    // A null view is rejected at construction, so view(), equals and hashCode never see null.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @Override
  @NonNull
  public SeekBar view() {
    return view;
  }

  @Override
  public String toString() {
    return "SeekBarStartChangeEvent{"
        + "view=" + view
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SeekBarEvent with an equal view compares equal here, whatever its concrete class.
    if (o instanceof SeekBarEvent) {
      SeekBarEvent that = (SeekBarEvent) o;
      return this.view.equals(that.view());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, a view hash of 5 gives 1000003 ^ 5.
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

}
