/*
 * Declares the abstract binding for the error-book question screen layout. It holds fixed
 * references to the layout's image views, progress bar, four recycler lists, toolbar and text
 * views, plus five bindable variables: the view model, three option item binders and a list
 * adapter. Concrete subclasses supply the setters, which store the value and schedule a rebind.
 * The getters here just return the stored field, which stays null until its setter runs. The short
 * inflate and bind methods look up the default binding component and hand off to the overloads
 * that take an explicit component, which inflate or bind activity_error_book_question_layout.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookQuestionActivityVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ErrorBookQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView questionImage;
    @NonNull
    public final ImageView voiceImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final RecyclerView answerList;
    @NonNull
    public final RecyclerView analysisList;
    @NonNull
    public final RecyclerView keyList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView pageText;
    @NonNull
    public final ImageView closeImage;
    @Bindable
    protected ErrorBookQuestionActivityVM mViewModel;
    @Bindable
    protected ErrorOptionItemBinder textOptAdapter;
    @Bindable
    protected ErrorOptionItemBinder imgOptAdapter;
    @Bindable
    protected ErrorOptionItemBinder voiceOptAdapter;
    @Bindable
    protected BindingRecyclerViewAdapter adapter;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views arrive already located in the inflated hierarchy and are stored as given, so every
     * public view field stays fixed for the life of the binding.
     */
    protected ErrorBookQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage, ImageView questionImage, ImageView voiceImage, ProgressBar progressBar,
            RecyclerView optionList, RecyclerView answerList, RecyclerView analysisList, RecyclerView keyList,
            Toolbar toolbar, TextView titleText, TextView pageText, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.questionImage = questionImage;
        this.voiceImage = voiceImage;
        this.progressBar = progressBar;
        this.optionList = optionList;
        this.answerList = answerList;
        this.analysisList = analysisList;
        this.keyList = keyList;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.pageText = pageText;
        this.closeImage = closeImage;
    }

    /**
     * Abstract so the concrete binding can both store the binder and mark the views that use it
     * for rebinding; null is accepted.
     */
    public abstract void setTextOptAdapter(@Nullable ErrorOptionItemBinder textOptAdapter);

    @Nullable
    public ErrorOptionItemBinder getTextOptAdapter() {
        return textOptAdapter;
    }

    public abstract void setImgOptAdapter(@Nullable ErrorOptionItemBinder imgOptAdapter);

    @Nullable
    public ErrorOptionItemBinder getImgOptAdapter() {
        return imgOptAdapter;
    }

    public abstract void setVoiceOptAdapter(@Nullable ErrorOptionItemBinder voiceOptAdapter);

    @Nullable
    public ErrorOptionItemBinder getVoiceOptAdapter() {
        return voiceOptAdapter;
    }

    public abstract void setViewModel(@Nullable ErrorBookQuestionActivityVM viewModel);

    @Nullable
    public ErrorBookQuestionActivityVM getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * Same as the four-argument overload, using DataBindingUtil's current default component.
     */
    @NonNull
    public static ErrorBookQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the hierarchy with no parent, through the two-argument overload below.
     */
    @NonNull
    public static ErrorBookQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout, because the component overload binds against
     * activity_error_book_question_layout.
     */
    public static ErrorBookQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ErrorBookQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type of inflateInternal, so no cast is
        // needed here, unlike in the bind overload.
        return ViewDataBinding.<ErrorBookQuestionBinding>inflateInternal(inflater, R.layout.activity_error_book_question_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ErrorBookQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot create the hierarchy detached, so the caller attaches
        // getRoot() itself.
        return ViewDataBinding.<ErrorBookQuestionBinding>inflateInternal(inflater, R.layout.activity_error_book_question_layout, null, false, component);
    }

    @Deprecated
    public static ErrorBookQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (ErrorBookQuestionBinding)bind(component, view, R.layout.activity_error_book_question_layout);
    }
}
