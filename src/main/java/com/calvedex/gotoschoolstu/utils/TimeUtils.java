/*
 * Static helpers for the app package and its storage. They hex-encode bytes, compare the MD5 of
 * the package signing certificates to a fixed value, clear and measure cache folders, and read
 * package, application and meta-data info from PackageManager. They also build version strings and
 * log the user out. checkSignature uses bytesToHexString for its digest text, and the version
 * helpers all go through getPackageInfo.
 */
package com.calvedex.gotoschoolstu.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.ui.login.AccountManagementActivity;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;

/**
 * 工具类
 */
public final class TimeUtils {

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * methods.
     */
    private TimeUtils() {
    }

    /**
     * 根据byte数组，生成文件摘要字符串。
     */
    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF removes sign extension. For example, byte -5 becomes 251,
                // which gives "fb"; byte 10 gives "a", which is padded to "0a".
                String hex = Integer.toHexString(0xFF & bytes[i]);
                if (hex.length() < 2) {
                    sb.append(0);
                }
                sb.append(hex);
            }
            return sb.toString();
        } else {
            // A null or empty array gives an empty string.
            return "";
        }
    }

    /**
     * 检测应用的某一个签名的MD5是否与预期值一致
     */
    public static boolean checkSignature(Context ctx) {
        try {
            // 检测某一个应用的签名。
            PackageInfo pis = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            if (pis.signatures != null) {
                for (Signature s : pis.signatures) {
                    // A new digest is created for each signature, so no state carries over between
                    // certificates.
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(s.toByteArray());
                    String actual = bytesToHexString(digest.digest()).toUpperCase();
                    String expect = "CDBBC69BEEF2628369AF32E00EE7C05B";
                    // Case is ignored, so the toUpperCase above does not affect the result. The
                    // method returns true on the first matching certificate. It returns false when
                    // none match, when the signatures are null, or when the lookup throws.
                    if (expect.equalsIgnoreCase(actual)) {
                        return true;
                    }
                }
            } else {
                LogUtil.i("signatures ==null");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    //清除app缓存
    public static boolean clearAppCache(Context context) {
        //清除data/data/<包名>/cache下的内容
        boolean clearCache = FileUtil.clearDir(context.getCacheDir());
        //清除/storage/emulated/0/Android/data/com.xxx.xxx/cache下的内容，需要APP拥有读写存储空间权限
        File cacheDir = new File(FileUtil.getFilePath(context, null) + "/cache");
        // Each clearDir result overwrites clearCache, so the returned flag reflects only the last
        // directory cleared.
        clearCache = FileUtil.clearDir(cacheDir);
        //清除/storage/emulated/0/Android/data/com.xxx.xxx/files下的内容 需要APP拥有读写存储空间权限
        cacheDir = new File(FileUtil.getFilePath(context, null));
        // The cache subfolder has already been cleared, and now the whole getFilePath directory is
        // cleared.
        clearCache = FileUtil.clearDir(cacheDir);
        // A folder named "qsx" at the root of external storage is also treated as cache.
        String fileDir = Environment.getExternalStorageDirectory() + File.separator + "qsx";
        cacheDir = new File(fileDir);
        clearCache = FileUtil.clearDir(cacheDir);
        //清除/storage/emulated/0/Android/data/com.xxx.xxx/cache下的内容 需要APP拥有读写存储空间权限
        File externalDir = FileUtil.getExternalCacheDir(context);
        clearCache = FileUtil.clearDir(externalDir);
        return clearCache;
    }

    //获取app缓存大小
    public static String getAppCacheSize(Context context) {
        // Totals four locations: the internal cache, the external cache, the getFilePath directory
        // and the "qsx" folder.
        long cacheSize = FileUtil.getFileSize(context.getCacheDir());
        cacheSize += FileUtil.getFileSize(FileUtil.getExternalCacheDir(context));
        cacheSize += FileUtil.getFileSize(new File(FileUtil.getFilePath(context, null)));
        String fileDir = Environment.getExternalStorageDirectory() + File.separator + "qsx";
        cacheSize += FileUtil.getFileSize(new File(fileDir));
        // Formatter output depends on the locale, so the Chinese unit words are replaced to give
        // KB and MB in every locale.
        return Formatter.formatFileSize(context, cacheSize)
                .replace("千字节", "KB").replace("兆字节", "MB");
    }

    /**
     * 获取应用的包信息。
     */
    public static PackageInfo getAppInfo(Context ctx, String packageName) {

        try {
            PackageManager pm = ctx.getPackageManager();
            // Returns null if the named package is not installed.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return pi;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得应用的名称
     */
    public static String getAppName(Context context) {
        String appName = "";
        try {
            ApplicationInfo info = context.getApplicationInfo();

            // labelRes is 0 when the label is not a string resource. getString then throws
            // NotFoundException, and the result becomes an empty string.
            appName = context.getString(info.labelRes);
        } catch (Resources.NotFoundException e) {
            appName = "";
        }
        return appName;
    }

    /**
     * 获取应用信息
     *
     * @return 应用信息
     */
    public static ApplicationInfo getApplicationInfo(Context context) {
        if (context == null) {
            return null;
        }

        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appInfo;
    }

    /**
     * 获取meta-data
     *
     * @return 元数据
     */
    public static android.os.Bundle getMetaData(Context context) {
        final ApplicationInfo applicationInfo = getApplicationInfo(context);
        if (applicationInfo == null) {
            // A null context or a failed lookup returns an empty Bundle. A found ApplicationInfo
            // can still return null when the manifest has no meta-data.
            return new Bundle();
        }
        return applicationInfo.metaData;
    }

    /**
     * 获取包信息。
     */
    public static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }

        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * 获取包名。
     */
    public static String getPackageName(Context context) {
        PackageInfo pi = getPackageInfo(context);
        // Relies on getPackageInfo returning a non-null value.
        return pi.packageName;
    }

    /**
     * 获取系统时间（秒）
     */
    public static long getSystemTime() {
        return (System.currentTimeMillis()) / 1000;
    }

    /**
     * 获取应用版本
     */
    public static String getVersion(Context context) {
        // Prefixes the versionName with a fixed label.
        return "版本" + TimeUtils.getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context ctx) {
        return getPackageInfo(ctx).versionCode;
    }

    public static String getVersionName(Context context) {
        // Combines a fixed prefix ending in v, the versionName, and the versionCode in
        // parentheses. For example, versionName 1.2.0 with code 12 gives "…v1.2.0(12)".
        return "去上学v" + TimeUtils.getPackageInfo(context).versionName + "(" + TimeUtils.getVersionCode(context) + ")";
    }

    /**
     * Blanks every stored account field by saving empty strings, including the token and password,
     * and turns the mobile-network setting off. It then opens the account screen and asks
     * AppManager to finish activities.
     */
    public static void logout(BaseViewModel demoViewModel) {
        DataRepository demoRepository = RepositoryProvider.provideDemoRepository();
        demoRepository.saveEnUserName("");
        demoRepository.saveHeadImgUrl("");
        demoRepository.saveBirthday("");
        demoRepository.saveSex("");
        demoRepository.saveToken("");
        demoRepository.savePassword("");
        demoRepository.saveSchool("");
        demoRepository.saveSchoolId("");
        demoRepository.saveUserId("");
        demoRepository.saveUserName("");
        demoRepository.saveClassName("");
        demoRepository.saveClassId("");
        demoRepository.saveUseMobileNetState(false);
        // The account screen is started before finishAllActivity is called.
        demoViewModel.startActivity(AccountManagementActivity.class);
        AppManager.getAppManager().finishAllActivity();
    }
}
