package student.gotoschool.com.gotoschool.ui.task.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Makes the done tab of one task category: the category id goes into the tab's arguments
 * as "cid".
 */
public final class DoneTaskListFactory {
    private DoneTaskListFactory() {
    }

    public static Fragment newInstance(String categoryId) {
        Fragment fragment = new TaskDoneFragment();
        Bundle args = new Bundle();
        args.putString("cid", categoryId);
        fragment.setArguments(args);
        return fragment;
    }
}
