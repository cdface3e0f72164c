/*
 * Declares the typed binding for the fragment_sxt_quanbu_kb_layout layout. It exposes four views
 * (a container, two RecyclerViews and a SmartRefreshLayout) and three bindable variables: an item
 * adapter, a level adapter and an SXTQuanBuKBFragmentVM. The static inflate and bind methods pass
 * the layout to ViewDataBinding and cast the result to this type. Concrete subclasses supply the
 * setters that store the variables and trigger rebinding.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTQuanBuKBFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SXTQuanBuKBFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView levelRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The bindable fields are read by the getters here and written through the abstract setters.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter;
    @Bindable
    protected SXTQuanBuKBFragmentVM viewModel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots a
     * subclass may register.
     */
    protected SXTQuanBuKBFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout container
    , RecyclerView recyclerView
    , RecyclerView levelRecyclerView
    , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.levelRecyclerView = levelRecyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setLevelAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter);

    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getLevelAdapter() {
        return levelAdapter;
    }
    public abstract void setViewModel(@Nullable SXTQuanBuKBFragmentVM viewModel);

    @Nullable
    public SXTQuanBuKBFragmentVM getViewModel() {
        return viewModel;
    }

    /**
     * Uses the default component from DataBindingUtil.
     */
    @NonNull
    public static SXTQuanBuKBFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SXTQuanBuKBFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the result. The cast fails if the layout maps to a binding
        // of another class.
        return (SXTQuanBuKBFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sxt_quanbu_kb_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SXTQuanBuKBFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SXTQuanBuKBFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back unattached.
        return (SXTQuanBuKBFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sxt_quanbu_kb_layout, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static SXTQuanBuKBFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SXTQuanBuKBFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds using the layout id, so the view must come from fragment_sxt_quanbu_kb_layout.
        return (SXTQuanBuKBFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sxt_quanbu_kb_layout);
    }
}
