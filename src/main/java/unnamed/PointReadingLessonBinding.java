/*
 * Binds a lesson item layout to a LessonItemVM. The lesson's image and title fill an image view
 * and a custom text view, and the root layout gets the item's click command. Edits to the title
 * text are written back into the current lesson object. Setting the view model, or a new value in
 * its observable lesson field, sets dirty bits and requests a rebind. executeBindings takes the
 * bits and refreshes only what they cover, with dirtyFlags guarded by the binding's own lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.BookTableEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.LessonItemVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public class PointReadingLessonBinding extends ItemBookTableLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // rl_image has no binding tag, so it is found by id and placed in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_image, 3);
    }
    // views
    @NonNull
    private final TextViewFont titleView;
    @NonNull
    private final LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lesson.title
            //         is viewModel.lesson.get().setTitle(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
            LessonItemVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<BookTableEntity.Lesson> viewModelLesson = viewModel.lesson;
                if (viewModelLesson != null) {
                    BookTableEntity.Lesson viewModelLessonGet = viewModelLesson.get();
                    if (viewModelLessonGet != null) {
                        viewModelLessonGet.setTitle(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;
    public PointReadingLessonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 image, 2 title, 3 the image container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PointReadingLessonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds the lesson field.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextViewFont) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks 0x7 and 0x6, and on its own it also triggers installing
            // the text watcher.
            dirtyFlags = 0x4L;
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
        if (7 == variableId) {
            setViewModel((LessonItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LessonItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks 0x2, which falls in mask 0x7 for image and title and in mask 0x6 for the click
            // command.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<BookTableEntity.Lesson>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<BookTableEntity.Lesson> ViewModelLesson, int fieldId) {
        // fieldId 0 means the ObservableField holds a new value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelLessonImg = null;
        String viewModelLessonTitle = null;
        LessonItemVM viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;

        // Any bit re-reads the lesson, including 0x1 alone, so a new lesson placed in the same
        // view model refreshes image and title.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
            ObservableField<BookTableEntity.Lesson> viewModelLesson = null;
            if (viewModel != null) {
                // read viewModel.lesson
                viewModelLesson = viewModel.lesson;
            }
            // Re-points slot 0 at the current view model's lesson field; a null field removes the
            // listener on the previous one.
            updateRegistration(0, viewModelLesson);
            BookTableEntity.Lesson viewModelLessonGet = null;
            if (viewModelLesson != null) {
                // read viewModel.lesson.get()
                viewModelLessonGet = viewModelLesson.get();
            }
            if (viewModelLessonGet != null) {
                // read viewModel.lesson.get().title
                viewModelLessonTitle = viewModelLessonGet.getTitle();
                // read viewModel.lesson.get().img
                viewModelLessonImg = viewModelLessonGet.getImg();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With no lesson both values stay null; the image call also receives the default_img
            // mipmap resource.
            ImageBindings.setImageUri(this.imageView, viewModelLessonImg, R.mipmap.default_img);
            TextViewBindingAdapter.setText(this.titleView, viewModelLessonTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The click command is not observed, so it is re-applied only on a view-model change
            // or a full rebind.
            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind, and after setText in the same pass, so the first
            // title shown does not echo back through the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, titleViewandroidTextAttrChanged);
        }
    }
}
