/*
 * Gives typed access to the views of the fragment_home_test layout: a horizontal scroll view, four
 * image views and the root relative layout. It declares no bindable variables, so it only exposes
 * views. All inflate overloads end in inflateInternal, and both bind overloads end in the base
 * bind, each with the fragment_home_test resource. Overloads without a component use
 * DataBindingUtil's default one.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;

public abstract class FragmentHomeTestBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The six views are stored in final fields and never reassigned. localFieldCount goes straight
     * to the base class.
     */
    protected FragmentHomeTestBinding(Object bindingComponent, View root, int localFieldCount
            , HorizontalScrollView scrollView
            , ImageView firstImage
            , ImageView secondImage
            , ImageView thirdImage
            , ImageView fourthImage
            , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root may be null, in which case there is no parent
        // to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so layout params from a parent are not applied and the
        // caller adds the root view itself.
        return ViewDataBinding.<FragmentHomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_test, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeTestBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomeTestBinding>inflateInternal(inflater, R.layout.fragment_home_test, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTestBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
        // Binds an existing view by this layout's resource id and casts the base result to this
        // type.
        return (FragmentHomeTestBinding) bind(bindingComponent, view, R.layout.fragment_home_test);
    }
}
