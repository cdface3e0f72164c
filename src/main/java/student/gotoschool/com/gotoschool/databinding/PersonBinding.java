/*
 * Shows a PersonViewModel's two names, birthday and sex on the profile form and keeps them
 * current. Its four observable fields are registered as local fields 0 to 3, and a change in one
 * sets its own dirty bit. executeBindings then rewrites only the views whose bit is set, or all of
 * them when the view model bit or the full-refresh bit is set. The remaining views are plain
 * fields from the id table for the screen to drive.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.ui.account.vm.PersonViewModel;

/**
 * Binding of account_person_activity (the profile a new student fills in) to a PersonViewModel:
 * each name and the birthday show their value, or "未设置" while empty; sex 1 checks the boy box
 * and 0 the girl box. Dirty bits: 0x1 cnName, 0x2 enName, 0x4 birthday, 0x8 sex, 0x10 the view
 * model itself, 0x20 full refresh.
 */
public class PersonBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which its layout/..._0 tag marks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_cn_name, 3);
        sViewsWithIds.put(R.id.tv_en_name, 4);
        sViewsWithIds.put(R.id.cb_male, 5);
        sViewsWithIds.put(R.id.cb_female, 6);
        sViewsWithIds.put(R.id.tv_birthday, 7);
        sViewsWithIds.put(R.id.bt_save, 8);
        sViewsWithIds.put(R.id.next_step, 9);
    }

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView ivPortrait;

    @NonNull
    public final TextView tvCnName;

    @NonNull
    public final TextView tvEnName;

    @NonNull
    public final CheckBox cbMale;

    @NonNull
    public final CheckBox cbFemale;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView btSave;

    @NonNull
    public final TextView nextStep;

    @Nullable
    private PersonViewModel viewModel;

    public PersonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped views, toolbar to next_step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable fields, local field ids 0 to 3.
        super(bindingComponent, root, 4);
        this.toolbar = (Toolbar) bindings[1];
        this.ivPortrait = (ImageView) bindings[2];
        this.tvCnName = (TextView) bindings[3];
        this.tvEnName = (TextView) bindings[4];
        this.cbMale = (CheckBox) bindings[5];
        this.cbFemale = (CheckBox) bindings[6];
        this.tvBirthday = (TextView) bindings[7];
        this.btSave = (TextView) bindings[8];
        this.nextStep = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable PersonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting 0x10 makes every branch of executeBindings run, because each mask includes
            // 0x10, and each branch then re-registers its field on the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public PersonViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 0x20 alone is enough, since each mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, including the all-ones start value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (7 == variableId) {
            setViewModel((PersonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change an observable field reports. Any other field id, or
        // a local id outside 0 to 3, is ignored and returns false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Local id n sets bit 1<<n. For example, an enName change (local id 1) sets 0x2, so
            // only the 0x32 branch runs and only tvEnName is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change arriving during the
            // writes below sets a fresh bit and is bound on the next pass.
            mDirtyFlags = 0;
        }
        PersonViewModel viewModel = this.viewModel;
        ObservableField<String> cnName = viewModel == null ? null : viewModel.cnName;
        ObservableField<String> enName = viewModel == null ? null : viewModel.enName;
        ObservableField<String> birthday = viewModel == null ? null : viewModel.birthday;
        // With no view model every field is null. The registrations are then dropped, the texts
        // fall back to the unset string and the sex reads as -1.
        ObservableInt sex = viewModel == null ? null : viewModel.sex;
        // 0x31 is cnName's bit 0x1 plus the view model bit 0x10 and the full-refresh bit 0x20; the
        // next three masks follow the same pattern with 0x2, 0x4 and 0x8.
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(0, cnName);
            TextViewBindingAdapter.setText(tvCnName, orUnset(cnName == null ? null : cnName.get()));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, enName);
            TextViewBindingAdapter.setText(tvEnName, orUnset(enName == null ? null : enName.get()));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, birthday);
            TextViewBindingAdapter.setText(tvBirthday, orUnset(birthday == null ? null : birthday.get()));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, sex);
            // -1 stands for a missing sex field and leaves both boxes unchecked; any value other
            // than 1 or 0 does the same.
            int value = sex == null ? -1 : sex.get();
            CompoundButtonBindingAdapter.setChecked(cbMale, value == 1);
            CompoundButtonBindingAdapter.setChecked(cbFemale, value == 0);
        }
    }

    private String orUnset(String value) {
        // Null and empty both count as unset; the string is read from the root view's context on
        // each call.
        return TextUtils.isEmpty(value) ? getRoot().getContext().getString(R.string.old_unset) : value;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
