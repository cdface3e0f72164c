/*
 * Do-nothing implementation of DialogCallback: all four lifecycle hooks have empty bodies and
 * onBackPressed always returns false.
 */
package unnamed;

public class EmptyDialogCallback implements DialogCallback {
    @Override
    public void onCreated() {

    }

    @Override
    public void beforeShow() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
