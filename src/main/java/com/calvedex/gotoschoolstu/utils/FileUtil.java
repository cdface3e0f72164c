package com.calvedex.gotoschoolstu.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * File helpers for the cache clean-up and size display in the settings.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Deletes everything inside dir and keeps dir itself. Returns false when anything could not be
     * deleted; a null dir or one that does not exist has nothing to clear and gives true.
     */
    public static boolean clearDir(File dir) {
        if (dir == null) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return true;
        }
        boolean cleared = true;
        for (File child : children) {
            if (child.isDirectory() && !clearDir(child)) {
                cleared = false;
            }
            if (!child.delete()) {
                cleared = false;
            }
        }
        return cleared;
    }

    /**
     * Path of the app's files folder for dir (the folder itself for a null dir): on external
     * storage when it is mounted, otherwise in internal storage. For example
     * /storage/emulated/0/Android/data/&lt;package&gt;/files.
     */
    public static String getFilePath(Context context, String dir) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File external = context.getExternalFilesDir(dir);
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        File internal = dir == null ? context.getFilesDir() : new File(context.getFilesDir(), dir);
        return internal.getAbsolutePath();
    }

    /**
     * The app's cache folder on external storage, or null when external storage is not mounted.
     */
    public static File getExternalCacheDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getExternalCacheDir();
        }
        return null;
    }

    /**
     * Size in bytes of a file, or of everything under a folder. A null or missing file counts 0.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
