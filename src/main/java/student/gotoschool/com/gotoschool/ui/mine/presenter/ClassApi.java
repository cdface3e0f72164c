package student.gotoschool.com.gotoschool.ui.mine.presenter;

import android.content.Context;

import com.calvedex.gotoschoolstu.data.source.http.Result.Result;

import io.reactivex.functions.Consumer;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * Joins a class by its code through the app's service. The reply reaches the screen as its JSON,
 * which the older API's Result reads (the server's message is its result text).
 */
public class ClassApi {

    public interface ClassCallback {
        void onSuccess(String body);

        void onFailure(String message);
    }

    private final Context context;

    public ClassApi(Context context) {
        this.context = context;
    }

    /** The token goes out as the request header the client adds from the saved login. */
    public void addClass(String token, String classCode, final ClassCallback callback) {
        RetrofitClient.getService().addClass(AppUtils.getUserKey(context), classCode)
                .compose(RxSchedulers.<Result>schedulersTransformer())
                .compose(RxSchedulers.<Result>exceptionTransformer())
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result reply) {
                        callback.onSuccess(JsonUtil.toJson(reply));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        callback.onFailure(String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
