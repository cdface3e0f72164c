/*
 * Abstract data-binding base for the account management layout. It keeps six view references
 * handed in by a subclass constructor and a bindable view model, and offers static factories that
 * either bind an existing view or inflate a new one. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, and those resolve everything
 * through the layout resource activity_account_management_layout.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.AccountManagementVM;

public abstract class ActivityAccountManagementBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The views arrive already located, and _localFieldCount goes to ViewDataBinding, which sizes
     * its table of observable registrations from it.
     */
    protected ActivityAccountManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, LinearLayout rootLayout, LinearLayout contentLayout, Toolbar toolbar, TextView titleText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    /**
     * The overload without a component takes the application-wide default from DataBindingUtil
     * before delegating.
     */
    public static ActivityAccountManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left abstract, so storing the model into viewModel and scheduling a rebind are up to the
     * subclass; getViewModel returns null until that happens.
     */
    public abstract void setViewModel(@Nullable AccountManagementVM viewModel);

    @Nullable
    public AccountManagementVM getViewModel() {
        return viewModel;
    }

    @Bindable
    protected AccountManagementVM viewModel;

    @Deprecated
    public static ActivityAccountManagementBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view by its layout id; the cast succeeds only when that
        // layout's binding class is a subclass of this one.
        return (ActivityAccountManagementBinding)bind(component, view, R.layout.activity_account_management_layout);
    }

    @NonNull
    public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAccountManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_management_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a hierarchy itself.
        return (ActivityAccountManagementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_management_layout, null, false, component);
    }
}
