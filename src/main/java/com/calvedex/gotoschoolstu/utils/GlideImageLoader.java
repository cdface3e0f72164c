package com.calvedex.gotoschoolstu.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Adapts Glide to the banner library's ImageLoader; path goes straight to Glide's load, so any
 * model Glide accepts works here.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(final Context context, Object path, final ImageView imageview) {
        Glide.with(context).load(path)
                .into(imageview);
    }
}
