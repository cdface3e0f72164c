// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.enums;

/**
 * Where a popup sits: Right puts a drawer on the right edge. Bottom (below the anchor view) is
 * where an attached list opens anyway.
 */
public enum PopupPosition {
    Right,
    Bottom
}
