/*
 * Data-binding adapter that loads an ImageView's url attribute through Glide as a bitmap, using
 * one placeholder resource while loading, on failure and for a null url.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Binding adapters for ImageView
 */
public final class ImageBindings {

    /**
     * requireAll false lets either attribute trigger the call, and an unset placeholderRes arrives
     * as 0.
     */
    @BindingAdapter(value = {"url", "placeholderRes"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        options.placeholder(placeholderRes)
                .error(placeholderRes)
                .fallback(placeholderRes);
        Glide.with(imageView.getContext()).asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }

}
