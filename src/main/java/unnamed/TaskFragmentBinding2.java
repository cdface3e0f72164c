/*
 * Declares the abstract binding for fragment_task_layout. It holds thirty-four fixed view
 * references: sixteen image views (one of them circular), three linear and seven relative layouts,
 * two custom font text views and six plain text views. It also holds one bindable view model. A
 * concrete subclass implements setViewModel to store the model and schedule a rebind, and
 * getViewModel returns whatever was stored, null until then. The short inflate and bind methods
 * look up the default binding component and pass it to the overloads that inflate or bind
 * fragment_task_layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only the view model is bindable; the views are reached directly through the public final fields.
 */
public abstract class TaskFragmentBinding2 extends ViewDataBinding {
    /**
     * The image view fields are typed ImageView, so code using them gets only the platform
     * ImageView API.
     */
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView bottomIcon;
    /**
     * Typed CircleImageView, so library-specific calls are available on this field without a cast.
     */
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView tagIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView timeIcon;
    @NonNull
    public final ImageView pinIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView stopIcon;
    /**
     * The container fields are exposed so callers can change their children or visibility
     * directly.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout centerPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final RelativeLayout overlayPanel;
    @NonNull
    public final RelativeLayout badgePanel;
    /**
     * titleFont and contentFont use the app's TextViewFont type, unlike the six plain TextView
     * fields.
     */
    @NonNull
    public final TextViewFont titleFont;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextViewFont contentFont;
    @Bindable
    protected TaskFragmentVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers. The
     * views arrive already found in the inflated hierarchy, so the order of the parameters must
     * match the order the subclass passes them in.
     */
    protected TaskFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftIcon, ImageView rightIcon, ImageView topIcon, ImageView bottomIcon,
            CircleImageView avatarImage, ImageView tagIcon, ImageView statusIcon, ImageView timeIcon,
            ImageView pinIcon, ImageView shareIcon, ImageView editIcon, ImageView deleteIcon,
            ImageView moreIcon, ImageView checkIcon, ImageView playIcon, ImageView stopIcon,
            LinearLayout contentLayout, LinearLayout titleLayout, LinearLayout footerLayout,
            RelativeLayout leftPanel, RelativeLayout centerPanel, RelativeLayout rightPanel,
            RelativeLayout topPanel, RelativeLayout bottomPanel, RelativeLayout overlayPanel,
            RelativeLayout badgePanel, TextViewFont titleFont, TextView subtitleText,
            TextView descriptionText, TextView timeText, TextView priceText, TextView countText,
            TextView statusText, TextViewFont contentFont) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given; because the fields are final they cannot be replaced after
        // construction.
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.avatarImage = avatarImage;
        this.tagIcon = tagIcon;
        this.statusIcon = statusIcon;
        this.timeIcon = timeIcon;
        this.pinIcon = pinIcon;
        this.shareIcon = shareIcon;
        this.editIcon = editIcon;
        this.deleteIcon = deleteIcon;
        this.moreIcon = moreIcon;
        this.checkIcon = checkIcon;
        this.playIcon = playIcon;
        this.stopIcon = stopIcon;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.footerLayout = footerLayout;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.overlayPanel = overlayPanel;
        this.badgePanel = badgePanel;
        this.titleFont = titleFont;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.contentFont = contentFont;
    }

    /**
     * Abstract so the subclass can both store the model and mark its dependent views for
     * rebinding; null is accepted.
     */
    public abstract void setViewModel(@Nullable TaskFragmentVM viewModel);

    /**
     * Returns the last stored model without triggering a rebind.
     */
    @Nullable
    public TaskFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * Same as the four-argument overload, with DataBindingUtil's current default component.
     */
    @NonNull
    public static TaskFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the hierarchy with no parent through the two-argument overload.
     */
    @NonNull
    public static TaskFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of fragment_task_layout, because the component overload binds
     * against that layout id.
     */
    public static TaskFragmentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal fixes the return type, so no cast is
        // needed here.
        return ViewDataBinding.<TaskFragmentBinding2>inflateInternal(inflater, R.layout.fragment_task_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaskFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false attachToRoot leaves the hierarchy detached; the caller attaches
        // getRoot() itself.
        return ViewDataBinding.<TaskFragmentBinding2>inflateInternal(inflater, R.layout.fragment_task_layout, null, false, component);
    }

    @Deprecated
    public static TaskFragmentBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (TaskFragmentBinding2)bind(component, view, R.layout.fragment_task_layout);
    }
}
