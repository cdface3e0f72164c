/*
 * Abstract binding for the fragment_home_class layout. It holds sixteen views as public fields:
 * six LinearLayout tabs, three RelativeLayout rows, six TextView labels and a TextViewFont rating
 * title, together with a bindable TaskFragmentVM. The static inflate and bind methods create or
 * attach an instance through the data-binding runtime. The concrete subclass passes the found
 * views to the constructor and implements setViewModel.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public abstract class FragmentHomeClassBinding extends ViewDataBinding {
    /**
     * Every view field is final and filled once by the constructor, so each refers to the same
     * view for the life of the binding.
     */
    @NonNull
    public final LinearLayout layoutTabOne;

    @NonNull
    public final LinearLayout layoutTabTwo;

    @NonNull
    public final LinearLayout layoutTabThree;

    @NonNull
    public final LinearLayout layoutTabFour;

    @NonNull
    public final LinearLayout layoutTabFive;

    @NonNull
    public final LinearLayout layoutTabSix;

    @NonNull
    public final RelativeLayout layoutRowOne;

    @NonNull
    public final RelativeLayout layoutRowTwo;

    @NonNull
    public final RelativeLayout layoutRowThree;

    @NonNull
    public final TextView tvLabelOne;

    @NonNull
    public final TextView tvLabelTwo;

    @NonNull
    public final TextView tvLabelThree;

    @NonNull
    public final TextView tvLabelFour;

    @NonNull
    public final TextView tvLabelFive;

    @NonNull
    public final TextView tvLabelSix;

    @NonNull
    public final TextViewFont tvRatingTitle;

    @Bindable
    protected TaskFragmentVM mViewModel;

    /**
     * Parameters arrive in a fixed order: six tabs, three rows, six labels, then the rating title.
     * Several share a type, so a subclass passing them out of order would store views in the wrong
     * fields without any error.
     */
    protected FragmentHomeClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutTabOne, LinearLayout layoutTabTwo, LinearLayout layoutTabThree,
        LinearLayout layoutTabFour, LinearLayout layoutTabFive, LinearLayout layoutTabSix,
        RelativeLayout layoutRowOne, RelativeLayout layoutRowTwo, RelativeLayout layoutRowThree,
        TextView tvLabelOne, TextView tvLabelTwo, TextView tvLabelThree, TextView tvLabelFour,
        TextView tvLabelFive, TextView tvLabelSix, TextViewFont tvRatingTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTabOne = layoutTabOne;
        this.layoutTabTwo = layoutTabTwo;
        this.layoutTabThree = layoutTabThree;
        this.layoutTabFour = layoutTabFour;
        this.layoutTabFive = layoutTabFive;
        this.layoutTabSix = layoutTabSix;
        this.layoutRowOne = layoutRowOne;
        this.layoutRowTwo = layoutRowTwo;
        this.layoutRowThree = layoutRowThree;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelThree = tvLabelThree;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelFive = tvLabelFive;
        this.tvLabelSix = tvLabelSix;
        this.tvRatingTitle = tvRatingTitle;
    }

    public abstract void setViewModel(@Nullable TaskFragmentVM viewModel);

    @Nullable
    public TaskFragmentVM getViewModel() {
        return mViewModel;
    }

    /**
     * This shortcut overload and the one below use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentHomeClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the inflated root is returned detached.
        return (FragmentHomeClassBinding)inflateInternal(inflater, R.layout.fragment_home_class, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from fragment_home_class instead of inflating
     * a new one.
     */
    public static FragmentHomeClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentHomeClassBinding)bind(bindingComponent, view, R.layout.fragment_home_class);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeClassBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Full form that the three-argument inflate delegates to. root supplies the layout params,
        // and attachToRoot decides whether the inflated view is added to it.
        return (FragmentHomeClassBinding)inflateInternal(inflater, R.layout.fragment_home_class, root, attachToRoot, bindingComponent);
    }
}
