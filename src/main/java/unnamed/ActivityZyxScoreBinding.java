/*
 * Base binding for the activity_zyx_score_layout layout. It keeps final references to the four
 * star images, the two containers, the rating bar, the toolbar and the score text, and it holds
 * the bound ZYXScoreActivityVM. A concrete subclass passes the views in through the constructor
 * and implements setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. Callers therefore get a
 * typed binding either by inflating the layout or by attaching to a view that was already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.calvedex.gotoschoolstu.ui.task.vm.ZYXScoreActivityVM;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;

public abstract class ActivityZyxScoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivStarOne;

    @NonNull
    public final ImageView ivStarTwo;

    @NonNull
    public final ImageView ivStarThree;

    @NonNull
    public final ImageView ivStarFour;

    @NonNull
    public final LinearLayout llScoreContainer;

    @NonNull
    public final LinearLayout llRatingContainer;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvScore;

    @Bindable
    protected ZYXScoreActivityVM mViewModel;

    /**
     * The view arguments must come in exactly this order to land in the matching fields.
     * _localFieldCount is the number of observable fields the subclass tracks, and it is handed to
     * ViewDataBinding unchanged.
     */
    protected ActivityZyxScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivStarOne
        , ImageView ivStarTwo
        , ImageView ivStarThree
        , ImageView ivStarFour
        , LinearLayout llScoreContainer
        , LinearLayout llRatingContainer
        , RatingBar ratingBar
        , Toolbar toolbar
        , TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStarOne = ivStarOne;
        this.ivStarTwo = ivStarTwo;
        this.ivStarThree = ivStarThree;
        this.ivStarFour = ivStarFour;
        this.llScoreContainer = llScoreContainer;
        this.llRatingContainer = llRatingContainer;
        this.ratingBar = ratingBar;
        this.toolbar = toolbar;
        this.tvScore = tvScore;
    }

    public abstract void setViewModel(@Nullable ZYXScoreActivityVM viewModel);

    @Nullable
    public ZYXScoreActivityVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityZyxScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZyxScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityZyxScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the layout's root is created
        // standalone and is not added to any view group.
        return (ActivityZyxScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zyx_score_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityZyxScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityZyxScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_zyx_score_layout, root, attachToRoot, bindingComponent);
    }
    public static ActivityZyxScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityZyxScoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of a layout inflated from
        // activity_zyx_score_layout.
        return (ActivityZyxScoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_zyx_score_layout);
    }
}
