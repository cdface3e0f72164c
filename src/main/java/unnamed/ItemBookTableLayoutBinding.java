/*
 * Data binding class for the item_book_table_layout layout: it exposes the layout's image view and
 * relative layout and holds a LessonItemVM variable. The static inflate and bind methods either
 * create the views or attach to views that already exist. The overloads without a component fill
 * in the default binding component and delegate to the deprecated overloads that take one
 * explicitly. setViewModel is abstract and left to a concrete subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.LessonItemVM;

public abstract class ItemBookTableLayoutBinding extends ViewDataBinding {

    /**
     * Stays null until a view model is set; getViewModel returns this field as is.
     */
    @Bindable
    protected LessonItemVM mViewModel;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;


    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks; the two
     * views are passed in already found in the inflated tree.
     */
    protected ItemBookTableLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount


        , ImageView imageView
        , RelativeLayout relativeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }

    public abstract void setViewModel(@Nullable LessonItemVM viewModel);

    @Nullable
    public LessonItemVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemBookTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so root and attachToRoot keep their
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemBookTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with no parent and does not attach.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBookTableLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBookTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attach false, the returned root view has no parent until the caller
        // adds it.
        return (ItemBookTableLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_table_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemBookTableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemBookTableLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_book_table_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemBookTableLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from item_book_table_layout, because the
        // binding looks for this layout's views in it.
        return (ItemBookTableLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_book_table_layout);
    }
}
