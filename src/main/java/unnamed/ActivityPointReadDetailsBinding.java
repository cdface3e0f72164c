/*
 * Keeps the point-reading page's views in step with a PointReadDetailsActivityVM in one direction
 * only: no view writes back to the model. When one of six registered observable fields changes,
 * onFieldChange sets its dirty bit; setViewModel sets the model bit and invalidateAll the
 * full-refresh bit. executeBindings takes and clears the bits under the lock, re-reads only the
 * affected fields, derives visibilities and the play or pause icon from them, and writes the
 * results to the views. mDirtyFlags is shared by these callbacks and executeBindings, guarded by
 * synchronizing on this.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadDetailsActivityVM;

/**
 * Binds the point-reading page to a PointReadDetailsActivityVM. Dirty bits: 0x1 pageIndicator, 0x2
 * isPlaying, 0x4 playVisibility, 0x8 hasPrevious, 0x10 isLastPage, 0x20 isSubmitEnabled, 0x40 the
 * view model itself, 0x80 full refresh. Bits 0x100 and 0x200 exist only in the local copy inside
 * executeBindings, where they pick which play icon to read.
 */
public class ActivityPointReadDetailsBinding extends PointReadDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression take the slots after the tagged views 0 to 6.
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.top lands in slot 7, which the private constructor casts to the Toolbar;
        // the page layout and page image take slots 8 and 9.
        sViewsWithIds.put(R.id.top, 7);
        sViewsWithIds.put(R.id.rl_point_read_page, 8);
        sViewsWithIds.put(R.id.iv_point_read_page, 9);
    }
    // views
    @NonNull
    private final TextView pageIndicatorText;
    @NonNull
    private final TextView previousText;
    /**
     * Shown only while isSubmitEnabled is true; clicking runs submitCommand.
     */
    @NonNull
    private final TextView submitText;
    /**
     * Held from slot 10; clicking runs reloadCommand.
     */
    @NonNull
    private final TextView recordText;
    /**
     * Held from slot 11; clicking runs stopCommand.
     */
    @NonNull
    private final TextView pauseText;

    /**
     * mapBindings walks the root view and fills a 12-slot array that the private constructor casts
     * to view types.
     */
    public ActivityPointReadDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 9, 3, 5, 0, 8 and 7 go to the base class's view fields; slots 2, 4, 6, 10 and 11
     * are kept here as private text views.
     */
    private ActivityPointReadDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable fields, local field ids 0 to 5.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[8]
            , (Toolbar) bindings[7]
            );
        // The views carried tags only so mapBindings could find them; once held as fields those
        // tags are cleared.
        this.firstImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.firstLayout.setTag(null);
        this.pageIndicatorText = (TextView) bindings[2];
        this.pageIndicatorText.setTag(null);
        this.previousText = (TextView) bindings[4];
        this.previousText.setTag(null);
        this.submitText = (TextView) bindings[6];
        this.submitText.setTag(null);
        this.recordText = (TextView) bindings[10];
        this.recordText.setTag(null);
        this.pauseText = (TextView) bindings[11];
        this.pauseText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask tested in executeBindings (0xff, 0xc0 to 0xe0), so a full
                // refresh re-reads every field and rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change callback or setter until the next executeBindings, the only
            // method that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id this binding accepts for the view model; any other id changes nothing and
        // returns false.
        if (7 == variableId) {
            setViewModel((PointReadDetailsActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointReadDetailsActivityVM ViewModel) {
        // Assigned before bit 0x40 is set so the rebind reads the new model; 0x40 is in every
        // model-dependent mask, so all six fields are re-registered against it and all seven
        // commands are read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 pageIndicator, 1
        // isPlaying, 2 playVisibility, 3 hasPrevious, 4 isLastPage, 5 isSubmitEnabled; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndicator((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaying((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPlayVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelHasPrevious((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLastPage((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndicator(ObservableField<String> ViewModelPageIndicator, int fieldId) {
        // fieldId 0 is the whole-value notification an observable sends when set; changes reported
        // under any other id set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableBoolean ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayVisibility(ObservableInt ViewModelPlayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPrevious(ObservableBoolean ViewModelHasPrevious, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastPage(ObservableBoolean ViewModelIsLastPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(ObservableBoolean ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the rest of this method
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass uses the same model even if setViewModel runs
        // meanwhile.
        PointReadDetailsActivityVM viewModel = mViewModel;
        String viewModelPageIndicatorGet = null;
        boolean viewModelIsPlayingGet = false;
        int viewModelPlayVisibilityGet = 0;
        boolean viewModelHasPreviousGet = false;
        boolean viewModelIsLastPageGet = false;
        boolean viewModelIsSubmitEnabledGet = false;
        Drawable viewModelPauseIconTop = null;
        Drawable viewModelPlayIconTop = null;
        // viewModel.isPlaying.get() ? viewModel.pauseIconTop : viewModel.playIconTop
        Drawable viewModelIsPlayingIcon = null;
        int viewModelHasPreviousVisibility = 0;
        int viewModelIsLastPageVisibility = 0;
        int viewModelIsSubmitEnabledVisibility = 0;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelPlayCommand = null;
        BindingCommand viewModelPrevPageCommand = null;
        BindingCommand viewModelNextCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        BindingCommand viewModelReloadCommand = null;
        BindingCommand viewModelStopCommand = null;

        // 0xff is the union of the eight bits the callbacks and setters set; with none of them the
        // read phase is skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelPageIndicator = null;
                    if (viewModel != null) {
                        // read viewModel.pageIndicator
                        viewModelPageIndicator = viewModel.pageIndicator;
                    }
                    // Called even with null, which drops the listener on the previous model's
                    // field, so only the current model's field reaches onFieldChange.
                    updateRegistration(0, viewModelPageIndicator);

                    if (viewModelPageIndicator != null) {
                        // read viewModel.pageIndicator.get()
                        viewModelPageIndicatorGet = viewModelPageIndicator.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableBoolean viewModelIsPlaying = null;
                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(1, viewModelIsPlaying);

                    // A null model or field leaves isPlaying false, which selects the play icon
                    // below.
                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }
                // 0x200 picks the pause icon, 0x100 the play icon.
                if((dirtyFlags & 0xc2L) != 0) {
                    // Worked case: isPlaying true adds 0x200, so only pauseIconTop is read below
                    // and the final choice picks it; false adds 0x100 and only playIconTop is
                    // read. Each pass through here adds exactly one of the two.
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableInt viewModelPlayVisibility = null;
                    if (viewModel != null) {
                        // read viewModel.playVisibility
                        viewModelPlayVisibility = viewModel.playVisibility;
                    }
                    updateRegistration(2, viewModelPlayVisibility);

                    if (viewModelPlayVisibility != null) {
                        // read viewModel.playVisibility.get()
                        viewModelPlayVisibilityGet = viewModelPlayVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ObservableBoolean viewModelHasPrevious = null;
                    if (viewModel != null) {
                        // read viewModel.hasPrevious
                        viewModelHasPrevious = viewModel.hasPrevious;
                    }
                    // A null model leaves hasPrevious false, which gives previousText VISIBLE.
                    updateRegistration(3, viewModelHasPrevious);

                    if (viewModelHasPrevious != null) {
                        // read viewModel.hasPrevious.get()
                        viewModelHasPreviousGet = viewModelHasPrevious.get();
                    }
                    // read viewModel.hasPrevious.get() ? View.GONE : View.VISIBLE (true on the first page)
                    viewModelHasPreviousVisibility = ((viewModelHasPreviousGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableBoolean viewModelIsLastPage = null;
                    if (viewModel != null) {
                        // read viewModel.isLastPage
                        viewModelIsLastPage = viewModel.isLastPage;
                    }
                    // A null model leaves isLastPage false, so fourthImage stays VISIBLE.
                    updateRegistration(4, viewModelIsLastPage);

                    if (viewModelIsLastPage != null) {
                        // read viewModel.isLastPage.get()
                        viewModelIsLastPageGet = viewModelIsLastPage.get();
                    }
                    // read viewModel.isLastPage.get() ? View.GONE : View.VISIBLE
                    viewModelIsLastPageVisibility = ((viewModelIsLastPageGet) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableBoolean viewModelIsSubmitEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.isSubmitEnabled
                        viewModelIsSubmitEnabled = viewModel.isSubmitEnabled;
                    }
                    // A null model leaves isSubmitEnabled false, so submitText is set to GONE.
                    updateRegistration(5, viewModelIsSubmitEnabled);

                    if (viewModelIsSubmitEnabled != null) {
                        // read viewModel.isSubmitEnabled.get()
                        viewModelIsSubmitEnabledGet = viewModelIsSubmitEnabled.get();
                    }
                    // read viewModel.isSubmitEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelIsSubmitEnabledVisibility = ((viewModelIsSubmitEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The commands are plain fields, not observables, so they are read again only when the
            // model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.playCommand
                        viewModelPlayCommand = viewModel.playCommand;
                        // read viewModel.prevPageCommand
                        viewModelPrevPageCommand = viewModel.prevPageCommand;
                        // read viewModel.nextCommand
                        viewModelNextCommand = viewModel.nextCommand;
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.reloadCommand (record or retry) and viewModel.stopCommand (pause)
                        viewModelReloadCommand = viewModel.reloadCommand;
                        viewModelStopCommand = viewModel.stopCommand;
                    }
            }
        }
        // The icons are plain fields read only for the branch chosen above, so an isPlaying change
        // re-reads just the icon it will show.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pauseIconTop
                    viewModelPauseIconTop = viewModel.pauseIconTop;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playIconTop
                    viewModelPlayIconTop = viewModel.playIconTop;
                }
        }
        // With a null model both icons stay null, so thirdImage is given a null drawable.
        if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.isPlaying.get() ? viewModel.pauseIconTop : viewModel.playIconTop
                viewModelIsPlayingIcon = ((viewModelIsPlayingGet) ? (viewModelPauseIconTop) : (viewModelPlayIconTop));
        }

        // Same 0xc0 test as the read phase: click commands are rebound only for a new model or a
        // full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            CommandBindingAdapter.onClickCommand(this.firstImage, viewModelBackCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.thirdImage, viewModelPlayCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.previousText, viewModelPrevPageCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.fourthImage, viewModelNextCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.submitText, viewModelSubmitCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.recordText, viewModelReloadCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.pauseText, viewModelStopCommand, true, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.pageIndicatorText, viewModelPageIndicatorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.thirdImage, viewModelIsPlayingIcon);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // playVisibility holds a View visibility constant passed through unchanged; a null
            // model gives 0, which is View.VISIBLE.
            this.thirdImage.setVisibility(viewModelPlayVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.previousText.setVisibility(viewModelHasPreviousVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.fourthImage.setVisibility(viewModelIsLastPageVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.submitText.setVisibility(viewModelIsSubmitEnabledVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageIndicator
        flag 1 (0x2L): viewModel.isPlaying
        flag 2 (0x4L): viewModel.playVisibility
        flag 3 (0x8L): viewModel.hasPrevious
        flag 4 (0x10L): viewModel.isLastPage
        flag 5 (0x20L): viewModel.isSubmitEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isPlaying.get() is false
        flag 9 (0x200L): viewModel.isPlaying.get() is true
    flag mapping end*/
}
