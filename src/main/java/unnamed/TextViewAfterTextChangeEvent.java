/*
 * Immutable value that pairs a TextView with its Editable after a text change; AutoValue generates
 * the subclass that stores both and supplies equals, hashCode and toString.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.widget.TextView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TextViewAfterTextChangeEvent {
  @CheckResult @NonNull
  public static TextViewAfterTextChangeEvent create(@NonNull TextView view,
      @Nullable Editable editable) {
    // editable may be null; view may not.
    return new AutoValue_TextViewAfterTextChangeEvent(view, editable);
  }

  TextViewAfterTextChangeEvent() { // Prevent external subclassing.
  }

  @NonNull public abstract TextView view();
  @Nullable public abstract Editable editable();
}
