package com.lanrazo.weixinrecorded.util;

/**
 * Holds which item of the bottom mode scroller is selected. The index is static, so it outlives the
 * activity and must be set before the scroller is first laid out.
 */
public class Utils {

    private static int selectedIndex = 0;

    public static int getCurrentSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int index) {
        selectedIndex = index;
    }
}
