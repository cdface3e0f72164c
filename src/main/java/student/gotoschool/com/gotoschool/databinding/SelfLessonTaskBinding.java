/*
 * Exposes the click-read lesson screen's views as fields: the toolbar, titles, page image, text,
 * play, record and read toggles, next button, score text and page arrows. It binds one value, the
 * record image's enabled state. setRecordEnabled sets dirty bit 0x1 and asks for a rebind, and
 * executeBindings applies the value only when that bit is set. The two mode setters only store
 * their flags.
 */
package student.gotoschool.com.gotoschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * Binding of layout main_self_lesson_task_activity: the click-read lesson
 * (SelfLessonTaskActivity). recordEnabled enables the record button; answerMode and reviewMode
 * are kept for the screen. Its views are found by id; slot 0 is the root.
 */
public class SelfLessonTaskBinding extends ViewDataBinding {
    /**
     * Thirteen ids fill slots 1 to 13; slot 0 is the root, so the array is sized 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_page_title, 3);
        sViewsWithIds.put(R.id.rl_click_read, 4);
        sViewsWithIds.put(R.id.iv_page, 5);
        sViewsWithIds.put(R.id.tv_english, 6);
        sViewsWithIds.put(R.id.cb_play, 7);
        sViewsWithIds.put(R.id.iv_record, 8);
        sViewsWithIds.put(R.id.cb_click_read, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.tv_score_anim, 11);
        sViewsWithIds.put(R.id.iv_previous, 12);
        sViewsWithIds.put(R.id.iv_next, 13);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPageTitle;
    @NonNull
    public final RelativeLayout rlClickRead;
    @NonNull
    public final ImageView ivPage;
    @NonNull
    public final TextView tvEnglish;
    @NonNull
    public final CheckBox cbPlay;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final CheckBox cbClickRead;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TextView tvScoreAnim;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    public final ImageView ivNext;
    private boolean recordEnabled;
    private boolean answerMode;
    private boolean reviewMode;
    /**
     * Starts as all ones; the constructor's invalidateAll then narrows it to 0xf.
     */
    private long mDirtyFlags = -1L;

    public SelfLessonTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SelfLessonTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never reached through a registration of this
        // binding.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.tvPageTitle = (TextView) bindings[3];
        this.rlClickRead = (RelativeLayout) bindings[4];
        this.ivPage = (ImageView) bindings[5];
        this.tvEnglish = (TextView) bindings[6];
        this.cbPlay = (CheckBox) bindings[7];
        this.ivRecord = (ImageView) bindings[8];
        this.cbClickRead = (CheckBox) bindings[9];
        this.btnNext = (Button) bindings[10];
        this.tvScoreAnim = (TextView) bindings[11];
        this.ivPrevious = (ImageView) bindings[12];
        this.ivNext = (ImageView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    public void setRecordEnabled(boolean recordEnabled) {
        this.recordEnabled = recordEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Example: setRecordEnabled(true) sets bit 0x1, and on the next pass executeBindings
        // enables ivRecord. Before any setter call, the first pass applies false, since
        // recordEnabled starts false and 0xf includes bit 0x1, so ivRecord begins disabled.
        requestRebind();
    }

    public void setAnswerMode(boolean answerMode) {
        // Stored only: no bit is set and no rebind is requested, so nothing on screen changes
        // here.
        this.answerMode = answerMode;
    }

    public void setReviewMode(boolean reviewMode) {
        this.reviewMode = reviewMode;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is read; the other set bits just keep hasPendingBindings true until the
            // next pass clears them.
            mDirtyFlags = 0xfL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variable is known by id, so a generic set always reports false; the screen
        // must call the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a setRecordEnabled call during the write below
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.ivRecord.setEnabled(recordEnabled);
        }
    }
}
