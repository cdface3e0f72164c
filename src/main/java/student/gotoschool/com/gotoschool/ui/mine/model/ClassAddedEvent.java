package student.gotoschool.com.gotoschool.ui.mine.model;

/**
 * Posted on the event bus when a class was joined: refresh asks the profile to reload its class
 * list, showToast to show message once more.
 */
public class ClassAddedEvent {

    private boolean refresh;
    private boolean showToast;
    private String message;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public void setShowToast(boolean showToast) {
        this.showToast = showToast;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
