/*
 * Exposes the SMS-code login screen's views as fields: the phone and code fields, the code-request
 * text, the login button and the switch to password login. The constructor takes them from the
 * slot array that mapBindings fills by id and casts each by index.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of account_login_activity (the SMS-code login screen): its views by id; the layout binds no variable.
 */
public class LoginBinding extends ViewsOnlyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which its layout/..._0 tag marks.
        sViewsWithIds = new SparseIntArray();
        // No toolbar on this screen, so et_phone takes slot 1; the ids run 1 to 5 and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.et_code, 2);
        sViewsWithIds.put(R.id.identifying, 3);
        sViewsWithIds.put(R.id.bt_login, 4);
        sViewsWithIds.put(R.id.pass_login, 5);
    }

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView identifying;

    @NonNull
    public final TextView btLogin;

    @NonNull
    public final TextView passLogin;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 covers slots 0 to 5; the count must stay one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.etPhone = (EditText) bindings[1];
        this.etCode = (EditText) bindings[2];
        this.identifying = (TextView) bindings[3];
        this.btLogin = (TextView) bindings[4];
        this.passLogin = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
