package com.calvedex.gotoschoolstu.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import unnamed.ImageLoader;

/**
 * Adapts Glide to the image viewer's ImageLoader; path goes straight to Glide's load, so any
 * model Glide accepts works here.
 */
public class GlideImageLoader implements ImageLoader {
    public void displayImage(final Context context, Object path, final ImageView imageview) {
        Glide.with(context).load(path)
                .into(imageview);
    }

    @Override
    public void loadImage(int position, @NonNull Object imgUrl, @NonNull ImageView img) {
        displayImage(img.getContext(), imgUrl, img);
    }

    /**
     * Blocks until Glide has the file, so the viewer calls it off the main thread. Returns null
     * when the download fails.
     */
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object imgUrl) {
        try {
            return Glide.with(context).downloadOnly().load(imgUrl).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
