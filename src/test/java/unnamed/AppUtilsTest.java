/*
 * Checks that AppUtils.init, given the base context rather than the Robolectric application, hands
 * back that application from getContext and resolves string resources the same way the application
 * does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.calvedex.gotoschoolstu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void initKeepsTheApplicationContextAndReadsTheAppsStrings() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app.getBaseContext());
        assertSame(app, AppUtils.getContext());
        assertEquals(app.getString(R.string.app_name), AppUtils.getString(R.string.app_name));
    }
}
