/*
 * Scales pages around their center and shifts them sideways. Pages at negative positions keep
 * scale 1 (through limitScale with 0.5) and move by position times width. Others scale from |1 -
 * position| and shift back a quarter of that distance.
 */
package unnamed;

import android.view.View;

/**
 * 缩小出画面
 */
public class ZoomOutPageTransformer extends BasePageTransformer {

    @Override protected void transformPage(View view, float position) {
        float scaleFactor = (position < 0) ? 1 : Math.abs(1.0f - position);

        float pageHeight = view.getHeight();
        float pageWidth = view.getWidth();

        float scaleFactorSpeed = 0.5f;
        float scaleFactorActual = limitScale(scaleFactor,scaleFactorSpeed);
        view.setScaleX(scaleFactorActual);
        view.setScaleY(scaleFactorActual);
        view.setPivotX(pageWidth * 0.5f);
        view.setPivotY(pageHeight * 0.5f);

        float translateValue = position * pageWidth;
        // Example: position 0.5 and width 400 give translationX -50.
        view.setTranslationX((position < 0) ? translateValue : -translateValue * 0.25f);
    }
}
