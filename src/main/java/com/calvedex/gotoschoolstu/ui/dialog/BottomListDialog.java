/*
 * The builder methods only store layout ids, title, items, icons and listener, and onCreate reads
 * them when the popup builds its views. onCreate sets or hides the title, then inflates one item
 * view per string into ll_items. For each item it sets the icon or hides the image, and attaches a
 * click that closes the popup before reporting the item.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.ItemSelectListener;

/**
 * 底部选择列表（如"拍照 / 从相册选择"）。点击一项后先关闭，再把位置和文字交给 ItemSelectListener。
 * bindLayout 必须在显示前调用：它给出的布局要有 tv_title 和放条目的 ll_items；bindItemLayout 给出的条目布局要有
 * tv_text，以及给了图标时用的 iv_image。
 *
 * @param <T> only named by callers (BottomListDialog&lt;String&gt;); the items are always strings
 */
public class BottomListDialog<T> extends BottomPopupView {

    /**
     * 0 until bindLayout runs; getImplLayoutId hands this id to the popup.
     */
    private int layoutId;
    private int itemLayoutId;
    private String title;
    /**
     * setStringData must run before the popup is shown, because onCreate loops over this array
     * without a null check.
     */
    private String[] data;
    /**
     * When non-null it needs at least one entry per item: with 3 items and 2 icon ids, the third
     * item reads iconIds[2] and throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconIds;
    private ItemSelectListener selectListener;

    public BottomListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    public BottomListDialog<T> bindLayout(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BottomListDialog<T> bindItemLayout(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
        return this;
    }

    /**
     * @param title   shown above the items; an empty title hides the title view
     * @param data    the items, top to bottom
     * @param iconIds null, or one drawable id per item
     */
    public BottomListDialog<T> setStringData(String title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public BottomListDialog<T> setOnSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        LinearLayout itemsLayout = (LinearLayout) findViewById(R.id.ll_items);

        // isEmpty treats null and "" alike, so a title that was never set also hides the view.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < data.length; i++) {
            // A final copy per pass, so each click reports its own item: tapping the second item
            // passes 1 and data[1].
            final int position = i;
            // Not attached here, so the parent's layout params apply and addView below inserts the
            // item in order.
            View itemView = inflater.inflate(itemLayoutId, itemsLayout, false);
            TextView textView = (TextView) itemView.findViewById(R.id.tv_text);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            textView.setText(data[i]);
            if (iconIds != null) {
                imageView.setImageResource(iconIds[i]);
            } else {
                imageView.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                }
            });
            itemsLayout.addView(itemView);
        }
    }
}
