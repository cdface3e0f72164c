/*
 * Declares the splash screen's binding: the splash image view and a bindable SplashViewModel
 * field, with setViewModel left to a subclass. Each static factory inflates or binds the
 * activity_splash_layout resource and casts the result to this type; the shorter overloads supply
 * DataBindingUtil's default component.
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
import android.widget.ImageView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView splashImage;

    @Bindable
    protected SplashViewModel mViewModel;

    protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView splashImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
    }

    /**
     * getViewModel returns mViewModel, so an implementation that does not assign that field leaves
     * getViewModel returning the previous model.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // as the parent for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplashActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable
                                                        ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on activity_splash_layout producing a binding of this type.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_layout, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (SplashActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_layout, null, false, _bindingComponent);
    }

    @Deprecated
    public static SplashActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The view must come from activity_splash_layout; the cast fails for another layout's
        // binding.
        return (SplashActivityBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_splash_layout);
    }
}
