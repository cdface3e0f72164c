/*
 * Gives the publish-show screen typed, final references to twelve views of
 * activity_publish_show_layout and a bindable PublishShowActivityVM that getViewModel returns. The
 * static helpers that take no component argument fetch DataBindingUtil.getDefaultComponent() and
 * hand it to the deprecated overloads. Those overloads either bind a view that already exists or
 * inflate the layout through ViewDataBinding.inflateInternal, then cast the result to this type.
 * The constructor only stores what it is passed, and writing the view model is left to the
 * subclass's setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.PublishShowActivityVM;
import com.calvedex.gotoschoolstu.view.widget.QSXWithWordsCircleProgressBar;
import com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer;

/**
 * Binding base for activity_publish_show_layout. PublishShowActivityBinding implements
 * setViewModel and keeps mViewModel current.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout choosePanel;
    @NonNull
    public final CardView progressCard;
    @NonNull
    public final QSXWithWordsCircleProgressBar progressBar;
    @NonNull
    public final CardView resultLayout;
    @NonNull
    public final EditText descriptionEdit;
    @NonNull
    public final ImageView choosePhotoImage;
    @NonNull
    public final ImageView publishImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final RelativeLayout backgroundImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final QsxVidoPlayer videoPlayer;

    /**
     * Only subclasses write this field, so getViewModel returns null until setViewModel has stored
     * a model.
     */
    @Bindable
    protected PublishShowActivityVM mViewModel;

    /**
     * Views are stored in parameter order. Several parameters share a type, including two
     * CardViews and three ImageViews, so passing them in another order would still compile and
     * would silently swap fields.
     */
    protected GeneratedBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout choosePanel, CardView progressCard, QSXWithWordsCircleProgressBar progressBar, CardView resultLayout, EditText descriptionEdit, ImageView choosePhotoImage, ImageView publishImage, ImageView photoImage, FrameLayout progressLayout, RelativeLayout backgroundImage, Toolbar toolbar, QsxVidoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choosePanel = choosePanel;
        this.progressCard = progressCard;
        this.progressBar = progressBar;
        this.resultLayout = resultLayout;
        this.descriptionEdit = descriptionEdit;
        this.choosePhotoImage = choosePhotoImage;
        this.publishImage = publishImage;
        this.photoImage = photoImage;
        this.progressLayout = progressLayout;
        this.backgroundImage = backgroundImage;
        this.toolbar = toolbar;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setViewModel(@Nullable PublishShowActivityVM viewModel);

    @Nullable
    public PublishShowActivityVM getViewModel() {
        return mViewModel;
    }

    public static GeneratedBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GeneratedBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_publish_show_layout; the cast assumes that the
        // binding found for that layout is of this type.
        return (GeneratedBindingBase)bind(component, view, R.layout.activity_publish_show_layout);
    }

    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent the inflated view is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GeneratedBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_show_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GeneratedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root view has no parent until
        // the caller adds it somewhere.
        return (GeneratedBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_show_layout, null, false, component);
    }
}
