/*
 * RecyclerView adapter for BookItemVM items that keeps the library's default binding step and then
 * adds a press effect to each item's card. On every bind it casts the binding to
 * ItemBookLayoutBinding and sets a new touch listener on the card. The listener scales the card to
 * 0.95 on press and back to 1 on release or cancel.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.MotionEvent;
import android.view.View;

import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookItemVM;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;

public class PointReadingItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<BookItemVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, BookItemVM item) {
        // The superclass call runs first, so the item is bound to its layout variable before the
        // listener is attached.
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        // Expects every item to use the layout behind ItemBookLayoutBinding; any other binding
        // type makes this cast throw ClassCastException.
        ItemBookLayoutBinding itemBinding = (ItemBookLayoutBinding) binding;
        // shrink the item while pressed, restore it on release or cancel
        itemBinding.cardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Other actions, such as ACTION_MOVE, leave the current scale unchanged.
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
                // Returning false leaves the event unconsumed, so the card's own click handling
                // still receives it.
                return false;
            }
        });
    }

}
