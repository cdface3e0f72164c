/*
 * Callback that receives a single string argument on confirmation.
 */
package unnamed;

public interface OnConfirmListener {
    void onConfirm(String arg);
}
