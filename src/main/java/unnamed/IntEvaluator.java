/*
 * Interpolates linearly between two Integers and truncates toward zero: fraction 0.5 from 0 to 5
 * gives 2.5, returned as 2.
 */
package unnamed;

public class IntEvaluator implements Evaluator<Integer> {
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        int endInt = endValue;
        return (int)(startInt + fraction * (endInt - startInt));
    }
}
