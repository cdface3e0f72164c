/*
 * Declares the abstract data-binding base for the user center fragment layout. It exposes the
 * avatar, the name text, four radio buttons inside a RadioGroupFont, and the frame, relative and
 * linear layouts that hold them, as final fields, plus a bindable UserCenterFragmentVM. The static
 * factories inflate R.layout.fragment_user_center or bind an existing view of it. The short
 * overloads take DataBindingUtil's default component and pass it to the deprecated overloads,
 * which cast the result. A concrete subclass implements setViewModel.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.UserCenterFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.RadioGroupFont;
import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCenterFragmentBinding2 extends ViewDataBinding {
    /**
     * All view fields are public and final: the subclass constructor passes in the views found in
     * the layout, and they are never reassigned.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * A CircleImageView from the de.hdodenhof library, which draws its image clipped to a circle.
     */
    @NonNull
    public final CircleImageView avatarImage;
    /**
     * The four radio buttons are separate fields so callers can reach each one directly, even
     * though they are grouped in radioGroup.
     */
    @NonNull
    public final RadioButton radioOne;
    @NonNull
    public final RadioButton radioTwo;
    @NonNull
    public final RadioButton radioThree;
    @NonNull
    public final RadioButton radioFour;
    /**
     * The app's own RadioGroupFont widget, not android.widget.RadioGroup.
     */
    @NonNull
    public final RadioGroupFont radioGroup;
    @NonNull
    public final RelativeLayout relativeLayoutTop;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayoutBottom;
    /**
     * The app's TextViewFont widget.
     */
    @NonNull
    public final TextViewFont nameText;

    @Bindable
    protected UserCenterFragmentVM viewModel;

    protected UserCenterFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout frameLayout, CircleImageView avatarImage, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour, RadioGroupFont radioGroup, RelativeLayout relativeLayoutTop, LinearLayout linearLayout, RelativeLayout relativeLayoutBottom, TextViewFont nameText) {
        // _localFieldCount is forwarded unchanged so the base class can size the subclass's
        // observable slots.
        super(_bindingComponent, _root, _localFieldCount);

        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioGroup = radioGroup;
        this.relativeLayoutTop = relativeLayoutTop;
        this.linearLayout = linearLayout;
        this.relativeLayoutBottom = relativeLayoutBottom;
        this.nameText = nameText;
    }

    /**
     * Left abstract; the concrete binding decides how the model is stored and how the views follow
     * it.
     */
    public abstract void setViewModel(@Nullable UserCenterFragmentVM viewModel);

    @Nullable
    public UserCenterFragmentVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserCenterFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root;
        // otherwise root, if given, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserCenterFragmentBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as a fragment does before returning its
        // view, so the caller adds the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of creating a new one.
     */
    public static UserCenterFragmentBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserCenterFragmentBinding2 inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id being the one this binding type belongs to.
        return (UserCenterFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserCenterFragmentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (UserCenterFragmentBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, null, false, bindingComponent);
    }

    @Deprecated
    public static UserCenterFragmentBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The protected ViewDataBinding.bind takes the component first, then the view and the
        // layout id.
        return (UserCenterFragmentBinding2)bind(bindingComponent, view, R.layout.fragment_user_center);
    }
}
