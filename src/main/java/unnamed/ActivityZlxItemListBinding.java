/*
 * Holds typed references to the views of the activity_zlx_item_list_layout layout, plus two
 * bindable variables: an item list adapter and a ZLXItemListActivityVM view model. Every inflate
 * and bind overload ends in one of two base-class calls, inflateInternal or bind, always with that
 * same layout resource. Overloads that take no component pass DataBindingUtil's default component.
 * A concrete subclass supplies the constructor arguments and implements the two setters. The
 * getters only return the protected fields mAdapter and mViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXItemListActivityVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityZlxItemListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected ZLXItemListActivityVM mViewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding as the number of observable fields it can
     * track. The six views arrive already located in the root and are only stored.
     */
    protected ActivityZlxItemListBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            , Toolbar toolbar
            , TextView titleView
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.textView = textView;
    }

    /**
     * Implemented by the concrete binding. getAdapter only reads mAdapter, so it returns whatever
     * that implementation stores there.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    public abstract void setViewModel(@Nullable ZLXItemListActivityVM viewModel);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public ZLXItemListActivityVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityZlxItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // true and a non-null root, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityZlxItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityZlxItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy itself. The component is passed on unchanged.
        return ViewDataBinding.<ActivityZlxItemListBinding>inflateInternal(inflater, R.layout.activity_zlx_item_list_layout, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityZlxItemListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityZlxItemListBinding>inflateInternal(inflater, R.layout.activity_zlx_item_list_layout, root, attachToRoot, bindingComponent);
    }

    public static ActivityZlxItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZlxItemListBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // Binds an already inflated view by this layout's resource id and casts the base result to
        // this type.
        return (ActivityZlxItemListBinding) bind(bindingComponent, view, R.layout.activity_zlx_item_list_layout);
    }
}
