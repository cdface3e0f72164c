/*
 * Forwards Aria download callbacks to a MySettingFragment. setListener stores the target, then
 * complete and running events call its taskComplete and running methods. setListener must
 * therefore be called first.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class MySettingFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private MySettingFragment obj;

  @Override public void setListener(Object obj) {
    this.obj = (MySettingFragment) obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }
}
