/*
 * Declares the abstract data-binding base for the album item layout, holding its single image view
 * and the bindable view model. The non-deprecated static factories fetch the default binding
 * component from DataBindingUtil and pass it to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_item_sxt_album_layout and cast the
 * result to this type. A concrete subclass must supply setViewModel.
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
import android.widget.ImageView;

import com.calvedex.gotoschoolstu.R;

public abstract class AlbumItemBinding4 extends ViewDataBinding {

    /**
     * Passed in by the subclass constructor from the mapped layout views and never reassigned, so
     * callers can reach the image directly.
     */
    @NonNull
    public final ImageView imageView;

    @Bindable
    protected AlbumItemViewModel viewModel;

    protected AlbumItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.imageView = imageView;
    }

    /**
     * Left abstract so the concrete binding decides how a new model is stored and how it schedules
     * rebinding.
     */
    public abstract void setViewModel(@Nullable AlbumItemViewModel viewModel);

    @Nullable
    public AlbumItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AlbumItemBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout id given here is the one this binding type is
        // created for.
        return (AlbumItemBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_item_sxt_album_layout,
                root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AlbumItemBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.item_item_sxt_album_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static AlbumItemBinding4 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AlbumItemBinding4)bind(bindingComponent, view, R.layout.item_item_sxt_album_layout);
    }
}
