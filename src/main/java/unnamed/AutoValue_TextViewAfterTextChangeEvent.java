// Written by hand as AutoValue would generate it for TextViewAfterTextChangeEvent (annotation processing is off in the build).
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.TextView;

final class AutoValue_TextViewAfterTextChangeEvent extends TextViewAfterTextChangeEvent {

  private final TextView view;
  private final Editable editable;

  /**
   * view must not be null because equals and hashCode use it directly; editable may be null, and
   * both methods handle that case separately.
   */
  AutoValue_TextViewAfterTextChangeEvent(TextView view, @Nullable Editable editable) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.editable = editable;
  }

  @NonNull
  @Override
  public TextView view() {
    return view;
  }

  @Nullable
  @Override
  public Editable editable() {
    return editable;
  }

  @Override
  public String toString() {
    return "TextViewAfterTextChangeEvent{"
        + "view=" + view + ", "
        + "editable=" + editable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextViewAfterTextChangeEvent) {
      TextViewAfterTextChangeEvent that = (TextViewAfterTextChangeEvent) o;
      // Two null editables count as equal, while a null against a non-null one does not; a
      // non-null pair is decided by Editable.equals.
      return this.view.equals(that.view())
          && (this.editable == null ? that.editable() == null : this.editable.equals(that.editable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with 0 for a null
    // editable. A view hash of 2 gives 1000003 ^ 2 = 1000001, which is then multiplied by 1000003,
    // wrapping around in int arithmetic, and XORed with 0.
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= (editable == null) ? 0 : editable.hashCode();
    return h;
  }

}
