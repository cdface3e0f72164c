/*
 * Abstract data-binding class for the add-preview item layout. It holds a ScoreItemVM that
 * subclasses receive through setViewModel. Every inflate and bind factory ends in
 * ViewDataBinding's helpers for that layout. Overloads without a component argument use
 * DataBindingUtil's default component, and the deprecated ones take one explicitly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ScoreItemVM;

public abstract class ItemAddPreviewBinding extends ViewDataBinding {
    @Bindable
    protected ScoreItemVM viewModel;

    protected ItemAddPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static ItemAddPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given with attachToRoot false, the parent supplies layout parameters but
        // the view is not added to it.
        return ViewDataBinding.<ItemAddPreviewBinding>inflateInternal(inflater, R.layout.item_add_preview_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAddPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAddPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view.
        return ViewDataBinding.<ItemAddPreviewBinding>inflateInternal(inflater, R.layout.item_add_preview_layout, null, false, component);
    }

    @NonNull
    public static ItemAddPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast succeeds only for a view inflated from this
        // layout.
        return (ItemAddPreviewBinding) bind(component, view, R.layout.item_add_preview_layout);
    }

    public static ItemAddPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable ScoreItemVM viewModel);

    /**
     * Returns the last model set, or null before any has been set.
     */
    @Nullable
    public ScoreItemVM getViewModel() {
        return viewModel;
    }
}
