/*
 * Exposes the password login screen's views as fields and holds an AccountLoginViewModel that the
 * screen can set and read back. The constructor maps the views into slots 1 to 6 by id and
 * requests a first rebind, but the class keeps no dirty state. hasPendingBindings always answers
 * false and executeBindings writes nothing, so setting the view model changes no view and the
 * screen drives its views itself.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.ui.account.vm.AccountLoginViewModel;

/**
 * Binding of account_password_login_activity (the password login screen): its views by id and the
 * view model variable (id 7), which no expression reads.
 */
public class AccountLoginBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which its layout/..._0 tag marks.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; the array is sized 7
        // to hold slots 0 to 6.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.et_account, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.show_password, 4);
        sViewsWithIds.put(R.id.tv_forget, 5);
        sViewsWithIds.put(R.id.bt_login, 6);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final CheckBox showPassword;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView btLogin;

    @Nullable
    private AccountLoginViewModel viewModel;

    public AccountLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AccountLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so the library never calls onFieldChange with a local id for this
        // binding.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.etAccount = (EditText) bindings[2];
        this.etPassword = (EditText) bindings[3];
        this.showPassword = (CheckBox) bindings[4];
        this.tvForget = (TextView) bindings[5];
        this.btLogin = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable AccountLoginViewModel viewModel) {
        this.viewModel = viewModel;
        // Notifies listeners of this binding under id 7, the same id setVariable accepts; nothing
        // here marks a view for update.
        notifyPropertyChanged(7);
    }

    @Nullable
    public AccountLoginViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, which tells a generic caller this layout has no such
        // variable.
        if (7 == variableId) {
            setViewModel((AccountLoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
