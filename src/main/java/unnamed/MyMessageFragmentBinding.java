/*
 * Abstract base for the message fragment binding. It exposes the layout's RecyclerView and keeps a
 * BindingRecyclerViewAdapter and a MyMessageFragmentVM whose setters a subclass implements. The
 * short inflate and bind methods fill in DataBindingUtil's default component and delegate to the
 * deprecated forms, which pass the fragment_my_message layout id to the library and cast the
 * result.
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

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyMessageFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class MyMessageFragmentBinding extends android.databinding.ViewDataBinding {

	@Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected MyMessageFragmentVM mViewModel;

    protected MyMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable MyMessageFragmentVM viewModel);
    @Nullable
    public MyMessageFragmentVM getViewModel() {
        return mViewModel;
    }
	
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public static MyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root at once; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyMessageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MyMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static MyMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, so the caller attaches the
        // binding's root itself.
        return (MyMessageFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.calvedex.gotoschoolstu.R.layout.fragment_my_message, null, false, bindingComponent);
    }
    @Deprecated
    public static MyMessageFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast requires that view to come from the
        // fragment_my_message layout.
        return (MyMessageFragmentBinding)bind(bindingComponent, view, com.calvedex.gotoschoolstu.R.layout.fragment_my_message);
    }
}
