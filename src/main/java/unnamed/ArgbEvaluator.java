/*
 * Interpolates two packed ARGB colour ints channel by channel and returns the packed result.
 */
package unnamed;

public class ArgbEvaluator implements Evaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = startInt >> 24;
        int startR = startInt >> 16 & 255;
        int startG = startInt >> 8 & 255;
        int startB = startInt & 255;
        int endInt = (Integer) endValue;
        int endA = endInt >> 24;
        int endR = endInt >> 16 & 255;
        int endG = endInt >> 8 & 255;
        int endB = endInt & 255;
        // Addition binds tighter than the shifts, so each channel becomes (start +
        // (int)(difference × fraction)) moved back into place; for example, red from 0 to 255 at
        // fraction 0.5 gives 0 + (int) 127.5 = 127.
        return startA + (int) ((float) (endA - startA) * fraction) << 24 | startR + (int) ((float) (endR - startR) * fraction) << 16 | startG + (int) ((float) (endG - startG) * fraction) << 8 | startB + (int) ((float) (endB - startB) * fraction);
    }
}
