/*
 * Keeps a word of pending bits under the binding's own lock. setViewModel and each change to an
 * observed field set a bit and ask for a rebind. executeBindings then takes and clears the word,
 * re-reads only the parts of the view model those bits touch, and renews the observer
 * registrations on them. It writes the results to the row's click handler, the finished mark's
 * visibility and the title text. Which of the two visibility fields is read and registered in a
 * pass depends on finished.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM;

import student.gotoschool.com.gotoschool.MusicBean;

/**
 * Binds one track of the ear-training list: its title, a tap on the row, and the finished mark,
 * whose visibility is iconVisibility when finished and badgeVisibility otherwise.
 * PlayingIndicatorBinder shows or hides the playing indicator itself.
 * Dirty bits: 0x1 iconVisibility, 0x2 music, 0x4 badgeVisibility, 0x8 finished, 0x10 viewModel,
 * 0x20 full rebind. 0x40 and 0x80 exist only inside executeBindings and record which branch
 * finished took.
 */
public class ItemMedMusicBinding extends MedMusicItemBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The playing indicator has an id and no expression, so it takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_playing, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Receives the view model's itemClickCommand as its click handler.
     */
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final ImageView finishedIcon;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMedMusicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 container, 2 title, 3 finished mark, 4 playing indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMedMusicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields, slots 0 to 3 as in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.finishedIcon = (ImageView) bindings[3];
        this.finishedIcon.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Only 0x20 is pending after construction. Every group mask in executeBindings (0x32,
        // 0x30, 0x3d) includes 0x20, so the first pass reads and writes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits already pending are dropped; nothing is
                // lost, because 0x20 alone selects every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a full rebind not yet run, counts as pending; the flags
            // are read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is handled; for any other id the method changes nothing and returns
        // false.
        if (7 == variableId) {
            setViewModel((MEDMusicItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MEDMusicItemVM ViewModel) {
        // The model is stored before its bit is set and the rebind is requested, so that rebind
        // reads the new model. 0x10 lies in 0x32, 0x30 and 0x3d, so a new model re-reads the
        // title, the click command and the finished mark.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMusic((ObservableField<MusicBean>) object, fieldId);
            case 2 :
                return onChangeViewModelBadgeVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFinished((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Example: an iconVisibility change sets 0x1, which only the 0x3d mask contains, so the next
     * pass recomputes the finished mark's visibility and leaves the title and click handler alone.
     * Only fieldId 0 marks a change; any other id returns false without setting a bit.
     */
    private boolean onChangeViewModelIconVisibility(ObservableInt ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies only in 0x32, so a music change re-reads just the title.
     */
    private boolean onChangeViewModelMusic(ObservableField<MusicBean> ViewModelMusic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeVisibility(ObservableInt ViewModelBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 lies in 0x3d, so the pass re-reads finished and may switch which visibility field it
     * reads and registers.
     */
    private boolean onChangeViewModelFinished(ObservableBoolean ViewModelFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MEDMusicItemVM viewModel = mViewModel;
        BindingCommand viewModelItemClickCommand = null;
        ObservableField<MusicBean> viewModelMusic = null;
        MusicBean viewModelMusicGet = null;
        String viewModelMusicTitle = null;
        ObservableBoolean viewModelFinished = null;
        boolean viewModelFinishedGet = false;
        ObservableInt viewModelIconVisibility = null;
        int viewModelIconVisibilityGet = 0;
        ObservableInt viewModelBadgeVisibility = null;
        int viewModelBadgeVisibilityGet = 0;
        int viewModelFinishedViewModelIconVisibilityViewModelBadgeVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.music
                    viewModelMusic = viewModel.music;
                }
                // The registration is renewed on each pass through this group, so the music field
                // currently held is the one whose changes reach slot 1.
                updateRegistration(1, viewModelMusic);

                if (viewModelMusic != null) {
                    // read viewModel.music.get()
                    viewModelMusicGet = viewModelMusic.get();
                }

                // A null view model, music field or MusicBean leaves the title null, and setText
                // then receives that null.
                if (viewModelMusicGet != null) {
                    // read viewModel.music.get().title
                    viewModelMusicTitle = viewModelMusicGet.getTitle();
                }
            }
            // itemClickCommand is a plain field with no observer, so it is re-read only for a new
            // view model or a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.finished;
                }
                // Slot 3 is registered before the branch is chosen, so changes to finished keep
                // reaching onFieldChange whichever visibility field is used.
                updateRegistration(3, viewModelFinished);

                if (viewModelFinished != null) {
                    // read viewModel.finished.get()
                    viewModelFinishedGet = viewModelFinished.get();
                }
                // Only the visibility of the branch taken is read and registered.
                if(viewModelFinishedGet) {
                        // Example: when finished is true, 0x80 is added, so iconVisibility is read
                        // and registered in slot 0 below and badgeVisibility is skipped in this
                        // pass.
                        dirtyFlags |= 0x80L;
                }
                else {
                        // A null view model or a null finished field leaves the value false, so
                        // those cases also land here.
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.iconVisibility
                viewModelIconVisibility = viewModel.iconVisibility;
            }
            updateRegistration(0, viewModelIconVisibility);

            if (viewModelIconVisibility != null) {
                // read viewModel.iconVisibility.get()
                viewModelIconVisibilityGet = viewModelIconVisibility.get();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.badgeVisibility
                viewModelBadgeVisibility = viewModel.badgeVisibility;
            }
            updateRegistration(2, viewModelBadgeVisibility);

            if (viewModelBadgeVisibility != null) {
                // read viewModel.badgeVisibility.get()
                viewModelBadgeVisibilityGet = viewModelBadgeVisibility.get();
            }
        }

        // Example: with a null view model, finished reads false and the badge branch finds nothing
        // to read, so the mark gets visibility 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3dL) != 0) {
            // viewModel.finished.get() ? viewModel.iconVisibility.get() : viewModel.badgeVisibility.get()
            viewModelFinishedViewModelIconVisibilityViewModelBadgeVisibility = ((viewModelFinishedGet) ? (viewModelIconVisibilityGet) : (viewModelBadgeVisibilityGet));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs only under 0x30, so changes to the observed fields never rebind the click
            // handler; a null command is passed on as it is.
            CommandBindingAdapter.onClickCommand(this.container, viewModelItemClickCommand, false, false);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            this.finishedIcon.setVisibility(viewModelFinishedViewModelIconVisibilityViewModelBadgeVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelMusicTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.iconVisibility
        flag 1 (0x2L): viewModel.music
        flag 2 (0x4L): viewModel.badgeVisibility
        flag 3 (0x8L): viewModel.finished
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.finished.get() is false, viewModel.badgeVisibility is read
        flag 7 (0x80L): viewModel.finished.get() is true, viewModel.iconVisibility is read
    flag mapping end*/
}
