/*
 * Callback for a drag's position changes and its release.
 */
package unnamed;

public interface DragCallback {
    /** 拖动位置改变 */
    void onDragChange(int sourceIndex, float dx, float dy);

    /** 释放 */
    void onRelease();
}
