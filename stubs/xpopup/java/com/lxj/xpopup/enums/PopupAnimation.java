// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.enums;

/**
 * How a popup comes on screen. The ScaleAlpha kinds grow and fade in from the named point of the
 * popup; ScrollAlphaFromTop unrolls downwards from its top edge while fading in.
 */
public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    ScaleAlphaFromRightTop,
    ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom,
    ScrollAlphaFromTop
}
