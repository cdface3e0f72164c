/*
 * Exposes the forgotten-password screen's phone and code fields, the code-request text and the
 * reset button as fields. They are filled once in the constructor from the slot array that
 * mapBindings builds from the id table.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of account_forget_activity (the forgotten-password screen): its views by id; the layout binds no variable.
 */
public class ForgetBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which its layout/..._0 tag marks.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5; each number here is the index the private constructor casts, so the two
        // must change together.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.identifying, 4);
        sViewsWithIds.put(R.id.bt_reset, 5);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView identifying;

    @NonNull
    public final TextView btReset;

    public ForgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six places: the root at 0 plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ForgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.etPhone = (EditText) bindings[2];
        this.etCode = (EditText) bindings[3];
        this.identifying = (TextView) bindings[4];
        this.btReset = (TextView) bindings[5];
        setRootTag(root);
        // Called last, once every field and the root tag are set.
        invalidateAll();
    }
}
