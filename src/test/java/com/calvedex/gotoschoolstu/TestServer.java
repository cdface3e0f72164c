package com.calvedex.gotoschoolstu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.server.SchoolServer;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemLoginVM;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the school server stand-in once per test JVM on the port the build reserved
 * (system property school.port; the app's base address gotoschool.api.url points at it).
 */
final class TestServer {

    private TestServer() {
    }

    static void ensureStarted() {
        try {
            SchoolServer.start(Integer.getInteger("school.port", 8086));
        } catch (UncheckedIOException e) {
            // Already listening: started by an earlier test class in this JVM.
            if (!(e.getCause() instanceof java.net.BindException)) {
                throw e;
            }
        }
    }

    /**
     * Logs in through the app's own login view model and waits until the new token is saved. The
     * token before stays saved until then, so a request that an earlier test's screen still sends
     * meanwhile is not answered 401 (which logs the app out).
     */
    static void login(String mobile, String password) {
        ensureStarted();
        String before = RepositoryProvider.provideDemoRepository().getToken();
        PagerItemLoginVM vm = ViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(PagerItemLoginVM.class);
        vm.mobile.set(mobile);
        vm.password.set(password);
        vm.loginCommand.execute();
        waitFor(() -> {
            String token = RepositoryProvider.provideDemoRepository().getToken();
            return !TextUtils.isEmpty(token) && !token.equals(before);
        });
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 5);
    }

    /** Runs the main looper until the condition holds, for at most the given seconds. */
    static void waitFor(BooleanSupplier condition, int seconds) {
        for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
