package com.calvedex.gotoschoolstu.ui.main.fragment;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class TaskFragment$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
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
