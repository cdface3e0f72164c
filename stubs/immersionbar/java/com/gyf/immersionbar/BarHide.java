// Stand-in for the ImmersionBar library: only what this app calls.
package com.gyf.immersionbar;

/** Whether ImmersionBar.init() hides the status and navigation bars or shows them. */
public enum BarHide {
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
