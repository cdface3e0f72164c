/*
 * Relays Aria download callbacks to MainActivity's onDownloadComplete and onDownloadRunning.
 * keyMapping can restrict each event to a set of task keys, but it starts empty and nothing in
 * this class fills it, so every callback is forwarded. setListener must run before any callback
 * arrives, otherwise obj is null.
 */
package student.gotoschool.com.gotoschool;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MainActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private Map<String, Set<String>> keyMapping = new HashMap<>();

    private MainActivity obj;

    @Override
    public void onTaskComplete(DownloadTask task) {
        // A missing set means no filter and forwards the task. A present set forwards only tasks
        // whose key it contains.
        Set<String> keys = keyMapping.get("taskComplete");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onDownloadComplete(task);
            }
        } else {
            obj.onDownloadComplete(task);
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        Set<String> keys = keyMapping.get("running");
        if (keys != null) {
            if (keys.contains(task.getKey())) {
                obj.onDownloadRunning(task);
            }
        } else {
            obj.onDownloadRunning(task);
        }
    }

    @Override
    public void setListener(Object obj) {
        // The cast throws ClassCastException for anything other than a MainActivity.
        this.obj = (MainActivity) obj;
    }
}
