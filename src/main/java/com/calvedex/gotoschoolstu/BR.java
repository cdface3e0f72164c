package com.calvedex.gotoschoolstu;

/**
 * The binding variable ids an Android build generates for the app's layouts. The numbers are the
 * ones the binding classes and com.calvedex.gotoschoolstu.DataBinderMapperImpl use.
 */
public class BR {
    public static final int _all = 0;
    public static final int categoryAdapter = 1;
    public static final int levelAdapter = 2;
    public static final int imgOptAdapter = 3;
    public static final int adapter = 4;
    public static final int textOptAdapter = 5;
    public static final int unitAdapter = 6;
    public static final int viewModel = 7;
    public static final int voiceOptAdapter = 8;
}
