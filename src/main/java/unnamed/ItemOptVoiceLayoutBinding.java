/*
 * Abstract data-binding class for item_opt_voice_layout: it holds the bindable option view model
 * and the layout's single bound TextView, which the subclass constructor hands in. Every static
 * inflate and bind overload resolves to ViewDataBinding's inflateInternal or bind with this layout
 * id. The shorter overloads supply DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemOptVoiceLayoutBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM mViewModel;
    @NonNull
    public final android.widget.TextView textView;

    protected ItemOptVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // textView is final and marked non-null, so a subclass must pass the view it found in the
        // inflated layout.
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM viewModel);
    @Nullable
    public com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOptVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default binding component
        // before delegating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOptVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOptVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return android.databinding.ViewDataBinding.<ItemOptVoiceLayoutBinding>inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.item_opt_voice_layout, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemOptVoiceLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return android.databinding.ViewDataBinding.<ItemOptVoiceLayoutBinding>inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.item_opt_voice_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemOptVoiceLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOptVoiceLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because the lookup is keyed on this layout id.
        return (ItemOptVoiceLayoutBinding)bind(bindingComponent, view, com.calvedex.gotoschoolstu.R.layout.item_opt_voice_layout);
    }
}
