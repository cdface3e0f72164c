/*
 * Stores the one TextView it is given at construction in a public final field and keeps a
 * @Bindable view-model field that only subclasses can reach; nothing in this type reads or writes
 * that field.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM;

/**
 * Abstract binding for item_opt_voice_error_book_layout: the option letter of a voice option.
 * ErrorOptionBinding implements setViewModel.
 */
public abstract class ErrorOptionBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    protected ErrorBookOptionItemVM viewModel;

    protected ErrorOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * This abstract setter is the only way the type offers to supply the view model; there is no
     * getter here.
     */
    public abstract void setViewModel(@Nullable ErrorBookOptionItemVM viewModel);
}
