/*
 * Abstract event carrying a non-null MenuItem; only same-package classes can subclass it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

public abstract class MenuItemEvent {

  MenuItemEvent() {
  }

  @NonNull
  public abstract MenuItem menuItem();
}
