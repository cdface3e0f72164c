/*
 * Base binding of the reset-password screen. It holds the two password inputs, the back image, the
 * layouts and the toolbar, and offers static bind and inflate entry points. Each entry point
 * resolves through the data binding library with R.layout.activity_reset_pwd_new_layout and casts
 * the result to this type. The versions without a component use DataBindingUtil's default one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel;

/**
 * Binding base for activity_reset_pwd_new_layout. ResetPwdActivityBinding implements setViewModel
 * and keeps mViewModel current.
 */
public abstract class ResetPwdBinding extends ViewDataBinding {

    @NonNull
    public final EditText newPasswordEditText;
    @NonNull
    public final EditText confirmPasswordEditText;
    @NonNull
    public final ImageView backImage;
    /**
     * The root layout. ResetPwdActivity loads the screen's background image into it.
     */
    @NonNull
    public final LinearLayout imageView;
    @NonNull
    public final LinearLayout newPasswordLayout;
    @NonNull
    public final LinearLayout confirmPasswordLayout;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ResetPwdViewModel mViewModel;

    /**
     * The views arrive already found; the constructor only stores them, in the order of the
     * parameters.
     */
    protected ResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText newPasswordEditText, EditText confirmPasswordEditText, ImageView backImage, LinearLayout imageView, LinearLayout newPasswordLayout, LinearLayout confirmPasswordLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPasswordEditText = newPasswordEditText;
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.backImage = backImage;
        this.imageView = imageView;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);

    /**
     * Null until a view model has been stored.
     */
    @Nullable
    public ResetPwdViewModel getViewModel() {
        return mViewModel;
    }

    public static ResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes an explicit component; the one-argument bind passes the default component here.
        return (ResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd_new_layout);
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated view
        // is added to it.
        return (ResetPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd_new_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the view is inflated on its own, and the caller adds it to a
        // hierarchy.
        return (ResetPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reset_pwd_new_layout, null, false, component);
    }
}
