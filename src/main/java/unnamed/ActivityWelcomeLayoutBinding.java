/*
 * Gives typed access to the welcome layout's ViewFlipper and offers static ways to get a binding,
 * either by binding a view already inflated or by inflating the layout. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_welcome_layout and cast the result to this type.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.calvedex.gotoschoolstu.R;

/**
 * Binding base for activity_welcome_layout: the ViewFlipper that WelcomeActivity fills with the
 * welcome pages. The layout has no variables.
 */
public abstract class ActivityWelcomeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewFlipper viewAnimator;

    /**
     * The concrete subclass supplies the views and the local field count; this base only forwards
     * the count to ViewDataBinding and stores the flipper.
     */
    protected ActivityWelcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewFlipper viewAnimator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAnimator = viewAnimator;
    }

    public static ActivityWelcomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the cast
        // assumes that class extends this one.
        return (ActivityWelcomeLayoutBinding)bind(component, view, R.layout.activity_welcome_layout);
    }

    @NonNull
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, when attachToRoot is false, root only supplies layout parameters
        // and the inflated view comes back unattached.
        return (ActivityWelcomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root inflates without a parent, so the root view gets no layout
        // parameters from a container.
        return (ActivityWelcomeLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welcome_layout, null, false, component);
    }
}
