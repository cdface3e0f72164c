/*
 * Concrete binding that shows a book's details from a BookDaoDuFragmentVM. The constructor maps 11
 * views, passes seven to the superclass, keeps four text views for itself and queues a full bind.
 * Each of the view model's six observable string fields marks its own bit in mDirtyFlags when it
 * changes, a new view model marks 0x40 and invalidateAll marks 0x80. executeBindings takes and
 * clears those bits, reads only the fields whose bits are set, moves its change listeners to the
 * current field objects, and then pushes strings into text views, one string into bookImage and
 * three commands into click handlers.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookDaoDuFragmentVM;
import com.lxj.xpopup.R;

public class BookDaoDuFragmentBindingImpl extends FragmentDaoduBinding{

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds maps view ids to slots in the bindings array; only R.id.top is listed, at
        // slot 10, which the constructor casts to the Toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView firstTextView;
    @NonNull
    private final android.widget.TextView secondTextView;
    @NonNull
    private final android.widget.TextView thirdTextView;
    @NonNull
    private final android.widget.TextView fourthTextView;

    public BookDaoDuFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, and the private constructor
        // then casts slots 0 to 10 to the view types it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookDaoDuFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the updateRegistration ids 0 to 5 used
        // in executeBindings; slots 3 to 6 become the four private text views below.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (com.calvedex.gotoschoolstu.view.widget.ShadowImageView) bindings[2]
            , (com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont) bindings[9]
            , (com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each tag after mapping frees the view from the marker mapBindings used to find
        // it.
        this.coverImage.setTag(null);
        this.bookImage.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[3];
        this.firstTextView.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[4];
        this.secondTextView.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[5];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (android.widget.TextView) bindings[6];
        this.fourthTextView.setTag(null);
        this.pageText.setTag(null);
        // setRootTag records this binding on the root view so it can be found from the view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than OR-ing it in. Every mask tested in executeBindings contains 0x80,
     * so the next pass re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings has not yet consumed a change; only executeBindings resets
     * the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 7 is the view model's BR id, the same one setViewModel announces; any other id is ignored
     * and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((BookDaoDuFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookDaoDuFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is detail, 1
     * author, 2 subtitle, 3 title, 4 level and 5 wordNum. An unknown slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNature((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPageNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWordsNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableField sends from set(), and any other
     * id is ignored. Returning true lets the base class schedule a rebind. The handlers below
     * follow the same pattern with bits 0x2 to 0x20.
     */
    private boolean onChangeViewModelNature(android.databinding.ObservableField<java.lang.String> ViewModelNature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageNum(android.databinding.ObservableField<java.lang.String> ViewModelPageNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(android.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(android.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWordsNum(android.databinding.ObservableField<java.lang.String> ViewModelWordsNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.backOnBackPressedCommand
        BindingCommand viewModelBackOnBackPressedCommand = null;
        // viewModel.detail
        android.databinding.ObservableField<java.lang.String> viewModelNature = null;
        // viewModel
        com.calvedex.gotoschoolstu.ui.pointreading.vm.BookDaoDuFragmentVM viewModel = this.viewModel;
        // viewModel.followReadCommand
        BindingCommand viewModelFollowReadCommand = null;
        // viewModel.author
        android.databinding.ObservableField<java.lang.String> viewModelPageNum = null;
        // viewModel.subtitle
        android.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        // viewModel.listenCommand
        BindingCommand viewModelListenCommand = null;
        // viewModel.level
        android.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        // viewModel.detail.get()
        java.lang.String viewModelNatureGet = null;
        // viewModel.title
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.wordNum
        android.databinding.ObservableField<java.lang.String> viewModelWordsNum = null;
        // viewModel.author.get()
        java.lang.String viewModelPageNumGet = null;
        // viewModel.level.get()
        java.lang.String viewModelDescGet = null;
        // viewModel.wordNum.get()
        java.lang.String viewModelWordsNumGet = null;
        // viewModel.subtitle.get()
        java.lang.String viewModelImgUrlGet = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;

        // 0xff covers all eight defined flags; with none set nothing is read, and every later test
        // also fails.
        if ((dirtyFlags & 0xffL) != 0) {


            // The three commands are plain fields, not observables, so they are read again only
            // for a new model or a full invalidate (0x40 or 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read viewModel.backOnBackPressedCommand
                    viewModelBackOnBackPressedCommand = null;
                if(viewModel != null) {
                    // read viewModel.backOnBackPressedCommand
                    viewModelBackOnBackPressedCommand = viewModel.backOnBackPressedCommand;
                    // read viewModel.listenCommand
                    viewModelListenCommand = viewModel.listenCommand;
                    // read viewModel.followReadCommand
                    viewModelFollowReadCommand = viewModel.followReadCommand;
                }
            }
            // Example: when only detail changes, dirtyFlags is 0x1. Mask 0xc1 matches, while 0xc2,
            // 0xc4, 0xc8, 0xd0 and 0xe0 do not, so only detail is read again and only
            // thirdTextView is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                if(viewModel != null) {
                    // read viewModel.detail
                    viewModelNature = viewModel.detail;
                }

                    // Re-registering moves the slot-0 listener to whatever field the current model
                    // holds, or drops it when the field or model is null, so an old model's field
                    // stops marking this binding dirty.
                    updateRegistration(0, viewModelNature);

                if (viewModelNature != null) {
                    // read viewModel.detail.get()
                    viewModelNatureGet = viewModelNature.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if(viewModel != null) {
                    // read viewModel.author
                    viewModelPageNum = viewModel.author;
                }

                    // Same pattern for author in slot 1, whose value is shown in fourthTextView.
                    updateRegistration(1, viewModelPageNum);

                if (viewModelPageNum != null) {
                    // read viewModel.author.get()
                    viewModelPageNumGet = viewModelPageNum.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if(viewModel != null) {
                    // read viewModel.subtitle
                    viewModelImgUrl = viewModel.subtitle;
                }

                    // subtitle in slot 2 is not shown as text; its value goes to bookImage through
                    // setImageUri.
                    updateRegistration(2, viewModelImgUrl);

                if (viewModelImgUrl != null) {
                    // read viewModel.subtitle.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if(viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }

                    // title in slot 3 is shown in firstTextView.
                    updateRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if(viewModel != null) {
                    // read viewModel.level
                    viewModelDesc = viewModel.level;
                }

                    // level in slot 4 is shown in pageText.
                    updateRegistration(4, viewModelDesc);

                if (viewModelDesc != null) {
                    // read viewModel.level.get()
                    viewModelDescGet = viewModelDesc.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if(viewModel != null) {
                    // read viewModel.wordNum
                    viewModelWordsNum = viewModel.wordNum;
                }

                    // wordNum in slot 5 is shown in secondTextView.
                    updateRegistration(5, viewModelWordsNum);

                if (viewModelWordsNum != null) {
                    // read viewModel.wordNum.get()
                    viewModelWordsNumGet = viewModelWordsNum.get();
                }
            }
        }
        // Each view is updated under the same mask as its read, so a value is applied only after
        // it was read in this pass; with a null model every value stays null when applied.
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageBindingAdapters.setImageUri(this.bookImage, viewModelImgUrlGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelWordsNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, viewModelNatureGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthTextView, viewModelPageNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pageText, viewModelDescGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // All three click handlers are bound again together, because their commands share the
            // 0xc0 read.
            CommandBindingAdapter.onClickCommand(this.coverImage, viewModelBackOnBackPressedCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelFollowReadCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.contentText, viewModelListenCommand, true, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.author
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.level
        flag 5 (0x20L): viewModel.wordNum
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
