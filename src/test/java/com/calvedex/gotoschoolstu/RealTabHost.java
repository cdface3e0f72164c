package com.calvedex.gotoschoolstu;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow records tabs without adding their indicator views; this empty
 * shadow takes its place (robolectric.properties) so that the real TabHost code runs, as on a
 * device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** Likewise for the tab specs, so that their indicators and contents are the real ones. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
