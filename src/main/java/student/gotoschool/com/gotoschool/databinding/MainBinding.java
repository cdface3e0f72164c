package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding of activity_main, the older main screen: it binds nothing, the screen finds its tab host
 * and content frame by id.
 */
public class MainBinding extends ViewsOnlyBinding {

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
    }
}
