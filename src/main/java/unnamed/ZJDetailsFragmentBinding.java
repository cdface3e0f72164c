/*
 * Binds an album detail screen to a ZJDetailsFragmentVM and two RecyclerView adapters. It shows a
 * cover image, a title from versionId and a brief text from gradeId, and wires click commands on
 * the back views and the play icon. It swaps the time view and play icon visibility on the
 * collected state and fills a music list and a unit list. Setters and observable callbacks only
 * set bits in dirtyFlags and request a rebind. executeBindings takes the bits, reads just the
 * model values they cover, re-registers six observer slots and updates the views. The title and
 * brief text write edits back into versionId and gradeId through inverse listeners attached on
 * full passes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.music.vm.MusicItemVM;
import com.calvedex.gotoschoolstu.ui.music.vm.UnitItemVM;
import com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM;
import com.lxj.xpopup.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ZJDetailsFragmentBinding extends ZJDetailsFragmentBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the view with id R.id.top to binding index 10, the Toolbar handed to the superclass.
     * The other views are found by tag.
     */
    @Nullable
    private static final SparseIntArray viewIdValues = new SparseIntArray();
    static {
        // Index 10 must stay in step with the 11 passed to mapBindings and the Toolbar cast in the
        // constructor.
        viewIdValues.put(R.id.top, 10);
    }
    // views
    @NonNull
    private final ImageView backIcon;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView titleView;
        /**
         * Writes titleView's text into viewModel.versionId, the same plain field that feeds the
         * title. It is dropped while viewModel is null. The write sets no dirty bit, so no rebind
         * follows from it.
         */
        private InverseBindingListener titleWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.versionId
                String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                // viewModel
                ZJDetailsFragmentVM viewModel = ZJDetailsFragmentBinding.this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.versionId = ((java.lang.String) (callbackArg_0));
                }
            }
        };
    @NonNull
    private final TextView timeView;
    @NonNull
    private final ImageView playIcon;
        /**
         * Writes briefText text back to viewModel.gradeId. It is dropped while viewModel is null.
         */
        private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.gradeId
                String callbackArg_0 = TextViewBindingAdapter.getTextString(briefText);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                // viewModel
                ZJDetailsFragmentVM viewModel = ZJDetailsFragmentBinding.this.mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.gradeId = ((java.lang.String) (callbackArg_0));
                }
            }
        };

    /**
     * Bits 0x1 to 0x10 mark contentVisibility, unitItems, musicItems, emptyMusicVisibility and
     * isCollected, in slots 0 to 4. Bit 0x20 marks unitAdapter, 0x40 adapter, 0x80 viewModel and
     * 0x100 a full refresh. Bit 0x2000 marks albumInfo in slot 5. Bits 0x200 to 0x1000 are added
     * only inside executeBindings.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ZJDetailsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 11 views, indices 0 to 9 by tag and index 10 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdValues));
    }
    private ZJDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots. It must match local field ids 0 to 5 used by
        // updateRegistration and onFieldChange. The casts must match the view types at those
        // indices.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[8]
            , (Toolbar) bindings[10]
            , (TextView) bindings[7]
            );
        // Views held by the superclass are untagged here like the local ones. The Toolbar, found
        // by id, gets no setTag call.
        this.backImage.setTag(null);
        this.backgroundView.setTag(null);
        this.backIcon = (ImageView) bindings[2];
        this.backIcon.setTag(null);
        this.coverImage = (ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.playIcon = (ImageView) bindings[6];
        this.playIcon.setTag(null);
        this.musicList.setTag(null);
        this.unitList.setTag(null);
        this.briefText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. 0x100 is part of every base mask executeBindings
                // tests, so one full pass refreshes all views, watchers and adapters.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 6, 4 and 7 select the unit adapter, music adapter and viewModel. Any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setUnitAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (4 == variableId) {
            setAdapter((MusicItemBinder) variable);
        }
        else if (7 == variableId) {
            setViewModel((ZJDetailsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitAdapter(@Nullable BindingRecyclerViewAdapter UnitAdapter) {
        // Bit 0x20 only re-runs setAdapter on unitList.
        this.mUnitAdapter = UnitAdapter;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MusicItemBinder Adapter) {
        // Bit 0x40 only re-runs setAdapter on musicList.
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ZJDetailsFragmentVM viewModel) {
        // Bit 0x80 makes the next pass re-read every model value and move all six registrations to
        // the new model's observables.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration: 0 contentVisibility, 1 unitItems, 2 musicItems, 3
        // emptyMusicVisibility, 4 isCollected, 5 albumInfo. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableLevelList((ObservableList<UnitItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<MusicItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelCollected((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAlbumInfo((Observable) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0. Any other id returns false and changes
     * nothing.
     */
    private boolean onChangeViewModelVisibleVisible(ObservableInt ViewModelVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableLevelList(ObservableList<UnitItemVM> ViewModelObservableLevelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MusicItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollected(ObservableBoolean ViewModelCollected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * albumInfo uses 0x2000, which is part of the 0x2180 branch shared with viewModel. A new album
     * therefore re-reads the plain fields and rebinds the cover, title, brief text, commands and
     * unit layout manager.
     */
    private boolean onChangeViewModelAlbumInfo(Observable ViewModelAlbumInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change during the pass sets new
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingRecyclerViewAdapter unitAdapter = this.mUnitAdapter;
        MusicItemBinder adapter = this.mAdapter;
        ZJDetailsFragmentVM viewModel = this.mViewModel;
        // 0x1a2 is unitItems, unitAdapter, viewModel and full refresh. 0x1c4 is musicItems,
        // adapter, viewModel and full refresh. Each mask is what its list's setAdapter call
        // depends on.
        long levelListDirty = dirtyFlags & 0x1a2L;
        long musicListDirty = dirtyFlags & 0x1c4L;
        java.lang.String viewModelGradeId;
        BindingCommand viewModelBackCommand;
        java.lang.String subjectId;
        boolean viewModelCollectedGet;
        java.lang.String viewModelVersionId;
        LayoutManagers.LayoutManagerFactory unitLayoutManager;
        ItemBinding viewModelItemBinding;
        ObservableList viewModelObservableLevelList;
        ItemBinding viewModelLevelItemBinding;
        BindingCommand viewModelPlayCommand;
        ObservableList viewModelObservableList;

        if ((dirtyFlags & 0x21ffL) != 0) {
            // Plain fields (gradeId, versionId, both commands, selectedIndex) are read only when
            // viewModel, albumInfo or everything changes. Assigning them later does not refresh
            // the views.
            if ((dirtyFlags & 0x2180L) != 0) {
                int viewModelSelectedIndex;
                Observable viewModelAlbumInfo;
                if (viewModel != null) {
                    viewModelAlbumInfo = viewModel.albumInfo;
                    // subjectId holds the album image taken from albumInfo's current value, or
                    // null when that value is null. It is the uri given to coverImage.
                    subjectId = viewModel.albumInfo.get() != null ? viewModel.albumInfo.get().getAlbum_image() : null;
                    viewModelGradeId = viewModel.gradeId;
                    viewModelBackCommand = viewModel.backOnBackPressedCommand;
                    viewModelVersionId = viewModel.versionId;
                    viewModelSelectedIndex = viewModel.selectedIndex;
                    viewModelPlayCommand = viewModel.collectCommand;
                } else {
                    viewModelAlbumInfo = null;
                    viewModelPlayCommand = null;
                    viewModelSelectedIndex = 0;
                    viewModelBackCommand = null;
                    viewModelVersionId = null;
                    subjectId = null;
                    viewModelGradeId = null;
                }
                // Slot 5 tracks albumInfo, so a change there comes back as bit 0x2000.
                updateRegistration(5, viewModelAlbumInfo);
                // read LayoutManagers.linear(viewModel.selectedIndex, false)
                unitLayoutManager = LayoutManagers.linear(viewModelSelectedIndex, ViewDataBinding.safeUnbox(Boolean.FALSE));
            } else {
                unitLayoutManager = null;
                viewModelPlayCommand = null;
                subjectId = null;
                viewModelBackCommand = null;
                viewModelVersionId = null;
                viewModelGradeId = null;
            }
            if (musicListDirty != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.musicItemBinding;
                    viewModelObservableList = viewModel.musicItems;
                } else {
                    viewModelItemBinding = null;
                    viewModelObservableList = null;
                }
                // Slot 2 on musicItems makes list changes set bit 0x4, which re-runs musicList's
                // setAdapter.
                updateRegistration(2, viewModelObservableList);
            } else {
                viewModelItemBinding = null;
                viewModelObservableList = null;
            }
            if (levelListDirty != 0) {
                if (viewModel != null) {
                    viewModelObservableLevelList = viewModel.unitItems;
                    viewModelLevelItemBinding = viewModel.unitItemBinding;
                } else {
                    viewModelObservableLevelList = null;
                    viewModelLevelItemBinding = null;
                }
                // Slot 1 on unitItems makes its changes set bit 0x2 for unitList's setAdapter.
                updateRegistration(1, viewModelObservableLevelList);
            } else {
                viewModelObservableLevelList = null;
                viewModelLevelItemBinding = null;
            }
            // 0x199 is contentVisibility, emptyMusicVisibility, isCollected, viewModel and full
            // refresh. Collected adds 0x400 and 0x1000, not collected adds 0x200 and 0x800. Either
            // way both the 0xc00 and 0x1200 tests below match, so both ints are read.
            long collectedDirty = dirtyFlags & 0x199L;
            if (collectedDirty != 0) {
                ObservableBoolean viewModelCollected;
                if (viewModel != null) {
                    viewModelCollected = viewModel.isCollected;
                } else {
                    viewModelCollected = null;
                }
                updateRegistration(4, viewModelCollected);
                if (viewModelCollected != null) {
                    viewModelCollectedGet = viewModelCollected.get();
                } else {
                    viewModelCollectedGet = false;
                }
                if (collectedDirty != 0) {
                    if (viewModelCollectedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                viewModelCollectedGet = false;
            }
        } else {
            unitLayoutManager = null;
            viewModelVersionId = null;
            viewModelCollectedGet = false;
            subjectId = null;
            viewModelPlayCommand = null;
            viewModelBackCommand = null;
            viewModelItemBinding = null;
            viewModelObservableList = null;
            viewModelGradeId = null;
            viewModelLevelItemBinding = null;
            viewModelObservableLevelList = null;
        }
        int viewModelVisibleVisibleGet;
        if ((dirtyFlags & 0xc00L) != 0) {
            ObservableInt viewModelVisibleVisible;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.contentVisibility;
            } else {
                viewModelVisibleVisible = null;
            }
            updateRegistration(0, viewModelVisibleVisible);
            if (viewModelVisibleVisible != null) {
                viewModelVisibleVisibleGet = viewModelVisibleVisible.get();
            } else {
                viewModelVisibleVisibleGet = 0;
            }
        } else {
            viewModelVisibleVisibleGet = 0;
        }
        int viewModelVisibleGoneGet;
        if ((dirtyFlags & 0x1200L) != 0) {
            ObservableInt viewModelVisibleGone;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.emptyMusicVisibility;
            } else {
                viewModelVisibleGone = null;
            }
            updateRegistration(3, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            } else {
                viewModelVisibleGoneGet = 0;
            }
        } else {
            viewModelVisibleGoneGet = 0;
        }
        long collectedDirty = dirtyFlags & 0x199L;
        int playIconVisibility;
        int timeViewVisibility;
        if (collectedDirty != 0) {
            // Example: collected true, contentVisibility 0 and emptyMusicVisibility 8 give
            // playIcon 8 and timeView 0. Collected false swaps them. With viewModel null, both
            // ints fall back to 0.
            playIconVisibility = viewModelCollectedGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
            timeViewVisibility = viewModelCollectedGet ? viewModelVisibleVisibleGet : viewModelVisibleGoneGet;
        } else {
            timeViewVisibility = 0;
            playIconVisibility = 0;
        }
        if ((dirtyFlags & 0x2180L) != 0) {
            // Both back views run the same back command.
            CommandBindingAdapter.onClickCommand(this.backImage, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            CommandBindingAdapter.onClickCommand(this.backIcon, viewModelBackCommand, false, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ImageBindings.setImageUri(this.coverImage, subjectId, 0);
            TextViewBindingAdapter.setText(this.titleView, viewModelVersionId);
            // The play icon's click runs the model's collectCommand.
            CommandBindingAdapter.onClickCommand(this.playIcon, viewModelPlayCommand, false, false);
            BindingRecyclerViewAdapters.setLayoutManager(this.unitList, unitLayoutManager);
            TextViewBindingAdapter.setText(this.briefText, viewModelGradeId);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.titleWatcher);
            // musicList gets a plain linear layout manager on each full pass. unitList's manager
            // comes from selectedIndex instead.
            BindingRecyclerViewAdapters.setLayoutManager(this.musicList, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.briefText, null, null, null, this.descriptionWatcher);
        }
        if (collectedDirty != 0) {
            this.timeView.setVisibility(timeViewVisibility);
            this.playIcon.setVisibility(playIconVisibility);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            // The item binding, observable list and adapter are passed together. With viewModel
            // null, the list and item binding are null, and the adapter may also be null if it was
            // never set.
            BindingRecyclerViewAdapters.setAdapter(this.musicList, viewModelItemBinding, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            // The unit list is rebound the same way from unitItems, unitItemBinding and the unit
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.unitList, viewModelLevelItemBinding, viewModelObservableLevelList, unitAdapter, null, null);
        }
    }
}
