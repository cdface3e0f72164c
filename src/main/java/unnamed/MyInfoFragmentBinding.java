/*
 * Binds one profile screen's layout to a MyInfoFragmentVM using Android data binding. The
 * constructor looks up views in the inflated tree and schedules a full pass. setViewModel, the
 * observable-field callbacks behind onFieldChange, and invalidateAll only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later consumes those bits to choose which
 * view-model fields to read and which views to update. Text moves both ways: ObservableField
 * values are pushed into text views, and the InverseBindingListener fields copy edited text back
 * into the same fields, so the mDirtyFlags bit layout listed at the end of the class is the
 * contract every method here shares.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.calvedex.gotoschoolstu.R;

public class MyInfoFragmentBinding extends FragmentMyInfoBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array that mapBindings fills. The static block
     * below fills it once, when the class loads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These five ids take slots 16 through 20, the top of the 21-slot array. The private
        // constructor reads them back as the five ImageView arguments to the superclass, in slot
        // order 18, 16, 19, 20, 17.
        sViewsWithIds.put(R.id.iv_mystar, 16);
        sViewsWithIds.put(R.id.iv_studytime, 17);
        sViewsWithIds.put(R.id.iv_goodwork, 18);
        sViewsWithIds.put(R.id.iv_next, 19);
        sViewsWithIds.put(R.id.iv_next_birthday, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each view below is assigned once in the private constructor from a fixed bindings slot. A
     * slot holding a view of another type fails the cast there, at construction, not later.
     */
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont firstRow;
    /**
     * Two-way text: executeBindings writes the birthday field into it, and birthdayWatcher copies
     * edits back. It is also click-bound.
     */
    @NonNull
    private final android.widget.TextView birthdayText;
    /**
     * Shows the boy or girl drawable chosen from isMale, and clicking it runs sexCommand.
     */
    @NonNull
    private final ImageView avatarImage2;
    /**
     * Mirrors the view model's mobile field in both directions through accountWatcher.
     */
    @NonNull
    private final android.widget.TextView accountText;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont schoolText;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont classNameText;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont teacherText;
    /**
     * Bound to the stars field both ways.
     */
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont myStarsText;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont appTimeText;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont excellentHomeworkText;
    /**
     * secondRow, thirdRow and fourthRow carry no text binding and only receive click commands in
     * executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout secondRow;
    @NonNull
    private final com.calvedex.gotoschoolstu.view.widget.TextViewFont userNameText;
    @NonNull
    private final android.widget.RelativeLayout thirdRow;
    @NonNull
    private final android.widget.RelativeLayout fourthRow;
    // listeners
    private android.databinding.InverseBindingListener birthdayWatcher = new android.databinding.InverseBindingListener() {
        // Called after birthdayText's text changes, once executeBindings has installed it on a
        // full pass. It copies the current text into viewModel.birthday.
        @Override
        public void onChange() {
            // Inverse of viewModel.i.get()
            //         is viewModel.i.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayText);
            // localize variables for thread safety
            // viewModel.i
            android.databinding.ObservableField<java.lang.String> viewModelI = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.i != null
            boolean viewModelIJavaLangObjectNull = false;



            // Tests the local copy taken above rather than mViewModel, so the check and the later
            // read see the same object even if setViewModel runs in between. With no view model,
            // the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // This is the same field executeBindings registers under local id 2. Setting it
                // notifies that registration, which raises bit 0x4 and rebinds birthdayText with
                // the text just entered.
                viewModelI = viewModel.birthday;

                viewModelIJavaLangObjectNull = (viewModelI) != (null);
                if (viewModelIJavaLangObjectNull) {




                    // If the field reference itself is null, the write is skipped without error.
                    viewModelI.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies accountText edits into viewModel.mobile, following the same null checks as
     * birthdayWatcher.
     */
    private android.databinding.InverseBindingListener accountWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.k.get()
            //         is viewModel.k.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountText);
            // localize variables for thread safety
            // viewModel.k
            android.databinding.ObservableField<java.lang.String> viewModelK = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.k != null
            boolean viewModelKJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The mobile field is registered as local id 6, so a set here comes back as dirty
                // bit 0x40.
                viewModelK = viewModel.mobile;

                viewModelKJavaLangObjectNull = (viewModelK) != (null);
                if (viewModelKJavaLangObjectNull) {




                    viewModelK.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies schoolText edits into viewModel.school.
     */
    private android.databinding.InverseBindingListener schoolWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.l.get()
            //         is viewModel.l.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(schoolText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel.l
            android.databinding.ObservableField<java.lang.String> viewModelL = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.l != null
            boolean viewModelLJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Registered as local id 5, so the set below raises bit 0x20.
                viewModelL = viewModel.school;

                viewModelLJavaLangObjectNull = (viewModelL) != (null);
                if (viewModelLJavaLangObjectNull) {




                    viewModelL.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies classNameText edits into viewModel.className.
     */
    private android.databinding.InverseBindingListener classNameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.m.get()
            //         is viewModel.m.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(classNameText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel.m
            android.databinding.ObservableField<java.lang.String> viewModelM = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.m != null
            boolean viewModelMJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Local id 9, bit 0x200.
                viewModelM = viewModel.className;

                viewModelMJavaLangObjectNull = (viewModelM) != (null);
                if (viewModelMJavaLangObjectNull) {




                    viewModelM.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies teacherText edits into viewModel.teacherName.
     */
    private android.databinding.InverseBindingListener teacherWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.n.get()
            //         is viewModel.n.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(teacherText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel.n != null
            boolean viewModelNJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.n
            android.databinding.ObservableField<java.lang.String> viewModelN = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Local id 10, bit 0x400.
                viewModelN = viewModel.teacherName;

                viewModelNJavaLangObjectNull = (viewModelN) != (null);
                if (viewModelNJavaLangObjectNull) {




                    viewModelN.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies myStarsText edits into viewModel.stars.
     */
    private android.databinding.InverseBindingListener myStarsWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.o.get()
            //         is viewModel.o.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(myStarsText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel.o != null
            boolean viewModelOJavaLangObjectNull = false;
            // viewModel.o
            android.databinding.ObservableField<java.lang.String> viewModelO = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Local id 0, bit 0x1.
                viewModelO = viewModel.stars;

                viewModelOJavaLangObjectNull = (viewModelO) != (null);
                if (viewModelOJavaLangObjectNull) {




                    viewModelO.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies appTimeText edits into viewModel.appTime.
     */
    private android.databinding.InverseBindingListener appTimeWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.p.get()
            //         is viewModel.p.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(appTimeText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.p
            android.databinding.ObservableField<java.lang.String> viewModelP = null;
            // viewModel.p != null
            boolean viewModelPJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Local id 1, bit 0x2.
                viewModelP = viewModel.appTime;

                viewModelPJavaLangObjectNull = (viewModelP) != (null);
                if (viewModelPJavaLangObjectNull) {




                    viewModelP.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies excellentHomeworkText edits into viewModel.excellentHomework.
     */
    private android.databinding.InverseBindingListener excellentHomeworkWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.q.get()
            //         is viewModel.q.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(excellentHomeworkText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.q != null
            boolean viewModelQJavaLangObjectNull = false;
            // viewModel.q
            android.databinding.ObservableField<java.lang.String> viewModelQ = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Local id 4, bit 0x10.
                viewModelQ = viewModel.excellentHomework;

                viewModelQJavaLangObjectNull = (viewModelQ) != (null);
                if (viewModelQJavaLangObjectNull) {




                    viewModelQ.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies userNameText edits into viewModel.userName.
     */
    private android.databinding.InverseBindingListener userNameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.g.get()
            //         is viewModel.g.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(userNameText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.g
            android.databinding.ObservableField<java.lang.String> viewModelG = null;
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel.g != null
            boolean viewModelGJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Local id 3, bit 0x8.
                viewModelG = viewModel.userName;

                viewModelGJavaLangObjectNull = (viewModelG) != (null);
                if (viewModelGJavaLangObjectNull) {




                    viewModelG.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads from signatureText but writes to viewModel.englishName. The view name and the field
     * name differ, so keep both in step if either is renamed.
     */
    private android.databinding.InverseBindingListener enNameWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.h.get()
            //         is viewModel.h.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(signatureText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.h
            android.databinding.ObservableField<java.lang.String> viewModelH = null;
            // viewModel.h != null
            boolean viewModelHJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Local id 7, bit 0x80.
                viewModelH = viewModel.englishName;

                viewModelHJavaLangObjectNull = (viewModelH) != (null);
                if (viewModelHJavaLangObjectNull) {




                    viewModelH.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 21-element array: views found from their layout tags take
     * fixed indexes, and the five ids from sViewsWithIds take indexes 16 to 20. The private
     * constructor then unpacks that array.
     */
    public MyInfoFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the number of observable slots this binding can register. It
     * matches local field ids 0 to 10 used by updateRegistration and onFieldChange.
     */
    private MyInfoFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Resets the tag that mapBindings read to place this view in the array. The same reset is
        // applied to every view below.
        this.rootLayout.setTag(null);
        this.firstRow = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[1];
        this.firstRow.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[10];
        this.birthdayText.setTag(null);
        this.avatarImage2 = (ImageView) bindings[11];
        this.avatarImage2.setTag(null);
        this.accountText = (android.widget.TextView) bindings[12];
        this.accountText.setTag(null);
        this.schoolText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[13];
        this.schoolText.setTag(null);
        this.classNameText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[14];
        this.classNameText.setTag(null);
        this.teacherText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[15];
        this.teacherText.setTag(null);
        this.myStarsText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[2];
        this.myStarsText.setTag(null);
        this.appTimeText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[3];
        this.appTimeText.setTag(null);
        this.excellentHomeworkText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[4];
        this.excellentHomeworkText.setTag(null);
        this.secondRow = (android.widget.RelativeLayout) bindings[5];
        this.secondRow.setTag(null);
        this.userNameText = (com.calvedex.gotoschoolstu.view.widget.TextViewFont) bindings[6];
        this.userNameText.setTag(null);
        this.thirdRow = (android.widget.RelativeLayout) bindings[7];
        this.thirdRow.setTag(null);
        this.fourthRow = (android.widget.RelativeLayout) bindings[9];
        this.fourthRow.setTag(null);
        // Reset like the others. executeBindings pairs this view with englishName.
        this.signatureText.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Sets 0x1000 and requests the first pass, so no view shows data or has a watcher until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x1000 falls inside every mask executeBindings tests (0x1801 &
     * 0x1000 is nonzero, for example), so every block runs and any other pending bit adds nothing.
     * It is also the only bit that installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * True while any bit awaits executeBindings, which resets mDirtyFlags to 0 under the same
     * lock.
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
     * Only variable id 7 is accepted, the same id setViewModel passes to notifyPropertyChanged.
     * Any other id returns false and changes nothing, and a non-MyInfoFragmentVM value at id 7
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x800 is raised, so a pass started by the flag reads the new
     * model. 0x800 is part of every per-field mask (0x1801 through 0x1c00), so a new model rereads
     * all eleven fields and moves each listener to the new observables. With null, every read is
     * skipped, and views get null text, a null drawable and null commands.
     */
    @Override
    public void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so these case
     * numbers must stay in step with those calls. Returning true asks for a rebind, and an unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMyStars((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAppTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExcellentHomework((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSchool((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEnName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSex((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelClassName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTeacher((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField reports from set, and other
     * property ids are ignored. Sets bit 0x1, which executeBindings tests with mask 0x1801.
     */
    private boolean onChangeViewModelMyStars(android.databinding.ObservableField<java.lang.String> ViewModelMyStars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, tested with mask 0x1802 for appTimeText.
     */
    private boolean onChangeViewModelAppTime(android.databinding.ObservableField<java.lang.String> ViewModelAppTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, tested with mask 0x1804 for birthdayText.
     */
    private boolean onChangeViewModelBirthday(android.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for userNameText.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for excellentHomeworkText.
     */
    private boolean onChangeViewModelExcellentHomework(android.databinding.ObservableField<java.lang.String> ViewModelExcellentHomework, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 for schoolText.
     */
    private boolean onChangeViewModelSchool(android.databinding.ObservableField<java.lang.String> ViewModelSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 for accountText, which is bound to mobile.
     */
    private boolean onChangeViewModelAccount(android.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 for signatureText, which is bound to englishName.
     */
    private boolean onChangeViewModelEnName(android.databinding.ObservableField<java.lang.String> ViewModelEnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * isMale is an ObservableBoolean. Its bit 0x100 drives both the read of isMale and the choice
     * of avatar drawable.
     */
    private boolean onChangeViewModelSex(android.databinding.ObservableBoolean ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for classNameText.
     */
    private boolean onChangeViewModelClassName(android.databinding.ObservableField<java.lang.String> ViewModelClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for teacherText.
     */
    private boolean onChangeViewModelTeacher(android.databinding.ObservableField<java.lang.String> ViewModelTeacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Taking the snapshot and clearing it under the lock means a change
     * that arrives during the pass sets a fresh bit in mDirtyFlags and is picked up by a later
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMyStarsGet = null;
        java.lang.String viewModelAppTimeGet = null;
        // Read once, so every block in this pass sees the same model even if setViewModel runs
        // concurrently.
        com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMyStars = null;
        android.graphics.drawable.Drawable viewModelRGirlGetViewModel = null;
        android.graphics.drawable.Drawable viewModelRBoyGetViewModel = null;
        java.lang.String viewModelBirthdayGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        android.databinding.ObservableField<java.lang.String> viewModelAppTime = null;
        java.lang.String viewModelUserNameGet = null;
        BindingCommand viewModelXGetViewModelClickFinish = null;
        BindingCommand viewModelXGetViewModelShowAccountTab = null;
        BindingCommand viewModelXGetViewModelSex = null;
        java.lang.String viewModelExcellentHomeworkGet = null;
        BindingCommand viewModelXGetViewModelShowInfoTab = null;
        BindingCommand viewModelXGetViewModelShowClassDialog = null;
        android.databinding.ObservableField<java.lang.String> viewModelTeacher = null;
        android.graphics.drawable.Drawable viewModelSexDrawableNullableViewModelRBoyViewModelRGirl = null;
        java.lang.String viewModelSchoolGet = null;
        java.lang.String viewModelClassNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSchool = null;
        android.databinding.ObservableField<java.lang.String> viewModelEnName = null;
        java.lang.String viewModelEnNameGet = null;
        java.lang.String viewModelTeacherGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelExcellentHomework = null;
        boolean viewModelSex = false;
        android.databinding.ObservableBoolean viewModelSex1 = null;
        java.lang.String viewModelAccountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        android.databinding.ObservableField<java.lang.String> viewModelClassName = null;

        // 0x1fff covers bits 0 to 12, every bit mDirtyFlags itself receives. The derived bits 13
        // and 14 are added only to the local copy further down.
        if ((dirtyFlags & 0x1fffL) != 0) {



                // Each mask is the field's own bit, plus 0x800 for a replaced model, plus 0x1000
                // for a full pass. For example, if only stars changed, dirtyFlags is 0x1: 0x1 &
                // 0x1801 is nonzero so this block runs, while 0x1 & 0x1802 is zero and appTime is
                // not reread.
                if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.o
                            viewModelMyStars = viewModel.stars;
                        }
                        // Called even when the field is null. updateRegistration moves the
                        // listener for slot 0 to the current observable, or drops it for null, so
                        // an old model stops driving this view.
                        updateRegistration(0, viewModelMyStars);


                        if (viewModelMyStars != null) {
                            // read viewModel.o.get()
                            viewModelMyStarsGet = viewModelMyStars.get();
                        }
                }
                if ((dirtyFlags & 0x1802L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.p
                            viewModelAppTime = viewModel.appTime;
                        }
                        updateRegistration(1, viewModelAppTime);


                        if (viewModelAppTime != null) {
                            // read viewModel.p.get()
                            viewModelAppTimeGet = viewModelAppTime.get();
                        }
                }
            // Commands are plain fields, not observables, so they are reread only on a new model
            // or a full pass. Reassigning one on the same model is not picked up until then.
            if((dirtyFlags & 0x1800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.w
                        viewModelXGetViewModelClickFinish = viewModel.finishCommand;
                        // read viewModel.z
                        viewModelXGetViewModelShowAccountTab = viewModel.showAccountTabCommand;
                        // read viewModel.y
                        viewModelXGetViewModelShowInfoTab = viewModel.showInfoTabCommand;
                        // read viewModel.A
                        viewModelXGetViewModelShowClassDialog = viewModel.showClassDialogCommand;
                        // read viewModel.x
                        viewModelXGetViewModelSex = viewModel.sexCommand;
                    }
            }
                // Birthday block, bit 0x4, registered as slot 2 to match onFieldChange case 2.
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.i
                            viewModelBirthday = viewModel.birthday;
                        }
                        updateRegistration(2, viewModelBirthday);


                        if (viewModelBirthday != null) {
                            // read viewModel.i.get()
                            viewModelBirthdayGet = viewModelBirthday.get();
                        }
                }
                // userName block, slot 3.
                if ((dirtyFlags & 0x1808L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.g
                            viewModelUserName = viewModel.userName;
                        }
                        updateRegistration(3, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.g.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                // excellentHomework block, slot 4.
                if ((dirtyFlags & 0x1810L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.q
                            viewModelExcellentHomework = viewModel.excellentHomework;
                        }
                        updateRegistration(4, viewModelExcellentHomework);


                        if (viewModelExcellentHomework != null) {
                            // read viewModel.q.get()
                            viewModelExcellentHomeworkGet = viewModelExcellentHomework.get();
                        }
                }
                // school block, slot 5.
                if ((dirtyFlags & 0x1820L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.l
                            viewModelSchool = viewModel.school;
                        }
                        updateRegistration(5, viewModelSchool);


                        if (viewModelSchool != null) {
                            // read viewModel.l.get()
                            viewModelSchoolGet = viewModelSchool.get();
                        }
                }
                // mobile block, slot 6. It feeds accountText.
                if ((dirtyFlags & 0x1840L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.k
                            viewModelAccount = viewModel.mobile;
                        }
                        updateRegistration(6, viewModelAccount);


                        if (viewModelAccount != null) {
                            // read viewModel.k.get()
                            viewModelAccountGet = viewModelAccount.get();
                        }
                }
                // englishName block, slot 7.
                if ((dirtyFlags & 0x1880L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.h
                            viewModelEnName = viewModel.englishName;
                        }
                        updateRegistration(7, viewModelEnName);


                        if (viewModelEnName != null) {
                            // read viewModel.h.get()
                            viewModelEnNameGet = viewModelEnName.get();
                        }
                }
                // isMale block, slot 8. viewModelSex stays false when the model or the observable
                // is null.
                if ((dirtyFlags & 0x1900L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.j
                            viewModelSex1 = viewModel.isMale;
                        }
                        updateRegistration(8, viewModelSex1);


                        if (viewModelSex1 != null) {
                            // read viewModel.j.get()
                            viewModelSex = viewModelSex1.get();
                        }
                    // Turns the boolean into one of two derived bits on the local copy: 0x4000 for
                    // true, 0x2000 for false. For example, isMale true gives dirtyFlags |= 0x4000,
                    // so only boyDrawable is read below.
                    if((dirtyFlags & 0x1900L) != 0) {
                        if(viewModelSex) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // className block, slot 9.
                if ((dirtyFlags & 0x1a00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.m
                            viewModelClassName = viewModel.className;
                        }
                        updateRegistration(9, viewModelClassName);


                        if (viewModelClassName != null) {
                            // read viewModel.m.get()
                            viewModelClassNameGet = viewModelClassName.get();
                        }
                }
                // teacherName block, slot 10.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.n
                            viewModelTeacher = viewModel.teacherName;
                        }
                        updateRegistration(10, viewModelTeacher);


                        if (viewModelTeacher != null) {
                            // read viewModel.n.get()
                            viewModelTeacherGet = viewModelTeacher.get();
                        }
                }
        }
        // Only the drawable that will be shown is read. The other local stays null and is not
        // used.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.s
                    viewModelRGirlGetViewModel = viewModel.girlDrawable;
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.r
                    viewModelRBoyGetViewModel = viewModel.boyDrawable;
                }
        }

        // With no view model, viewModelSex is false and the girl branch yields null, so the image
        // is cleared.
        if ((dirtyFlags & 0x1900L) != 0) {
                // read viewModel.j.get() ? viewModel.r : viewModel.s
                viewModelSexDrawableNullableViewModelRBoyViewModelRGirl = ((viewModelSex) ? (viewModelRBoyGetViewModel) : (viewModelRGirlGetViewModel));
        }
        // batch finished

        if ((dirtyFlags & 0x1800L) != 0) {

            // Each clickable view receives its command through
            // CommandBindingAdapter.onClickCommand, with both trailing flags false. birthdayText
            // and fourthRow both receive showClassDialogCommand.
            CommandBindingAdapter.onClickCommand(this.firstRow, viewModelXGetViewModelClickFinish, false, false);
            CommandBindingAdapter.onClickCommand(this.birthdayText, viewModelXGetViewModelShowClassDialog, false, false);
            CommandBindingAdapter.onClickCommand(this.avatarImage2, viewModelXGetViewModelSex, false, false);
            CommandBindingAdapter.onClickCommand(this.secondRow, viewModelXGetViewModelShowInfoTab, false, false);
            CommandBindingAdapter.onClickCommand(this.thirdRow, viewModelXGetViewModelShowAccountTab, false, false);
            CommandBindingAdapter.onClickCommand(this.fourthRow, viewModelXGetViewModelShowClassDialog, false, false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Tested with the same mask as the read above, so the value written is always the one
            // read in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, viewModelBirthdayGet);
        }
        // Watchers are installed only on a full pass. A later setViewModel does not reinstall
        // them, and they still reach the new model because each watcher reads mViewModel when the
        // text changes.
        if ((dirtyFlags & 0x1000L) != 0) {

                // Only the after-change slot carries the inverse listener. The before-change and
                // on-change callbacks are passed as null.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.classNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, classNameWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.teacherText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, teacherWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.myStarsText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, myStarsWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.appTimeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, appTimeWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.excellentHomeworkText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, excellentHomeworkWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameWatcher);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signatureText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enNameWatcher);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Receives the drawable chosen from isMale, or null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage2, viewModelSexDrawableNullableViewModelRBoyViewModelRGirl);
        }
        // Each remaining text view is rewritten only when its own field bit, 0x800 or 0x1000 is in
        // the snapshot. A null from a missing model or field is passed straight to setText.
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountText, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolText, viewModelSchoolGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameText, viewModelClassNameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, viewModelTeacherGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.myStarsText, viewModelMyStarsGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.appTimeText, viewModelAppTimeGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.excellentHomeworkText, viewModelExcellentHomeworkGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // signatureText shows englishName, matching enNameWatcher in the other direction.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, viewModelEnNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.o
        flag 1 (0x2L): viewModel.p
        flag 2 (0x4L): viewModel.i
        flag 3 (0x8L): viewModel.g
        flag 4 (0x10L): viewModel.q
        flag 5 (0x20L): viewModel.l
        flag 6 (0x40L): viewModel.k
        flag 7 (0x80L): viewModel.h
        flag 8 (0x100L): viewModel.j
        flag 9 (0x200L): viewModel.m
        flag 10 (0x400L): viewModel.n
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.j.get() ? viewModel.r : viewModel.s
        flag 14 (0x4000L): viewModel.j.get() ? viewModel.r : viewModel.s
    flag mapping end*/
}
