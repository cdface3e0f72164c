// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * The settings XPopup.Builder collects for one popup. A popup shown without the builder keeps
 * these defaults.
 */
public class PopupInfo {
    /** Back key closes the popup. When false, back is swallowed while the popup is up. */
    public boolean dismissOnBackPressed = true;
    /** A tap outside the popup's content closes it. Taps outside never reach the screen below. */
    public boolean dismissOnTouchOutside = true;
    /** Dims the screen behind the popup. */
    public boolean hasShadowBg = true;
    /** Lays the popup over the status bar too (the window's decor view) instead of only the content. */
    public boolean hasStatusBarShadow = false;
    /** Focuses the popup's first EditText and opens the keyboard when the popup is shown. */
    public boolean autoOpenSoftInput = false;
    /** Lifts the popup's content above the keyboard while the keyboard covers it. */
    public boolean moveUpToKeyboard = true;
    /** Null means the popup appears without animation. */
    public PopupAnimation popupAnimation;
    /** The edge a drawer sits on. An attached list always opens below atView. */
    public PopupPosition popupPosition;
    /** The view an attached list opens under. */
    public View atView;
}
