/*
 * Sets Glide-wide defaults for every image request: decoding prefers RGB_565, which uses 2 bytes
 * per pixel instead of ARGB_8888's 4, and a fixed placeholder image is shown while loading. No
 * custom components are registered, and manifest scanning for GlideModule entries is switched off.
 */
package student.gotoschool.com.gotoschool;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

public final class QsxAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, GlideBuilder builder) {
        //内存相关
        RequestOptions options = new RequestOptions();
        options.format(DecodeFormat.PREFER_RGB_565)
                .placeholder(R.mipmap.main_self_palce);
        builder.setDefaultRequestOptions(options);

    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false skips reading module declarations from the manifest, so this class alone
        // configures Glide.
        return false;
    }
}
