// Written by hand as AutoValue would generate it for MenuItemEvent2 (annotation processing is off in the build).
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

final class AutoValue_MenuItemEvent2 extends MenuItemEvent2 {

  private final MenuItem menuItem;

  AutoValue_MenuItemEvent2(MenuItem menuItem) {
    // Rejecting null here lets equals and hashCode use menuItem without null checks.
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @NonNull
  @Override
  public MenuItem menuItem() {
    return menuItem;
  }

  @Override
  public String toString() {
    return "MenuItemEvent2{"
        + "menuItem=" + menuItem
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuItemEvent2) {
      MenuItemEvent2 that = (MenuItemEvent2) o;
      // Compares against any MenuItemEvent2 through its accessor, so an instance of another
      // subclass with an equal item also counts as equal.
      return this.menuItem.equals(that.menuItem());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003, then XORs in the item's hash. An item hash of 5 gives
    // 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= menuItem.hashCode();
    return h;
  }

}
