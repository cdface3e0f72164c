package unnamed;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * RecyclerView adapter the growth-show lists hand to their bindings. Each item is bound to its
 * layout through the list's ItemBinding, as in BindingRecyclerViewAdapter.
 */
public class ItemBindingAdapter<T> extends BindingRecyclerViewAdapter<T> {
}
