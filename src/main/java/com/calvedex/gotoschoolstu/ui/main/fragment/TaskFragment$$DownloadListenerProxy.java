/*
 * Forwards Aria download callbacks to a TaskFragment: setListener stores the fragment, then each
 * task-running and task-complete event calls its running or taskComplete method with the same
 * task.
 */
package com.calvedex.gotoschoolstu.ui.main.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class TaskFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private TaskFragment target;

    @Override public void setListener(Object obj) {
        this.target = (TaskFragment) obj;
    }

    @Override public void onTaskComplete(DownloadTask task) {
        target.taskComplete(task);
    }

    @Override public void onTaskRunning(DownloadTask task) {
        target.running(task);
    }
}
