/*
 * Callback handed the canvas and rectangle after a highlight has been drawn there.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface HighlightListener {
    void onHighlightDrew(Canvas canvas, RectF rect);
}
