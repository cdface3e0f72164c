/*
 * Data-binding adapter that loads a URL as a Bitmap with Glide into a ShadowImageView. One
 * drawable resource serves as the placeholder, error and fallback image. A custom target passes
 * each load stage straight to the view.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvedex.gotoschoolstu.view.widget.ShadowImageView;

/**
 * 阴影ImageView 使用Glide 加载图片 及 占位图片支持
 */
public final class ImageBindingAdapters {

    /**
     * With requireAll false, the adapter also runs when only one attribute is set; data binding
     * then passes null for a missing url and 0 for a missing placeholderRes.
     */
    @BindingAdapter(value = {"shadow_image_url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ShadowImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes);

        Glide.with(imageView.getContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        imageView.setImageDrawable(errorDrawable);
                    }

                    // Setting the Bitmap replaces whichever placeholder or error drawable the
                    // earlier callbacks put on the view.
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                    }
                });
    }

}
