package com.calvedex.gotoschoolstu.utils;

import android.widget.Toast;

import unnamed.AppUtils;

/**
 * Toasts shown on the application context, so they outlive the screen that raised them.
 * AppUtils must have been initialized, and the calls are made from the main thread.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    /**
     * 提示信息（短时）
     */
    public static void toastMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    /**
     * 去上学的提示信息（收藏、删除结果），与 toastMessage 一样显示短时提示
     */
    public static void toastMessageQsx(String message) {
        toastMessage(message);
    }

    private static void show(String message, int duration) {
        Toast.makeText(AppUtils.getContext(), message, duration).show();
    }
}
