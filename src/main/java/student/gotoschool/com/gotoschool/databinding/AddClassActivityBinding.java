/*
 * Gives the join-class screen its toolbar, class-code field and join button as fields, cast from
 * the slots that mapBindings fills by layout id.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import student.gotoschool.com.gotoschool.R;

/** Binding of mine_add_class_activity: the toolbar, the class-code field and the join button. */
public class AddClassActivityBinding extends ViewsOnlyBinding {

    /**
     * Slots 1 to 3 come from the ids; slot 0 is the root, hence the array size of 4 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_class_code, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText etClassCode;
    @NonNull
    public final Button btnAdd;

    public AddClassActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids. If an id is absent from the layout, its slot stays
        // null and so does its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AddClassActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        toolbar = (Toolbar) bindings[1];
        etClassCode = (EditText) bindings[2];
        btnAdd = (Button) bindings[3];
        setRootTag(root);
    }
}
