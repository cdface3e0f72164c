/*
 * Data-binding class for a growth-show feed item. It gives typed access to the item's views:
 * cards, avatar, cover and play icon, video player, a nested recycler list, and the title, time,
 * content, name, description, like-count and comment-count texts. It also holds the bound
 * GrowthShowItemVM. Subclasses implement setViewModel. The static inflate and bind overloads use
 * DataBindingUtil's default component unless one is given, and always target the item_show_layout
 * resource.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.GrowthShowItemVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;
import com.calvedex.gotoschoolstu.view.widget.player.QsxVidoPlayer;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ShowItemBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so they refer to the same
     * views for the life of the binding.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final CardView secondCardView;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout commentLayout;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final LinearLayout shareLayout;

    /**
     * Video playback view of the item. It sits beside coverImage and playIcon in the same layout.
     */
    @NonNull
    public final QsxVidoPlayer videoPlayer;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * Nested list inside the feed item. Its adapter and items are set up outside this class.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView nameView;

    /**
     * Uses the custom TextViewFont widget rather than a plain TextView, unlike the other text
     * fields.
     */
    @NonNull
    public final TextViewFont descView;

    @NonNull
    public final TextView likeCountView;

    @NonNull
    public final TextView commentCountView;

    @NonNull
    public final View divider;

    /**
     * Bindable view model for the item. It is null until a subclass's setViewModel stores one, and
     * getViewModel may return null.
     */
    @Bindable
    protected GrowthShowItemVM mViewModel;

    protected ShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , CircleImageView avatarView
            , CardView secondCardView
            , ImageView playIcon
            , ImageView coverImage
            , LinearLayout footerLayout
            , LinearLayout contentLayout
            , LinearLayout commentLayout
            , LinearLayout likeLayout
            , LinearLayout shareLayout
            , QsxVidoPlayer videoPlayer
            , RelativeLayout titleLayout
            , RecyclerView recyclerView
            , TextView titleView
            , TextView timeView
            , TextView contentView
            , TextView nameView
            , TextViewFont descView
            , TextView likeCountView
            , TextView commentCountView
            , View divider
    ) {
        // The base class is built first with the root and the count of tracked observable fields,
        // then each view found in the layout is stored in its field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.secondCardView = secondCardView;
        this.playIcon = playIcon;
        this.coverImage = coverImage;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.commentLayout = commentLayout;
        this.likeLayout = likeLayout;
        this.shareLayout = shareLayout;
        this.videoPlayer = videoPlayer;
        this.titleLayout = titleLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.nameView = nameView;
        this.descView = descView;
        this.likeCountView = likeCountView;
        this.commentCountView = commentCountView;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable GrowthShowItemVM viewModel);

    @Nullable
    public GrowthShowItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated four-argument overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach by way of the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShowItemBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_show_layout and returns the binding created for it. The view is attached
        // to root only when attachToRoot is true.
        return ViewDataBinding.<ShowItemBinding>inflateInternal(inflater, R.layout.item_show_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ShowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and false attach, so layout parameters from a parent are not applied
        // and the caller attaches the view.
        return inflate(inflater, null, false, bindingComponent);
    }

    @Deprecated
    public static ShowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_show_layout, because the base bind looks up the binding for
        // that layout id.
        return (ShowItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_show_layout);
    }
}
