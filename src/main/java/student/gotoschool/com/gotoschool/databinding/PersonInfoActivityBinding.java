/*
 * Shows a PersonInfoState's names, birthday and sex on the profile screen, and keeps the toolbar,
 * avatar, class list and add-class row as plain fields. Setting the state registers it as the one
 * observed object, so any change it reports marks the binding dirty. The next executeBindings then
 * rewrites the three texts and, if needed, the sex box. A single dirty flag serves instead of bit
 * masks because every pass rewrites the same views.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.ui.mine.model.PersonInfoState;

/**
 * Binding of person_info_activity. Variable 7 is the PersonInfoState; its names, birthday and sex
 * are shown in tv_cn_name, tv_en_name, tv_birthday and cb_sex (tags binding_1 to binding_4), again
 * after each change of the state (the sex only when it changed).
 */
public class PersonInfoActivityBinding extends ViewDataBinding {

    /**
     * Only slots 5 to 8 come from ids. Slots 1 to 4 are found through their binding_N tags, which
     * is why the array is sized 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.rv_class, 7);
        sViewsWithIds.put(R.id.tv_add_class, 8);
    }

    @NonNull
    public final TextView tvCnName;
    @NonNull
    public final TextView tvEnName;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final CheckBox cbSex;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RecyclerView rvClass;
    @NonNull
    public final TextView tvAddClass;

    @Nullable
    private PersonInfoState state;
    private boolean dirty;
    /** The sex last shown, so a later rebind does not undo the user's own tick. */
    private Boolean boundBoy;

    public PersonInfoActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private PersonInfoActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        tvCnName = (TextView) bindings[1];
        tvEnName = (TextView) bindings[2];
        tvBirthday = (TextView) bindings[3];
        cbSex = (CheckBox) bindings[4];
        toolbar = (Toolbar) bindings[5];
        ivAvatar = (ImageView) bindings[6];
        rvClass = (RecyclerView) bindings[7];
        tvAddClass = (TextView) bindings[8];
        // Clears the binding_1 to binding_4 tags once those views are held in fields.
        for (int i = 1; i <= 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    public void setState(@Nullable PersonInfoState state) {
        // Registers before storing, so the binding listens to the new state and drops the old one;
        // a null state just drops the listener.
        updateRegistration(0, state);
        this.state = state;
        invalidateAll();
    }

    @Nullable
    public PersonInfoState getState() {
        return state;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 7) {
            setState((PersonInfoState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any reported change, whatever the field, marks the whole screen for rewriting.
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With no state, the views keep whatever they last showed.
        if (state != null) {
            TextViewBindingAdapter.setText(tvCnName, state.getChineseName());
            TextViewBindingAdapter.setText(tvEnName, state.getEnglishName());
            TextViewBindingAdapter.setText(tvBirthday, state.getBirthday());
            // Example: the state says boy and boundBoy is true. The user unticks cbSex, then a
            // name change rebinds; isBoy is still true and equals boundBoy, so the box keeps the
            // user's choice. Only a different isBoy value rewrites the box.
            if (boundBoy == null || boundBoy != state.isBoy()) {
                boundBoy = state.isBoy();
                CompoundButtonBindingAdapter.setChecked(cbSex, boundBoy);
            }
        }
    }
}
