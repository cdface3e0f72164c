/*
 * Declares image loading: showing an image source in an ImageView with a given resource id, and
 * resolving a source to a File.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {
    /**
     * 加载图片
     */
    void loadImage(int holderImageRes, @NonNull Object imgUrl, @NonNull ImageView img);

    /**
     * 获取图片文件
     */
    File getImageFile(@NonNull Context context, @NonNull Object imgUrl);

}
