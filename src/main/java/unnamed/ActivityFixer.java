/*
 * Binds an activity to the base fixer and leaves fix as a no-op default.
 */
package unnamed;

import android.app.Activity;

/**
 * 默认实现
 */
public class ActivityFixer extends BaseFixer {

    ActivityFixer(Activity activity) {
        super(activity);
    }

    @Override
    public void fix() {
        // 默认不做任何处理
    }
}
