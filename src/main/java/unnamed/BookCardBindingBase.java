/*
 * Gives the concrete book-card binding fields for its card and cover views and a bindable
 * BookItemVM, which the subclass assigns in setViewModel. It has no static bind or inflate helpers
 * of its own.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.calvedex.gotoschoolstu.ui.huiben.vm.BookItemVM;

/**
 * Abstract binding for item_huiben_book_layout: a card holding the book cover. BookCardBinding
 * implements setViewModel.
 */
public abstract class BookCardBindingBase extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView coverImage;

    @Bindable
    protected BookItemVM viewModel;

    /**
     * Stores the two views the subclass passes in; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected BookCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.coverImage = coverImage;
    }

    public abstract void setViewModel(@Nullable BookItemVM viewModel);
}
