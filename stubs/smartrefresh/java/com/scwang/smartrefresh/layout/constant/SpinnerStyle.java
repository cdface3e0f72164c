// Stand-in for the SmartRefreshLayout library (1.x API): only what this app calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * How a header or footer shows while the content is pulled away from it.
 */
public class SpinnerStyle {
    /** Moves with the content edge, at its full height. */
    public static final SpinnerStyle Translate = new SpinnerStyle(0);
    /** Stays at the edge and stretches to fill the gap the content leaves. */
    public static final SpinnerStyle Scale = new SpinnerStyle(1);
    /** Stays at the edge at its full height, behind the content that slides off it. */
    public static final SpinnerStyle FixedBehind = new SpinnerStyle(2);

    /** Indexed by ordinal; the srlClassicsSpinnerStyle attribute values index it too. */
    public static final SpinnerStyle[] values = {Translate, Scale, FixedBehind};

    public final int ordinal;

    private SpinnerStyle(int ordinal) {
        this.ordinal = ordinal;
    }
}
