/*
 * Binds a list item holding a single score TextView to a ScoreItemVM view model, in both
 * directions. Toward the view, executeBindings uses dirtyFlags to set the text from indexText and
 * the background from icon. The reverse path goes through textChangeListener, which writes edited
 * text back into indexText. That write fires onFieldChange and schedules a rebind. Bit 0x1 marks
 * indexText, 0x2 a new view model and 0x4 a full invalidation.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ScoreTextBinding extends ItemAddPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // With no id map, mapBindings finds both bound views through their binding tags alone.
        viewIdMap = null;
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView scoreText;
    /**
     * Inverse half of the two-way text binding, installed as the text watcher in executeBindings
     * during a 0x4 pass.
     */
    private android.databinding.InverseBindingListener textChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.indexText.get()
            //         is viewModel.indexText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(scoreText);
            // viewModel.indexText != null
            boolean viewModelIndexTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.indexText
            android.databinding.ObservableField<java.lang.String> viewModelIndexText = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM viewModel = ScoreTextBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its indexText is null, the edited text is dropped and nothing
            // is written.
            if (viewModelJavaLangObjectNull) {


                viewModelIndexText = viewModel.indexText;

                viewModelIndexTextJavaLangObjectNull = (viewModelIndexText) != (null);
                if (viewModelIndexTextJavaLangObjectNull) {




                    // Setting the field triggers onChangeViewModelScore, which sets 0x1 and leads
                    // to a rebind. TextViewBindingAdapter.setText leaves the view alone when its
                    // text already matches, so this does not loop.
                    viewModelIndexText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private long dirtyFlags = -1;

    public ScoreTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root LinearLayout and slot 1 is the score TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private ScoreTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, indexText, registered under id 0.
        super(bindingComponent, root, 1);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.scoreText = (TextView) bindings[1];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidation bit is needed, because 0x4 is part of every mask tested in
            // executeBindings, including the one that installs the watcher.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the viewModel variable id; other ids return false.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelScore((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelScore(ObservableField<String> viewModelIndexText, int fieldId) {
        // Only the whole-value change (id 0) from ObservableField.set marks the text as dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take-and-clear under the lock, so a change that arrives during this pass sets a new
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        java.lang.String viewModelIndexTextGet = null;
        com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;
        android.databinding.ObservableField<java.lang.String> viewModelIndexText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // icon is a plain field, not an observable, so it is read only when the view model
            // itself is new (0x2) or everything is invalidated (0x4).
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
            }

            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.indexText
                    viewModelIndexText = viewModel.indexText;
                }
                // Registers on the current indexText, or unregisters when it is null, so that
                // later set calls reach onFieldChange under local id 0.
                updateRegistration(0, viewModelIndexText);


                if (viewModelIndexText != null) {
                    // read viewModel.indexText.get()
                    viewModelIndexTextGet = viewModelIndexText.get();
                }
            }
            // On a pass with only 0x1 set, this copies null, but the background step below needs
            // 0x6, so that null is never applied.
            viewModelIconDrawable = viewModelIcon;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.scoreText, viewModelIconDrawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.scoreText, viewModelIndexTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a 0x4 pass, such as the first one from the constructor, so the watcher
            // is not attached again on ordinary rebinds.
            TextViewBindingAdapter.setTextWatcher(this.scoreText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textChangeListener);
        }
    }
}
