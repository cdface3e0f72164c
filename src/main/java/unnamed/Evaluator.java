package unnamed;

/**
* 自定义Evaluator计算器
*/
public interface Evaluator<T> {
    /**
     *  对两个值Object进行插值
     * @param fraction 当前点动画完成度
     * @param startPropertyValue 动画开始属性值
     * @param endPropertyValue 动画结束属性值
     * @return 根据完成度得到的属性值
     */
    public T evaluate(float fraction, T startPropertyValue, T endPropertyValue);
}
