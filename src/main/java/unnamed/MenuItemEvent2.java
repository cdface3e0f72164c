/*
 * AutoValue value type for a menu item event. create wraps the item in the generated
 * AutoValue_MenuItemEvent2, and the package-private constructor keeps subclasses inside this
 * package.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MenuItemEvent2 extends MenuItemEvent {
    MenuItemEvent2() {
    }

    @CheckResult
    @NonNull
    public static MenuItemEvent2 create(@NonNull MenuItem menuItem) {
        return new AutoValue_MenuItemEvent2(menuItem);
    }
}
