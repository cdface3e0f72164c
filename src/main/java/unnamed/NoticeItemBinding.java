/*
 * Binds one notice row to a NoticeItemViewModel. It shows the notice's title, creation time and
 * content, toggles an unread badge and an expand icon, and shows or hides the time and content
 * views together. Setters and observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes those bits, reads only the model values they cover, moves
 * observer registrations to the current observables and pushes the results to the six views. The
 * three text views also write edits back into the held notice entity through inverse listeners,
 * which are attached on every full refresh.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.entity.NoticeEntity;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.NoticeItemViewModel;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public class NoticeItemBinding extends ItemMyMessageLayoutBinding  {

    /**
     * No included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No views are looked up by id, so all six views come from the binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdValues = null;
    /**
     * Copies the title view's current text into the notice entity through setTitle whenever that
     * text changes. It does nothing while viewModel, its notice field or the entity held in that
     * field is null. It writes to the entity object, not through notice.set.
     */
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.notice.title
                String callbackArg_0 = TextViewBindingAdapter.getTextString(titleView);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                // viewModel.notice
                ObservableField<NoticeEntity> viewModelNotice;
                // viewModel
                NoticeItemViewModel viewModel = NoticeItemBinding.this.viewModel;
                // viewModel.notice != null
                boolean viewModelNoticeJavaLangObjectNull;

                viewModelJavaLangObjectNull = !(viewModel == null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNotice = viewModel.notice;

                    viewModelNoticeJavaLangObjectNull = (viewModelNotice) != (null);
                    if (viewModelNoticeJavaLangObjectNull) {
                        // get() returns whatever entity the observable holds, which can still be
                        // null before a notice is assigned.
                        NoticeEntity viewModelNoticeGet = viewModelNotice.get();
                        if (viewModelNoticeGet != null) {
                            viewModelNoticeGet.setTitle(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
    /**
     * Same write-back as titleWatcher, but it sends the time view's text to setCreate_time, with
     * the same three null checks.
     */
    private InverseBindingListener createTimeWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.notice.create_time
                String callbackArg_0 = TextViewBindingAdapter.getTextString(createTimeView);
                // localize variables for thread safety
                // viewModel.notice
                ObservableField<NoticeEntity> viewModelNotice1;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;
                // viewModel
                NoticeItemViewModel viewModel = NoticeItemBinding.this.viewModel;
                // viewModel.notice != null
                boolean viewModelNoticeJavaLangObjectNull;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNotice1 = viewModel.notice;

                    viewModelNoticeJavaLangObjectNull = (viewModelNotice1) != (null);
                    if (viewModelNoticeJavaLangObjectNull) {
                        NoticeEntity viewModelNoticeGet = viewModelNotice1.get();
                        if (viewModelNoticeGet != null) {
                            viewModelNoticeGet.setCreate_time(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };
    /**
     * Same write-back again, sending the content view's text to setContent. It is skipped on any
     * null along viewModel, notice or the held entity.
     */
    private InverseBindingListener contentWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.notice.content
                String callbackArg_0 = TextViewBindingAdapter.getTextString(contentView);
                // localize variables for thread safety
                // viewModel.notice != null
                boolean viewModelNoticeJavaLangObjectNull;
                // viewModel
                NoticeItemViewModel viewModel = NoticeItemBinding.this.viewModel;
                // viewModel.notice
                ObservableField<NoticeEntity> viewModelNotice;
                // viewModel != null
                boolean viewModelJavaLangObjectNull;

                viewModelJavaLangObjectNull = !(viewModel == null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNotice = viewModel.notice;

                    viewModelNoticeJavaLangObjectNull = (viewModelNotice) != (null);
                    if (viewModelNoticeJavaLangObjectNull) {
                        NoticeEntity viewModelNoticeGet = viewModelNotice.get();
                        if (viewModelNoticeGet != null) {
                            viewModelNoticeGet.setContent(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        };

    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextViewFont titleView;
    @NonNull
    private final ImageView unreadBadge;
    @NonNull
    private final ImageView expandIcon;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final TextView contentView;

    /**
     * Bits 0x1 to 0x10 mark the five observables: visibleContent, expanded, notice, isRead and
     * hiddenContent, in slots 0 to 4. Bit 0x20 marks a new viewModel and 0x40 a full refresh. Bits
     * 0x80 to 0x1000 are added only to executeBindings' local copy to pick branch values. The
     * all-ones start value is overwritten by the constructor's invalidateAll call.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 6 tagged views in an array. The private
        // constructor takes them out by index, so the casts there must match the layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdValues));
    }
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It must match local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            );
        this.container = (LinearLayout) bindings[0];
        // The tags used to find the views are cleared once each view is captured.
        this.container.setTag(null);
        this.titleView = (TextViewFont) bindings[1];
        this.titleView.setTag(null);
        this.unreadBadge = (ImageView) bindings[2];
        this.unreadBadge.setTag(null);
        this.expandIcon = (ImageView) bindings[3];
        this.expandIcon.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        this.contentView = (TextView) bindings[5];
        this.contentView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing. It can do so because 0x40 is part of every mask
                // executeBindings tests, so a single full pass rebinds every view and reattaches
                // the text watchers.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted. Any other id returns false, and a value that is not a
        // NoticeItemViewModel fails the cast with ClassCastException.
        if (7 == variableId) {
            setViewModel((NoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NoticeItemViewModel viewModel) {
        // The model is stored before the bit is set, so the next pass reads the new model. That
        // pass re-reads every value hanging off it and moves all five registrations from the old
        // model's observables to the new ones.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 visibleContent, 1 expanded, 2
        // notice, 3 isRead, 4 hiddenContent. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsExpand((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((ObservableField<NoticeEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelIsReaded((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelVisibleGone((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only for fieldId 0. Any other id returns false and
     * leaves dirtyFlags unchanged.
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
    private boolean onChangeViewModelIsExpand(ObservableBoolean ViewModelIsExpand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<NoticeEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReaded(ObservableBoolean ViewModelIsReaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleGone(ObservableInt ViewModelVisibleGone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives mid-pass therefore
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoticeItemViewModel viewModel = this.viewModel;
        boolean viewModelIsExpandGet;
        java.lang.String viewModelNoticeContent;
        boolean viewModelIsReadedGet;
        BindingCommand viewModelExpandCommand;
        java.lang.String viewModelNoticeCreate_time;
        java.lang.String viewModelNoticeTitle;

        // 0x7f covers all seven base bits. When none is set, every model value falls back to false
        // or null and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x73 is visibleContent, expanded, hiddenContent, viewModel and full refresh:
            // everything the time and content visibility depends on, which needs the expanded
            // value.
            if ((dirtyFlags & 0x73L) != 0) {
                ObservableBoolean viewModelIsExpand;
                if (viewModel != null) {
                    viewModelIsExpand = viewModel.expanded;
                } else {
                    viewModelIsExpand = null;
                }
                // Slot 1 now listens to the current expanded observable, or to nothing when it is
                // null. Later toggles return through onFieldChange slot 1.
                updateRegistration(1, viewModelIsExpand);
                if (viewModelIsExpand != null) {
                    viewModelIsExpandGet = viewModelIsExpand.get();
                } else {
                    viewModelIsExpandGet = false;
                }
                // 0x62 is expanded, viewModel and full refresh, meaning the expand icon must
                // change. Bit 0x100 asks for iconUp and 0x80 for iconDown.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsExpandGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x73L) != 0) {
                    // Bit 0x400 asks for visibleContent and 0x200 for hiddenContent, so only the
                    // int the chosen branch uses is read. Example: dirty 0x2 with expanded true
                    // becomes 0x402, so visibleContent is read and hiddenContent is skipped.
                    dirtyFlags |= viewModelIsExpandGet ? 0x400L : 0x200L;
                }
            } else {
                viewModelIsExpandGet = false;
            }
            // 0x64 is notice, viewModel and full refresh. A null model, notice field or entity
            // passes null text to all three text views.
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<NoticeEntity> viewModelNotice;
                if (viewModel != null) {
                    viewModelNotice = viewModel.notice;
                } else {
                    viewModelNotice = null;
                }
                updateRegistration(2, viewModelNotice);
                NoticeEntity viewModelNoticeGet;
                if (viewModelNotice != null) {
                    viewModelNoticeGet = viewModelNotice.get();
                } else {
                    viewModelNoticeGet = null;
                }
                if (viewModelNoticeGet != null) {
                    viewModelNoticeContent = viewModelNoticeGet.getContent();
                    viewModelNoticeTitle = viewModelNoticeGet.getTitle();
                    viewModelNoticeCreate_time = viewModelNoticeGet.getCreate_time();
                } else {
                    viewModelNoticeCreate_time = null;
                    viewModelNoticeContent = null;
                    viewModelNoticeTitle = null;
                }
            } else {
                viewModelNoticeCreate_time = null;
                viewModelNoticeContent = null;
                viewModelNoticeTitle = null;
            }
            // 0x79 is the badge's inputs: visibleContent, isRead, hiddenContent, viewModel and
            // full refresh. Read adds 0x1000, asking for hiddenContent. Unread adds 0x800, asking
            // for visibleContent.
            long isReadedDirty = dirtyFlags & 0x79L;
            if (isReadedDirty != 0) {
                ObservableBoolean viewModelIsReaded;
                if (viewModel != null) {
                    viewModelIsReaded = viewModel.isRead;
                } else {
                    viewModelIsReaded = null;
                }
                updateRegistration(3, viewModelIsReaded);
                if (viewModelIsReaded != null) {
                    viewModelIsReadedGet = viewModelIsReaded.get();
                } else {
                    viewModelIsReadedGet = false;
                }
                if (isReadedDirty != 0) {
                    dirtyFlags |= viewModelIsReadedGet ? 0x1000L : 0x800L;
                }
            } else {
                viewModelIsReadedGet = false;
            }
            // expandCommand is a plain field. It is read only when viewModel changes or on a full
            // pass.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelExpandCommand = viewModel.expandCommand;
            } else {
                viewModelExpandCommand = null;
            }
        } else {
            viewModelIsExpandGet = false;
            viewModelNoticeTitle = null;
            viewModelNoticeContent = null;
            viewModelIsReadedGet = false;
            viewModelExpandCommand = null;
            viewModelNoticeCreate_time = null;
        }
        int viewModelVisibleVisibleGet;
        // 0xc00 means an expanded-true or unread branch needs visibleContent. Otherwise the value
        // stays 0 and is unused.
        if ((dirtyFlags & 0xc00L) != 0) {
            ObservableInt viewModelVisibleVisible;
            if (viewModel != null) {
                viewModelVisibleVisible = viewModel.visibleContent;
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
        // This holds iconUp when the expanded-true bit is set. The not-expanded case swaps in
        // iconDown below, so the icon shows iconUp while expanded and iconDown otherwise.
        Drawable viewModelIsExpandIconDown = (dirtyFlags & 0x100L) != 0 && viewModel != null ? viewModel.iconUp : null;
        Drawable viewModelIconDown = (dirtyFlags & 0x80L) != 0 && viewModel != null ? viewModel.iconDown : null;
        int viewModelVisibleGoneGet;
        // 0x1200 means an expanded-false or read branch needs hiddenContent.
        if ((dirtyFlags & 0x1200L) != 0) {
            ObservableInt viewModelVisibleGone;
            if (viewModel != null) {
                viewModelVisibleGone = viewModel.hiddenContent;
            } else {
                viewModelVisibleGone = null;
            }
            updateRegistration(4, viewModelVisibleGone);
            if (viewModelVisibleGone != null) {
                viewModelVisibleGoneGet = viewModelVisibleGone.get();
            } else {
                viewModelVisibleGoneGet = 0;
            }
        } else {
            viewModelVisibleGoneGet = 0;
        }
        long expandIconDirty = dirtyFlags & 0x62L;
        if (expandIconDirty != 0) {
            if (!viewModelIsExpandGet) {
                viewModelIsExpandIconDown = viewModelIconDown;
            }
        } else {
            // The null here is never applied, because the drawable is set only under the same 0x62
            // mask.
            viewModelIsExpandIconDown = null;
        }
        long expandVisibilityDirty = dirtyFlags & 0x73L;
        int detailVisibility;
        // Example: expanded true with visibleContent 0 gives both views visibility 0. Expanded
        // false uses hiddenContent instead.
        if (expandVisibilityDirty != 0) {
            if (viewModelIsExpandGet) {
                detailVisibility = viewModelVisibleVisibleGet;
            } else {
                detailVisibility = viewModelVisibleGoneGet;
            }
        } else {
            detailVisibility = 0;
        }
        long isReadedDirty = dirtyFlags & 0x79L;
        int unreadBadgeVisibility;
        if (isReadedDirty != 0) {
            // A read notice takes hiddenContent and an unread one takes visibleContent. With
            // viewModel null, both ints fall back to 0, which setVisibility treats as
            // View.VISIBLE.
            unreadBadgeVisibility = viewModelIsReadedGet ? viewModelVisibleGoneGet : viewModelVisibleVisibleGet;
        } else {
            unreadBadgeVisibility = 0;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A click anywhere on the row runs expandCommand. The click handler is rebound only
            // when viewModel changes or on a full pass.
            CommandBindingAdapter.onClickCommand(this.container, viewModelExpandCommand, ViewDataBinding.safeUnbox(Boolean.TRUE), false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelNoticeTitle);
            TextViewBindingAdapter.setText(this.createTimeView, viewModelNoticeCreate_time);
            TextViewBindingAdapter.setText(this.contentView, viewModelNoticeContent);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The same three listener objects are attached on each full refresh. This is what
            // makes typed or set text flow back into the entity.
            TextViewBindingAdapter.setTextWatcher(this.titleView, null, null, null, this.titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.createTimeView, null, null, null, this.createTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.contentView, null, null, null, this.contentWatcher);
        }
        if (isReadedDirty != 0) {
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
        if (expandIconDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.expandIcon, viewModelIsExpandIconDown);
        }
        if (expandVisibilityDirty != 0) {
            // Time and content share one computed visibility, so they always hide or show
            // together.
            this.createTimeView.setVisibility(detailVisibility);
            this.contentView.setVisibility(detailVisibility);
        }
    }
}
