package unnamed;

import android.text.TextUtils;

import com.calvedex.gotoschoolstu.view.widget.RatingBar;

/**
 * Shows a view model's star count on the app's RatingBar. The generated binding classes call it
 * directly.
 */
public class RatingBindingAdapter {

    /**
     * mark is the star count as text, e.g. "4.0" or "2.75" (a 0-100 score times 5 / 100). A null
     * or empty mark, which the bindings pass while there is no view model, leaves the bar as it is.
     * <p>
     * The binding classes always pass 0 as the third argument. Nothing in the sources says what it
     * stands for, so it has no effect here.
     */
    public static void setMark(RatingBar ratingBar, String mark, int extra) {
        if (TextUtils.isEmpty(mark)) {
            return;
        }
        ratingBar.setMark(Float.parseFloat(mark));
    }
}
