package student.gotoschool.com.gotoschool.ui.task.view;

import com.calvedex.gotoschoolstu.ui.task.fragment.TaskUnFinishedFragment;

/**
 * The task book's done tab: the app's own task list, showing the finished tasks.
 */
public class TaskDoneFragment extends TaskUnFinishedFragment {
    /** The task list's kind for finished tasks. */
    static final int DONE = 1;

    public TaskDoneFragment() {
        flag = DONE;
    }

    public static TaskDoneFragment newInstance() {
        return new TaskDoneFragment();
    }
}
