/*
 * Abstract menu-item click event with a package-private constructor, so only classes in this
 * package extend it; create builds an instance around the given menu item.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.google.auto.value.AutoValue;

/**
 * A menu click event on a menu item.
 */
@AutoValue
public abstract class MenuItemClickEvent extends MenuItemEvent {
    MenuItemClickEvent() {
    }

    @CheckResult
    @NonNull
    public static MenuItemClickEvent create(@NonNull MenuItem menuItem) {
        return new MenuItemCollapseEvent(menuItem);
    }
}
