/*
 * Forwards the download library's completion and progress callbacks for each DownloadTask to
 * AboutActivity's onDownloadComplete and onDownloadRunning. setListener must run first, since it
 * supplies the activity that every callback uses.
 */
package student.gotoschool.com.gotoschool.ui.mine.view;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class AboutActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private Map<String, Set<String>> keyMapping = new HashMap<>();

  private AboutActivity activity;

  @Override
  public void onTaskComplete(DownloadTask task) {
    // A key set stored under the event name limits forwarding to tasks whose key is in it; with no
    // set stored, every task is forwarded.
    Set<String> methods = keyMapping.get("taskComplete");
    if (methods != null) {
      if (methods.contains(task.getKey())) {
        activity.onDownloadComplete(task);
      }
    } else {
      activity.onDownloadComplete(task);
    }
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    Set<String> methods = keyMapping.get("running");
    if (methods != null) {
      if (methods.contains(task.getKey())) {
        activity.onDownloadRunning(task);
      }
    } else {
      activity.onDownloadRunning(task);
    }
  }

  @Override
  public void setListener(Object obj) {
    activity=(AboutActivity) obj;
  }
}
