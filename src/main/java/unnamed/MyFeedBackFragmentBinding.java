/*
 * Abstract data-binding class for the feedback fragment layout. It exposes the layout's submit
 * button, feedback text field, horizontal scroller and left and right layouts. It also holds the
 * MyFeedBackFragmentVM that subclasses receive through setViewModel. Every inflate and bind
 * factory resolves to ViewDataBinding's helpers for this layout. Those without a component take
 * DataBindingUtil's default component, while the deprecated ones accept one explicitly.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyFeedBackFragmentVM;

public abstract class MyFeedBackFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * Read back by getViewModel; only subclasses assign it.
     */
    @Bindable
    protected MyFeedBackFragmentVM mViewModel;

    /**
     * Subclasses pass the layout's views in this fixed order. The view fields are final, so this
     * is the only place they are assigned.
     */
    protected MyFeedBackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText feedbackEdit, HorizontalScrollView scrollView, LinearLayout leftLayout, LinearLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.feedbackEdit = feedbackEdit;
        this.scrollView = scrollView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Deprecated
    @NonNull
    public static MyFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A root with attachToRoot false only supplies layout parameters; the view is not added to
        // it.
        return ViewDataBinding.<MyFeedBackFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static MyFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root view must be attached by the caller.
        return ViewDataBinding.<MyFeedBackFragmentBinding>inflateInternal(inflater, R.layout.fragment_my_feedback, null, false, component);
    }

    @NonNull
    public static MyFeedBackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyFeedBackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the feedback fragment layout.
        return (MyFeedBackFragmentBinding) bind(component, view, R.layout.fragment_my_feedback);
    }

    public static MyFeedBackFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable MyFeedBackFragmentVM viewModel);

    /**
     * Null until a model has been set.
     */
    @Nullable
    public MyFeedBackFragmentVM getViewModel() {
        return mViewModel;
    }
}
