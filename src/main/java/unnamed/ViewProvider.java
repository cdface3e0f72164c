/*
 * Abstract source of a non-null View that only same-package classes can subclass.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class ViewProvider {

    ViewProvider() {

    }

    @NonNull
    public abstract View view();
}
