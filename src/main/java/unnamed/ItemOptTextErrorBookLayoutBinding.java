/*
 * Data binding class for the item_opt_text_error_book_layout layout: it exposes the layout's
 * linear layout and holds an ErrorBookOptionItemVM variable. The static inflate methods create the
 * view tree, and the bind methods attach to a tree that already exists. The overloads without a
 * component use the default binding component and pass it on to the deprecated overloads that take
 * one. setViewModel is abstract, so a concrete subclass supplies how the model is applied.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM;

public abstract class ItemOptTextErrorBookLayoutBinding extends ViewDataBinding {

    /**
     * Stays null until a view model is set; getViewModel simply returns it.
     */
    @Bindable
    protected ErrorBookOptionItemVM mViewModel;

    @NonNull
    public final LinearLayout linearLayout;


    /**
     * _localFieldCount is the number of observable fields tracked by the concrete binding; the
     * linear layout is passed in already found in the root.
     */
    protected ItemOptTextErrorBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount


        , LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
    }

    public abstract void setViewModel(@Nullable ErrorBookOptionItemVM viewModel);

    @Nullable
    public ErrorBookOptionItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOptTextErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, keeping the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOptTextErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which uses no parent and does not attach.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemOptTextErrorBookLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOptTextErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new root is detached and carries no parent-derived layout
        // params.
        return (ItemOptTextErrorBookLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_text_error_book_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemOptTextErrorBookLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOptTextErrorBookLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_opt_text_error_book_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemOptTextErrorBookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_opt_text_error_book_layout, because the binding maps that
        // layout's views out of it.
        return (ItemOptTextErrorBookLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_opt_text_error_book_layout);
    }
}
