/*
 * Pushes a book view model's observable strings and click commands into a fragment layout of image
 * views, styled text views, a toolbar and plain text views. A setter or an ObservableField change
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Each watched field has a numbered
 * local slot: updateRegistration attaches its listener during executeBindings, and onFieldChange
 * routes that listener's notices back by slot number to the field's bit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookDaoDuFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.ShadowImageView;
import com.calvedex.gotoschoolstu.view.widget.StrokeBrownTextViewFont;
import com.lxj.xpopup.R;

/**
 * Stored bits are 0x1 detail, 0x2 author, 0x4 subtitle, 0x8 title, 0x10 level and 0x20 wordNum,
 * which are local slots 0 to 5 in that order. 0x40 marks a new viewModel and 0x80 a full
 * invalidation. Each mask in executeBindings is one field bit ORed with 0xc0, so a new model or a
 * full rebind refreshes every view.
 */
public class BookDaoDuFragmentBinding extends FragmentDaoduBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.top is the only view found by id rather than by binding tag. It lands in slot 10 of
        // the 11-entry array, which the constructor casts to the Toolbar.
        sViewsWithIds.put(R.id.top, 10);
    }

    @NonNull
    private final TextView natureView;
    @NonNull
    private final TextView pageNumView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView wordsNumView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    public BookDaoDuFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-entry array indexed by tag or id
        // slot; the casts in the private constructor depend on that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BookDaoDuFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the six cases in onFieldChange. Indices 0
        // to 2 and 7 to 10 go to the parent's fields, and 3 to 6 stay private here.
        super(bindingComponent, root, 6
                , (ImageView) bindings[1]
                , (ShadowImageView) bindings[2]
                , (StrokeBrownTextViewFont) bindings[9]
                , (StrokeBrownTextViewFont) bindings[8]
                , (LinearLayout) bindings[0]
                , (Toolbar) bindings[10]
                , (TextView) bindings[7]
        );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.coverImage.setTag(null);
        this.bookImage.setTag(null);
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.wordsNumView = (TextView) bindings[4];
        this.wordsNumView.setTag(null);
        this.natureView = (TextView) bindings[5];
        this.natureView.setTag(null);
        this.pageNumView = (TextView) bindings[6];
        this.pageNumView.setTag(null);
        this.pageText.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone already matches every mask in executeBindings,
            // so other pending bits add nothing.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including one set by a field change after the last pass, means the
            // views still lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the viewModel variable id, the same id that setViewModel announces; any other id
        // returns false and is not handled.
        if (7 == variableId) {
            setViewModel((BookDaoDuFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookDaoDuFragmentVM ViewModel) {
        // Only the reference is stored here. Bit 0x40 is in every field mask, so the next pass
        // re-reads the new model's fields and moves the listeners over to them.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so these cases must match the
        // slots used in executeBindings; an unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNature((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPageNum((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelImgUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelDesc((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelWordsNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNature(ObservableField<String> ViewModelNature, int fieldId) {
        // Only fieldId 0, the whole-object notice that ObservableField sends from set(), marks the
        // field dirty. Returning true tells the base class that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelPageNum(ObservableField<String> ViewModelPageNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelImgUrl(ObservableField<String> ViewModelImgUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelDesc(ObservableField<String> ViewModelDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelWordsNum(ObservableField<String> ViewModelWordsNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a change that arrives while views are
            // updating sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNatureGet = null;
        BindingCommand viewModelCoverCommand = null;
        java.lang.String viewModelPageNumGet = null;
        java.lang.String viewModelImgUrlGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescGet = null;
        BindingCommand viewModelFollowReadCommand = null;
        BindingCommand viewModelListenCommand = null;
        java.lang.String viewModelWordsNumGet = null;
        ObservableField<String> viewModelNature = null;
        BookDaoDuFragmentVM viewModel = this.viewModel;
        ObservableField<String> viewModelPageNum = null;
        ObservableField<String> viewModelImgUrl = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelDesc = null;
        ObservableField<String> viewModelWordsNum = null;

        // 0xff covers all eight stored bits, and every setter mask below lies inside it, so with
        // no bit set the whole pass does nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a title change alone gives dirtyFlags 0x8, which matches only 0xc8, so only
            // viewModel.title is re-read and only titleView is set.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nature
                        viewModelNature = viewModel.detail;
                    }
                    // This runs even when viewModel is null: registering null in slot 0 drops the
                    // listener on the old model's field, so a replaced model stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelNature);


                    if (viewModelNature != null) {
                        // read viewModel.nature.get()
                        viewModelNatureGet = viewModelNature.get();
                    }
            }
            // The three commands are plain fields with no listener slot, so they refresh only on a
            // new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.coverCommand
                        viewModelCoverCommand = viewModel.backOnBackPressedCommand;
                        // read viewModel.listenCommand
                        viewModelListenCommand = viewModel.listenCommand;
                        // read viewModel.followReadCommand
                        viewModelFollowReadCommand = viewModel.followReadCommand;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageNum
                        viewModelPageNum = viewModel.author;
                    }
                    updateRegistration(1, viewModelPageNum);


                    if (viewModelPageNum != null) {
                        // read viewModel.pageNum.get()
                        viewModelPageNumGet = viewModelPageNum.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrl = viewModel.subtitle;
                    }
                    updateRegistration(2, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read viewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.level;
                    }
                    updateRegistration(4, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordsNum
                        viewModelWordsNum = viewModel.wordNum;
                    }
                    updateRegistration(5, viewModelWordsNum);


                    if (viewModelWordsNum != null) {
                        // read viewModel.wordsNum.get()
                        viewModelWordsNumGet = viewModelWordsNum.get();
                    }
            }
        }
        // Setters run after all reads. With a null viewModel every local stays null, so the views
        // receive null texts, a null image value and null commands.
        if ((dirtyFlags & 0xc0L) != 0) {

            CommandBindingAdapter.onClickCommand(this.coverImage, viewModelCoverCommand, false, true);
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelFollowReadCommand, true, false);
            CommandBindingAdapter.onClickCommand(this.contentText, viewModelListenCommand, true, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ImageBindingAdapters.setImageUri(this.bookImage, viewModelImgUrlGet, 0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.wordsNumView, viewModelWordsNumGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.natureView, viewModelNatureGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.pageNumView, viewModelPageNumGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // pageText shows viewModel.level; the page number goes to pageNumView.
            TextViewBindingAdapter.setText(this.pageText, viewModelDescGet);
        }
    }
}
