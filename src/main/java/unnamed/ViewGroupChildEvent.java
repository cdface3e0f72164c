/*
 * AutoValue event type that pairs a view group with one of its child views. The static factory
 * returns a new AutoValue_ViewGroupChildEvent built from both.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

/**
 * A view event on a view group childView.
 */
@AutoValue
public abstract class ViewGroupChildEvent extends ViewGroupEvent {

  /**
   * Package-private, so only same-package classes, such as the generated subclass, can extend it.
   */
  ViewGroupChildEvent() {
  }

  @CheckResult
  @NonNull
  public static ViewGroupChildEvent create(@NonNull ViewGroup viewGroup,
                                           @NonNull View view) {
    // The generated class stores both views and supplies equals and hashCode over them.
    return new AutoValue_ViewGroupChildEvent(viewGroup, view);
  }

}
