/*
 * Gives the information-entry screen typed, final references to six views of
 * activity_information_entry_layout, one of them a CircleImageView, plus a bindable
 * InformationEntryVM that getViewModel reads. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated ones. Those bind an existing
 * view or inflate this layout, then cast the result to this type.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.vm.InformationEntryVM;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding base for activity_information_entry_layout. InformationEntryBindingImpl implements
 * setViewModel and keeps mViewModel current.
 */
public abstract class InformationEntryBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayout backgroundImage;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView actionText;

    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected InformationEntryVM mViewModel;

    /**
     * Each view is stored exactly as passed, in parameter order; the constructor does no lookup or
     * null check of its own.
     */
    protected InformationEntryBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImage, LinearLayout backgroundImage, RelativeLayout headLayout, ScrollView scrollView, Toolbar toolbar, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.headLayout = headLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.actionText = actionText;
    }

    public abstract void setViewModel(@Nullable InformationEntryVM viewModel);

    @Nullable
    public InformationEntryVM getViewModel() {
        return mViewModel;
    }

    public static InformationEntryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationEntryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from activity_information_entry_layout and that
        // the binding found for it is of this type.
        return (InformationEntryBinding)bind(component, view, R.layout.activity_information_entry_layout);
    }

    @NonNull
    public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root, if not
        // null, only supplies its layout parameters.
        return (InformationEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_information_entry_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InformationEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (InformationEntryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_information_entry_layout, null, false, component);
    }
}
