/*
 * Sends two requests through the app's service and reports their outcomes differently. The
 * usage-time upload returns nothing to the caller: its reply and any failure are only written to
 * the log. The update check sorts the reply by its code into the UpdateListener's calls, and it
 * copies a successful reply into the app's own UpdataResult type.
 */
package student.gotoschool.com.gotoschool.ui.mine.presenter;

import android.content.Context;
import android.util.Log;

import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.data.source.http.Result.UpdateResult;

import io.reactivex.functions.Consumer;
import student.gotoschool.com.gotoschool.api.result.UpdataResult;
import student.gotoschool.com.gotoschool.util.AppUtils;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * The main and settings screens' calls through the app's service: the usage-time upload and the
 * update check. The token goes out as the request header the client adds from the saved login.
 */
public class ProfilePresenter {

    private static final String TAG = "ProfilePresenter";
    /**
     * Used only to read the saved user key that goes out with the usage-time upload.
     */
    private final Context context;

    /** Replies of the update check; a 401 reaches onUnauthorized, which by default is a failure. */
    public abstract static class UpdateListener {
        public abstract void onSuccess(UpdataResult result);

        public abstract void onError(String message);

        /**
         * Empty by default, so a listener that does not override it ignores refused replies.
         * Through onUnauthorized, it also ignores a 401.
         */
        public void onFail(int code, String message) {
        }

        public void onUnauthorized(int errorType, String message) {
            onFail(errorType, message);
        }
    }

    public ProfilePresenter(Context context) {
        this.context = context;
    }

    /** Adds the seconds used since the last upload to the student's online time. */
    public void uploadUsageTime(String token, String time) {
        // There is no exception transformer and no callback, so the result of an upload reaches
        // only the log.
        RetrofitClient.getService().onLineTime(AppUtils.getUserKey(context), time)
                .compose(RxSchedulers.<Result>schedulersTransformer())
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) {
                        Log.e(TAG, "online time " + time + ": " + result.getCode() + " " + result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "online time: " + throwable);
                    }
                });
    }

    public void checkUpdate(final UpdateListener listener) {
        RetrofitClient.getService().checkUpdata("android")
                .compose(RxSchedulers.<UpdateResult>schedulersTransformer())
                .compose(RxSchedulers.<UpdateResult>exceptionTransformer())
                .subscribe(new Consumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult reply) {
                        // A 200 reply without data does not count as a success; it goes to onFail
                        // with code 200.
                        if (reply.getCode() == 200 && reply.getData() != null) {
                            // Copies the library's UpdateResult field by field into the app's
                            // UpdataResult, which is the type the listener takes.
                            UpdataResult result = new UpdataResult();
                            result.setCode(reply.getCode());
                            result.setMessage(reply.getMessage());
                            result.setData(reply.getData());
                            listener.onSuccess(result);
                        } else if (reply.getCode() == 401) {
                            listener.onUnauthorized(reply.getCode(), reply.getMessage());
                        } else {
                            listener.onFail(reply.getCode(), reply.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A request that fails comes here, and the listener gets the throwable's
                        // message as it is, which may be null.
                        listener.onError(throwable.getMessage());
                    }
                });
    }
}
