/*
 * Data-binding adapters that let layouts set a TextViewFont's background drawable and text color
 * through the setBackground and setTextColor attributes, passing each value straight to the view.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;

import com.calvedex.gotoschoolstu.view.widget.TextViewFont;

public class ViewBindingAdapters {

    @BindingAdapter(requireAll = false, value = {"setBackground"})
    public static void setBackground(TextViewFont view, Drawable drawable) {
        view.setBackground(drawable);
    }

    @BindingAdapter(requireAll = false, value = {"setTextColor"})
    public static void setTextColor(TextViewFont view, int color) {
        view.setTextColor(color);
    }
}
