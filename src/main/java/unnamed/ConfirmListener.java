/*
 * Callback contract with a single no-argument method, run when a confirmation is signalled.
 */
package unnamed;

/**
 * 确认返回事件监听器
 */
public interface ConfirmListener {
    void onConfirm();

}
