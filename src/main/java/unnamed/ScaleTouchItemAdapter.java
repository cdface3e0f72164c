package unnamed;

import android.databinding.ViewDataBinding;
import android.view.MotionEvent;
import android.view.View;

import com.calvedex.gotoschoolstu.ui.huiben.vm.BookItemVM;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;

/**
 * Adapter of the book covers in one picture-book level row. Each card shrinks while pressed and
 * comes back on release, like the point-reading book list.
 */
public class ScaleTouchItemAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<BookItemVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, BookItemVM item) {
        // super first, so the item is bound before the touch listener goes on the card.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // The row's item layout is item_huiben_book_layout.
        BookCardBindingBase itemBinding = (BookCardBindingBase) binding;
        itemBinding.cardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        ScreenUtils.scaleView(true, 0.95f, v);
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        ScreenUtils.scaleView(false, 1f, v);
                        break;
                    }
                }
                // Not consumed, so the card's click command still runs.
                return false;
            }
        });
    }
}
