/*
 * Binds one music list row to a MusicItemVM. The row title shows and edits the title of the bean
 * held in viewModel.music, the row container forwards clicks to viewModel.clickCommand, and the
 * playing icon's visibility comes from viewModel.position or viewModel.visibility, depending on
 * viewModel.finished. Changes reach the views through a bit mask in mDirtyFlags: setViewModel and
 * the observable callbacks set bits under the instance lock, and requestRebind schedules a pass.
 * executeBindings then takes and clears the mask, and rereads and re-registers only the values
 * whose bits are set. Text typed into the title view flows back through titleListener, which the
 * first full pass installs.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;

import student.gotoschool.com.gotoschool.MusicBean;

public class MusicItemBinding2 extends MusicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only views that have an id are listed here. The playing icon lands in slot 4 of the
        // array that mapBindings fills, and the constructor hands that slot to the superclass as
        // its ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_playing, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final ImageView playingIcon;
    // writes the edited text back into the title of viewModel.music
    private InverseBindingListener titleListener = new InverseBindingListener() {
        // Runs when the title text changes. It reads the current text, then walks viewModel,
        // viewModel.music and the bean that field holds, stopping silently at the first null. An
        // edit made before a view model or bean is set is therefore dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.music.title
            java.lang.String title = TextViewBindingAdapter.getTextString(textView);
            // viewModel != null
            boolean viewModelMusicTitleJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM viewModel = MusicItemBinding2.this.mViewModel;
            // viewModel.music.get() != null
            boolean viewModelMusicTitleMusicBeanTitleJavaLangStringNull = false;
            // viewModel.music
            ObservableField<MusicBean> viewModelMusic = null;
            // viewModel.music != null
            boolean viewModelMusicJavaLangObjectNull = false;
            // viewModel.music.get()
            student.gotoschool.com.gotoschool.MusicBean viewModelMusicMusicBean = null;


            viewModelMusicTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMusicTitleJavaLangObjectNull) {


                viewModelMusic = viewModel.music;

                viewModelMusicJavaLangObjectNull = (viewModelMusic) != (null);
                if (viewModelMusicJavaLangObjectNull) {


                    viewModelMusicMusicBean = viewModelMusic.get();

                    viewModelMusicTitleMusicBeanTitleJavaLangStringNull = (viewModelMusicMusicBean) != (null);
                    if (viewModelMusicTitleMusicBeanTitleJavaLangStringNull) {




                        // Changes the existing bean in place; set is never called on
                        // viewModel.music itself.
                        viewModelMusicMusicBean.setTitle(((java.lang.String) (title)));
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 viewModel.position changed, 0x2 viewModel.music changed, 0x4 viewModel.visibility
     * changed, 0x8 viewModel.finished changed, 0x10 a new view model was set, 0x20 everything must
     * be rebound. The starting -1 is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MusicItemBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MusicItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can register, matching local field ids 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag each bound view carried in the layout, now that mapBindings has used it
        // to find the view.
        this.rootLayout.setTag(null);
        this.container = (RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.playingIcon = (ImageView) bindings[3];
        this.playingIcon.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every view and installs
        // titleListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone selects every branch in executeBindings, because
            // each branch mask includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the only variable id this layout accepts. Any other id returns false and leaves the
        // binding unchanged, and a value of the wrong type fails at the cast.
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 makes the next pass reread the title, click command and icon visibility from
            // the new model. notifyPropertyChanged(7) tells listeners on this binding that the
            // variable changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots used by updateRegistration in executeBindings: 0 position,
        // 1 music, 2 visibility, 3 finished. A true result tells the base class a bit was set and
        // a rebind is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleVisible((android.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<MusicBean>) object, fieldId);
            case 2:
                return onChangeViewModelVisibleGone((android.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelFinished((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleVisible(android.databinding.ObservableInt ViewModelVisible, int fieldId) {
        // Only fieldId 0, the whole-value change an observable reports, marks the binding dirty;
        // any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<MusicBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibleGone(android.databinding.ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFinished(android.databinding.ObservableBoolean ViewModelFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. A change arriving during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelVisibleInt0 = 0;
        boolean viewModelFinishedAndroidDatabindingViewDataBindingSafeUnboxViewModelFinished = false;
        BindingCommand viewModelClickCommand = null;
        ObservableField<MusicBean> viewModelEntity = null;
        ObservableInt viewModelVisible = null;
        ObservableBoolean viewModelFinished = null;
        ObservableInt viewModelVisibleGone = null;
        com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM viewModel = this.mViewModel;
        java.lang.String viewModelEntityMusicBeanTitle = null;
        int viewModelVisibleInt1 = 0;
        student.gotoschool.com.gotoschool.MusicBean viewModelEntityMusicBean = null;

        // 0x3f covers all six stored bits; the derived bits 0x40 and 0x80 are only added below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 means music changed, a new model was set, or a full rebind. Only then are the
            // title and the registration of viewModel.music refreshed, and a null model, field or
            // bean leaves the title null.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.music
                    viewModelEntity = viewModel.music;
                }
                updateRegistration(1, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.music.get()
                    viewModelEntityMusicBean = viewModelEntity.get();
                }


                if (viewModelEntityMusicBean != null) {
                    // read viewModel.music.get().getTitle()
                    viewModelEntityMusicBeanTitle = viewModelEntityMusicBean.getTitle();
                }
            }
            // 0x30: the click command is read as a plain field, so only a new model or a full
            // rebind rereads it.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            // 0x3d covers every input of the icon visibility except music (0x2). The value of
            // finished then sets 0x80, which reads position, or 0x40, which reads visibility, so
            // only the chosen observable is read and registered. Example: with only 0x8 dirty and
            // finished now true, 0x80 is set and position is read, while the title branch (0x32)
            // is skipped.
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.finished;
                }
                updateRegistration(3, viewModelFinished);


                // A null finished field leaves the flag false and so selects visibility.
                if (viewModelFinished != null) {
                    // read viewModel.finished.get()
                    viewModelFinishedAndroidDatabindingViewDataBindingSafeUnboxViewModelFinished = viewModelFinished.get();
                }
                if ((dirtyFlags & 0x3dL) != 0) {
                    if (viewModelFinishedAndroidDatabindingViewDataBindingSafeUnboxViewModelFinished) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                // read viewModel.position
                viewModelVisible = viewModel.position;
            }
            updateRegistration(0, viewModelVisible);


            if (viewModelVisible != null) {
                // read viewModel.position.get()
                viewModelVisibleInt0 = viewModelVisible.get();
            }

        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.visibility
                viewModelVisibleGone = viewModel.visibility;
            }
            updateRegistration(2, viewModelVisibleGone);


            if (viewModelVisibleGone != null) {
                // read viewModel.visibility.get()
                viewModelVisibleInt1 = viewModelVisibleGone.get();
            }

        }

        if ((dirtyFlags & 0x3dL) != 0) {
            // Reuses viewModelVisibleInt0 to hold the result. With finished false and visibility
            // holding v, the icon gets v; the unread side stays 0.
            viewModelVisibleInt0 = ((viewModelFinishedAndroidDatabindingViewDataBindingSafeUnboxViewModelFinished) ? (viewModelVisibleInt0) : (viewModelVisibleInt1));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Rebinds the container's click handling with the current command, which is null when
            // no model is set.
            CommandBindingAdapter.onClickCommand(this.container, viewModelClickCommand, false, false);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            this.playingIcon.setVisibility(viewModelVisibleInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelEntityMusicBeanTitle);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installs titleListener only on a full rebind (0x20). Later passes with other bits
            // leave the watcher in place.
            TextViewBindingAdapter.setTextWatcher(this.textView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleListener);
        }
    }
}
