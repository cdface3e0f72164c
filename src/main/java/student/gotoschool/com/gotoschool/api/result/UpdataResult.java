package student.gotoschool.com.gotoschool.api.result;

import com.calvedex.gotoschoolstu.data.source.http.Result.UpdateResult;

/**
 * The older screens' name for the update check's reply (the app's UpdateResult): data carries the
 * newest version code as title, the download url and the intro.
 */
public class UpdataResult extends UpdateResult {
}
