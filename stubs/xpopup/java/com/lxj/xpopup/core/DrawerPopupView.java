// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup that fills the height of the screen along one edge: the right edge for
 * PopupPosition.Right, otherwise the left. Its width is the one the implementation layout gives.
 */
public abstract class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout shown in the drawer. */
    protected abstract int getImplLayoutId();

    @Override
    protected int getPopupLayoutId() {
        return getImplLayoutId();
    }

    @Override
    void placeContent(View content, ViewGroup host) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.height = LayoutParams.MATCH_PARENT;
        params.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.RIGHT : Gravity.LEFT;
    }
}
