// Stand-in for the AndroidVideoCache library (com.danikula.videocache): only what this app calls.
// No proxy server runs; a url plays from the cache only when a complete copy is already there.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    /** Holds complete copies, each named by the MD5 of its url plus the url's file extension. */
    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    /**
     * @return a file:// URI of the cached copy when the url was fully cached before, otherwise
     * the url unchanged (an empty or null url comes back as it is)
     */
    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File cached = new File(cacheRoot, cacheFileName(url));
        return cached.isFile() ? Uri.fromFile(cached).toString() : url;
    }

    private static String cacheFileName(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return TextUtils.isEmpty(extension) ? md5(url) : md5(url) + "." + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
