/*
 * Wraps Glide in a short chain. with binds a RequestManager to the context, and Requests.load
 * starts a drawable request for a resource id. Request then holds that builder so placeholder can
 * be added before into starts the load into the view.
 */
package student.gotoschool.com.gotoschool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's image loading entry: Glide requests with the placeholder option at hand, as in
 * ImageLoader.with(context).load(res).placeholder(res).into(view).
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static Requests with(Context context) {
        return new Requests(Glide.with(context));
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        public Request load(int resourceId) {
            return new Request(manager.load(resourceId));
        }
    }

    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request placeholder(int resourceId) {
            // apply returns the builder to keep, so it replaces the field. Calling placeholder
            // again applies the new option onto the current builder.
            builder = builder.apply(RequestOptions.placeholderOf(resourceId));
            return this;
        }

        public void into(ImageView view) {
            // The load starts here, so options must be added before this call.
            builder.into(view);
        }
    }
}
