// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ItemSelectListener;

/**
 * A list of texts that opens just below popupInfo.atView. Picking an item closes the list and then
 * reports the item's position and text. The app's sources hold the library's select listener as
 * unnamed.ItemSelectListener, so the list takes that.
 */
public class AttachListPopupView extends BasePopupView {
    private final String[] data;
    private final int[] iconIds;
    private final ItemSelectListener selectListener;

    /** iconIds may be null; otherwise iconIds[i] is drawn left of data[i]. */
    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, ItemSelectListener selectListener) {
        super(context);
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    /** The list builds its views in code, so it has no layout. */
    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    @Override
    View createContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setPadding(padding * 2, padding, padding * 2, padding);
            if (iconIds != null) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(padding);
            }
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    selectListener.onSelect(position, data[position]);
                }
            });
            list.addView(item);
        }
        return list;
    }

    /** Lines the list's top-left corner up with the bottom-left corner of atView. */
    @Override
    void placeContent(View content, ViewGroup host) {
        int[] hostLocation = new int[2];
        int[] viewLocation = new int[2];
        host.getLocationInWindow(hostLocation);
        popupInfo.atView.getLocationInWindow(viewLocation);
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.leftMargin = viewLocation[0] - hostLocation[0];
        params.topMargin = viewLocation[1] - hostLocation[1] + popupInfo.atView.getHeight();
    }
}
