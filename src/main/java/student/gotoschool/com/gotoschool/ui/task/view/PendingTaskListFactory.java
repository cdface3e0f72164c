package student.gotoschool.com.gotoschool.ui.task.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Makes the pending tab of one task category: the category id goes into the tab's arguments
 * as "cid".
 */
public final class PendingTaskListFactory {
    private PendingTaskListFactory() {
    }

    public static Fragment newInstance(String categoryId) {
        Fragment fragment = new TaskPendingFragment();
        Bundle args = new Bundle();
        args.putString("cid", categoryId);
        fragment.setArguments(args);
        return fragment;
    }
}
