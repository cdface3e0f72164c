package student.gotoschool.com.gotoschool.ui.task.view;

import com.calvedex.gotoschoolstu.ui.task.fragment.TaskUnFinishedFragment;

/**
 * The task book's pending tab: the app's own task list, showing the unfinished tasks.
 */
public class TaskPendingFragment extends TaskUnFinishedFragment {
    /** The task list's kind for unfinished tasks. */
    static final int PENDING = 2;

    public TaskPendingFragment() {
        flag = PENDING;
    }

    public static TaskPendingFragment newInstance() {
        return new TaskPendingFragment();
    }
}
