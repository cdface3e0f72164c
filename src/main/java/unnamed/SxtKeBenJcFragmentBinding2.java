/*
 * Concrete data binding for a fragment layout that finds seven views in the root and copies a
 * SXTKeBenJCFragmentVM's grade name and four click commands onto them. A three-bit dirty mask
 * records what changed. Setting the view model sets 0x2, a change in the observed gradeName field
 * sets 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the mask, then rereads
 * the model. Any set bit refreshes the title text and the gradeName registration, while only 0x2
 * or 0x4 rebind the click commands. Every read and write of mDirtyFlags happens while holding the
 * lock on this.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM;

public class SxtKeBenJcFragmentBinding2 extends SxtKeBenJcFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // viewIds covers views that have ids but no binding expressions; their values, 5 and 6,
        // are their slots in the bindings array.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_wancheng, 5);
        viewIds.put(R.id.vp, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView imageView;
    private long mDirtyFlags = -1L;

    public SxtKeBenJcFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views; the private constructor reads slots 0 to 6 from
        // it by fixed position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    private SxtKeBenJcFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 is used, for gradeName.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[4]
            , (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[6]
            );
        this.imageView = (android.widget.ImageView) bindings[1];
        // These views were found through their binding tags, and clearing the tags leaves them
        // free once mapping is done.
        this.imageView.setTag(null);
        this.tabBar.setTag(null);
        this.titleText.setTag(null);
        this.leftTabText.setTag(null);
        this.rightTabText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit no setter uses, and both masks 0x7 and 0x6 include it, so a full
                // invalidation refreshes the text and the commands.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, and becomes false once executeBindings has cleared
            // the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the viewModel variable id, the same id sent to notifyPropertyChanged; any other id
        // sets nothing and returns false.
        if (7 == variableId) {
            setViewModel((SXTKeBenJCFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SXTKeBenJCFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 being registered only with gradeName in
                // executeBindings.
                return onChangeViewModelGradeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradeName(ObservableField<String> ViewModelGradeName, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelGradeName = null;
        java.lang.String viewModelGradeNameGet = null;
        BindingCommand viewModelAllBookTabCommand = null;
        BindingCommand viewModelMyBookTabCommand = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelBackOnBackPressedCommand = null;
        com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.gradeName
                    viewModelGradeName = viewModel.gradeName;
                }

                // Registration is redone on each pass, so a replaced gradeName field is watched
                // instead of the old one, and a null model stops the watching.
                updateRegistration(0, viewModelGradeName);


                if (viewModelGradeName != null) {
                    // read viewModel.gradeName.get()
                    viewModelGradeNameGet = viewModelGradeName.get();
                }
            // Example: a gradeName change sets only 0x1. Since 0x1 & 0x6 is 0, the commands are
            // not reread and the click handlers are left alone, while 0x1 & 0x7 is nonzero, so the
            // title text is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allBookTabCommand
                        viewModelAllBookTabCommand = viewModel.allBookTabCommand;
                        // read viewModel.myBookTabCommand
                        viewModelMyBookTabCommand = viewModel.myBookTabCommand;
                        // read viewModel.closeCommand
                        viewModelCloseCommand = viewModel.closeCommand;
                        // read viewModel.backOnBackPressedCommand
                        viewModelBackOnBackPressedCommand = viewModel.backOnBackPressedCommand;
                    }


            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelBackOnBackPressedCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelCloseCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.leftTabText, viewModelAllBookTabCommand, false, false);
            CommandBindingAdapter.onClickCommand(this.rightTabText, viewModelMyBookTabCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no gradeName field, the title is set to null text.
            TextViewBindingAdapter.setText(this.titleText, viewModelGradeNameGet);
        }
    }

}
