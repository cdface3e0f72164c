/*
 * Interpolates linearly between two numbers as floats. For example, fraction 0.25 from 10 to 30
 * gives 10 + 0.25 * 20 = 15.
 */
package unnamed;

public class NumberEvaluator implements Evaluator<Number> {

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }
}
