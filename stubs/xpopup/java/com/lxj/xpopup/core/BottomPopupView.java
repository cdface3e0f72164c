// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A popup that sits along the bottom edge, as wide as the screen, showing the subclass's
 * implementation layout.
 */
public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout shown at the bottom. */
    protected abstract int getImplLayoutId();

    @Override
    protected int getPopupLayoutId() {
        return getImplLayoutId();
    }

    @Override
    void placeContent(View content, ViewGroup host) {
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }

    /**
     * Shortened name that SharePopDialog overrides (always passing true on). Which library member
     * it shortens cannot be told from the app's code and nothing in the app relies on an effect, so
     * here it does nothing and the popup never calls it.
     */
    protected void a(boolean bindLayout) {
    }
}
