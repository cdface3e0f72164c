/*
 * Holds the add-score screen's id-mapped views: the confirm, retry, back and play icons, the voice
 * row with its time text, a rating bar, a toolbar and a container. It also holds the bindable
 * ADDScoreActivityVM. The setter is abstract and getViewModel only reads the stored field. The
 * static bind and inflate overloads fetch the default component when none is given and build the
 * binding from R.layout.activity_add_score_layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDScoreActivityVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;

/**
 * Binding base for activity_add_score_layout. ActivityAddScoreBinding implements setViewModel and
 * keeps mViewModel current.
 */
public abstract class AddScoreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView ivRetry;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout layoutVoice;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvVoiceTime;

    /**
     * Protected so the concrete binding can assign it; it stays null until a view model is set.
     */
    @Bindable
    protected ADDScoreActivityVM mViewModel;

    /**
     * The subclass casts each view from the array that mapBindings fills and passes it here.
     * Several arguments share a type (four ImageViews, two LinearLayouts), so a swapped argument
     * still compiles but wires the wrong view.
     */
    protected AddScoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivConfirm, ImageView playIcon, ImageView ivRetry, ImageView ivBack, LinearLayout container, LinearLayout layoutVoice, RatingBar ratingBar, Toolbar toolbar, TextView tvVoiceTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConfirm = ivConfirm;
        this.playIcon = playIcon;
        this.ivRetry = ivRetry;
        this.ivBack = ivBack;
        this.container = container;
        this.layoutVoice = layoutVoice;
        this.ratingBar = ratingBar;
        this.toolbar = toolbar;
        this.tvVoiceTime = tvVoiceTime;
    }

    public abstract void setViewModel(@Nullable ADDScoreActivityVM viewModel);

    @Nullable
    public ADDScoreActivityVM getViewModel() {
        return mViewModel;
    }

    public static AddScoreLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddScoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding a view from another layout makes the library build a different binding class, so
        // this cast would fail.
        return (AddScoreLayoutBinding)bind(component, view, R.layout.activity_add_score_layout);
    }

    @NonNull
    public static AddScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters; the view is returned
        // unattached.
        return (AddScoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_score_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddScoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root inflates without a parent container.
        return (AddScoreLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_score_layout, null, false, component);
    }
}
