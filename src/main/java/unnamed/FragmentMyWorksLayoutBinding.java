/*
 * Abstract binding for the fragment_my_works_layout screen. It exposes the back button, container,
 * works RecyclerView, SmartRefreshLayout and toolbar as public fields, plus two bindable
 * variables: a MyWorksFragmentVM and a BindingRecyclerViewAdapter. Its static inflate and bind
 * methods create or attach an instance through the data-binding runtime, and the concrete subclass
 * supplies the views and implements both setters.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyWorksLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout layoutContainer;

    @NonNull
    public final RecyclerView recyclerWorks;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Both bindable variables start null and are returned unchanged by their getters.
     */
    @Bindable
    protected MyWorksFragmentVM viewModel;

    /**
     * The adapter is a separate bindable variable, so a caller can supply it independently of the
     * view model.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

    /**
     * The subclass passes the views in the order the parameters are declared, and each is stored
     * once in a final field.
     */
    protected FragmentMyWorksLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, RelativeLayout layoutContainer, RecyclerView recyclerWorks,
        SmartRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutContainer = layoutContainer;
        this.recyclerWorks = recyclerWorks;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so the concrete binding decides how a new adapter is stored and applied.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setViewModel(@Nullable MyWorksFragmentVM viewModel);

    @Nullable
    public MyWorksFragmentVM getViewModel() {
        return viewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentMyWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached: no parent and attachToRoot false.
        return (FragmentMyWorksLayoutBinding)inflateInternal(inflater, R.layout.fragment_my_works_layout, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from fragment_my_works_layout instead of inflating a new one.
     */
    public static FragmentMyWorksLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyWorksLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMyWorksLayoutBinding)bind(bindingComponent, view, R.layout.fragment_my_works_layout);
    }

    @Deprecated
    @NonNull
    public static FragmentMyWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is added
        // to it.
        return (FragmentMyWorksLayoutBinding)inflateInternal(inflater, R.layout.fragment_my_works_layout, root, attachToRoot, bindingComponent);
    }
}
