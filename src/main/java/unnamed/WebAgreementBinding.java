/*
 * Base type for the binding of R.layout.fragment_web_agreement. It exposes the layout's image
 * view, toolbar, title text and WebView as final fields set once in the constructor, and holds a
 * BaseViewModel variable that a subclass assigns through setViewModel. The static inflate and bind
 * overloads get the binding for that layout from the data binding library, using DataBindingUtil's
 * default component when none is given, and cast it to this type.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;

public abstract class WebAgreementBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected me.goldze.mvvmhabit.base.BaseViewModel mViewModel;

    /**
     * The subclass constructor supplies the views in this order; root_ is the layout's root view.
     */
    protected WebAgreementBinding(Object bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView imageView
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.TextView titleText
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Abstract so that each concrete binding decides how a new model is stored and whether it
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel viewModel);
    @Nullable
    public me.goldze.mvvmhabit.base.BaseViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // this layout.
        return (WebAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WebAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_agreement, null, false, bindingComponent);
    }
    public static WebAgreementBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WebAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view rather than inflating a new one.
        return (WebAgreementBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_web_agreement);
    }
}
