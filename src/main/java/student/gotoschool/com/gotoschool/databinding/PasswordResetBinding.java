/*
 * Exposes the new-password screen's views as fields: the two password fields, their show-password
 * boxes and the confirm button. The private constructor takes them from the slot array that
 * mapBindings fills from the id table and casts each slot to its view type. It then sets the root
 * tag and asks for a rebind.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of account_password_reset_activity (the new-password screen): its views by id; the layout binds no variable.
 */
public class PasswordResetBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which its layout/..._0 tag marks.
        sViewsWithIds = new SparseIntArray();
        // Each password field is followed by its own checkbox: slots 2 and 3 serve the password,
        // slots 4 and 5 the confirmation.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.cb_show_password, 3);
        sViewsWithIds.put(R.id.et_confirm_password, 4);
        sViewsWithIds.put(R.id.cb_show_confirm, 5);
        sViewsWithIds.put(R.id.bt_confirm, 6);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final CheckBox cbShowPassword;

    @NonNull
    public final EditText etConfirmPassword;

    @NonNull
    public final CheckBox cbShowConfirm;

    @NonNull
    public final TextView btConfirm;

    public PasswordResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six mapped views, so the count must grow with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private PasswordResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.toolbar = (Toolbar) bindings[1];
        this.etPassword = (EditText) bindings[2];
        this.cbShowPassword = (CheckBox) bindings[3];
        this.etConfirmPassword = (EditText) bindings[4];
        this.cbShowConfirm = (CheckBox) bindings[5];
        this.btConfirm = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
}
