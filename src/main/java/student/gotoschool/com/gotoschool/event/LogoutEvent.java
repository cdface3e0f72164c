package student.gotoschool.com.gotoschool.event;

/**
 * Posted on the EventBus to close the older screens: on logout, on exit, or when the login is
 * lost. BaseActivity decides from the flags which activities finish.
 */
public class LogoutEvent {

    private boolean logout;
    private boolean exit;
    private boolean login;

    public boolean isLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public boolean isExit() {
        return exit;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.login = loggedIn;
    }
}
