/*
 * Declares the typed base for the point-reading fragment layout. It keeps final references to an
 * image view, a linear layout, three recycler views and a toolbar, plus four bindable variables:
 * three recycler adapters and a view model. Subclasses implement the abstract setters, and the
 * getters here return whatever the subclass stored. The static inflate and bind methods are the
 * entry points. The short overloads pass the default binding component to the deprecated ones,
 * which inflate or bind the fixed point-reading layout and cast the result to this type.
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

import com.calvedex.gotoschoolstu.R;

public abstract class PointReadingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView levelList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * These are protected so subclass setters can assign them. Each stays null, and its getter
     * returns null, until its setter has run.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter categoryAdapter;
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter;
    @Bindable
    protected com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadingFragmentVM viewModel;

    /**
     * The local field count goes to the base class, which uses it for the number of observable
     * registration slots. The view arguments are stored as given and never replaced.
     */
    protected PointReadingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout linearLayout, RecyclerView listView,
        RecyclerView categoryList, RecyclerView levelList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.listView = listView;
        this.categoryList = categoryList;
        this.levelList = levelList;
        this.toolbar = toolbar;
    }
    /**
     * Left to subclasses, which decide how a new adapter reaches the list views; the getter below
     * only reads back the stored field.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    public abstract void setCategoryAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter categoryAdapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    public abstract void setLevelAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getLevelAdapter() {
        return levelAdapter;
    }

    /**
     * As with the adapters, the subclass setter decides which views are refreshed when the view
     * model changes.
     */
    public abstract void setViewModel(@Nullable com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadingFragmentVM viewModel);
    @Nullable
    public com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadingFragmentVM getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot false, the inflated tree is not added to root, and root only supplies
     * layout parameters, following the LayoutInflater contract.
     */
    @NonNull
    public static PointReadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static PointReadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated instead of creating one; the layout id passed further
     * down tells the base class which binding to build.
     */
    public static PointReadingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PointReadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the fixed layout id producing a binding of this type.
        return (PointReadingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_reading_layout, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PointReadingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root has no parent.
        return (PointReadingFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_point_reading_layout, null, false, bindingComponent);
    }
    @Deprecated
    public static PointReadingFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PointReadingFragmentBinding)bind(bindingComponent, view, R.layout.fragment_point_reading_layout);
    }
}
