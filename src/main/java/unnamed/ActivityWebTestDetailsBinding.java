/*
 * Abstract binding for the activity_web_test_details layout. It holds the toolbar and WebView a
 * subclass passes in, plus a bindable BaseViewModel, and its static inflate and bind methods
 * create or attach an instance through the data-binding runtime.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityWebTestDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webView;

    @Bindable
    protected BaseViewModel viewModel;

    /**
     * Subclasses supply the views already found in the layout and the count of observable slots
     * they track.
     */
    protected ActivityWebTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Abstract, so each concrete binding decides how a new view model is stored and applied.
     */
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one; the other short
     * overloads follow the same rule.
     */
    @NonNull
    public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not attached
        // anywhere.
        return (ActivityWebTestDetailsBinding)inflateInternal(inflater, R.layout.activity_web_test_details, null, false, bindingComponent);
    }

    public static ActivityWebTestDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebTestDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_web_test_details instead of inflating a new
        // one.
        return (ActivityWebTestDetailsBinding)bind(bindingComponent, view, R.layout.activity_web_test_details);
    }

    @Deprecated
    @NonNull
    public static ActivityWebTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityWebTestDetailsBinding)inflateInternal(inflater, R.layout.activity_web_test_details, root, attachToRoot, bindingComponent);
    }
}
