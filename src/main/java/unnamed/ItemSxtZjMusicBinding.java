package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.MusicItemVM;

import student.gotoschool.com.gotoschool.MusicBean;

/**
 * Binds one track of an album: its title, and a tap that plays it. MusicItemBinder shows or hides
 * the playing indicator itself. Dirty bits: 0x1 music, 0x2 viewModel, 0x4 full rebind.
 */
public class ItemSxtZjMusicBinding extends ItemSxtZjMusicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The playing indicator has an id and no expression, so it takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_playing, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemSxtZjMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title and 2 the playing indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSxtZjMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.music in slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MusicItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MusicItemVM ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModelMusic((ObservableField<MusicBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMusic(ObservableField<MusicBean> ViewModelMusic, int fieldId) {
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
            mDirtyFlags = 0;
        }
        MusicItemVM viewModel = mViewModel;
        BindingCommand viewModelSelectCommand = null;
        ObservableField<MusicBean> viewModelMusic = null;
        MusicBean viewModelMusicGet = null;
        String viewModelMusicTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The command is a plain field, reread only for a new view model or a full rebind.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectCommand
                    viewModelSelectCommand = viewModel.selectCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.music
                viewModelMusic = viewModel.music;
            }
            updateRegistration(0, viewModelMusic);

            if (viewModelMusic != null) {
                // read viewModel.music.get()
                viewModelMusicGet = viewModelMusic.get();
            }

            if (viewModelMusicGet != null) {
                // read viewModel.music.get().title
                viewModelMusicTitle = viewModelMusicGet.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelSelectCommand, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelMusicTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.music
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
