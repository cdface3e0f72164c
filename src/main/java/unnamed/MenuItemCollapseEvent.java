/*
 * Immutable menu-item event that requires a non-null MenuItem and compares by value. It equals any
 * MenuItemClickEvent whose menuItem() equals its item, and its hash depends on the item alone.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

final class MenuItemCollapseEvent extends MenuItemClickEvent {

  private final MenuItem item;

  MenuItemCollapseEvent(MenuItem item) {
    // Failing here lets equals and hashCode dereference item without null checks.
    if (item == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.item = item;
  }

  @NonNull
  @Override
  public MenuItem menuItem() {
    return item;
  }

  @Override
  public String toString() {
    return "MenuItemActionViewCollapseEvent{"
        + "menuItem=" + item
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuItemClickEvent) {
      MenuItemClickEvent that = (MenuItemClickEvent) o;
      return (this.item.equals(that.menuItem()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash follows the AutoValue pattern: (1 * 1000003) ^ item.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.item.hashCode();
    return h;
  }

}
