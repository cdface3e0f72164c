package student.gotoschool.com.gotoschool.ui.account.api;

import android.content.Context;

import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.data.source.http.Result.UserInfoResult;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * The account calls of the login, password and reset screens, made through the app's own
 * service. Each reply reaches the callback as the server's JSON; a request that fails (no network,
 * server error) gives onFailure with a readable reason. Calls end with the screen that made them.
 */
public class AccountApi
{
    private final LifecycleProvider<?> lifecycle;
    private final Gson gson = new Gson();

    public AccountApi(Context context, LifecycleProvider<?> lifecycle)
    {
        this.lifecycle = lifecycle;
    }

    /** Sends an SMS code to phone; type "1" for login, "2" for a forgotten password. */
    public void sendCode(String phone, String type, CodeCallback callback)
    {
        call(RetrofitClient.getService().sendCode(phone, type), callback::onSuccess, callback::onFailure);
    }

    public void codeLogin(String phone, String code, LoginCallback callback)
    {
        call(RetrofitClient.getService().onRegisterLogin(phone, code, 0), callback::onSuccess, callback::onFailure);
    }

    public void passwordLogin(String phone, String password, LoginCallback callback)
    {
        call(RetrofitClient.getService().onLogin(phone, password), callback::onSuccess, callback::onFailure);
    }

    /** Sets a new password for phone with the SMS code sent to it. */
    public void resetPassword(String phone, String code, String password, LoginCallback callback)
    {
        call(RetrofitClient.getService().onResetPass(phone, code, password), callback::onSuccess, callback::onFailure);
    }

    /**
     * Sets a new password for the logged-in student userKey: the server lets the owner of the
     * number do it without a code, so the number is read from the profile first.
     */
    public void changePassword(final String password, String userKey, LoginCallback callback)
    {
        Observable<Result> change = RetrofitClient.getService().getPersonInfo(userKey)
                .flatMap(new Function<UserInfoResult, ObservableSource<Result>>()
                {
                    @Override
                    public ObservableSource<Result> apply(UserInfoResult info)
                    {
                        if (info.getCode() != 200)
                        {
                            return Observable.<Result>just(info);
                        }
                        return RetrofitClient.getService().onResetPass(info.getData().getMobile(), "", password);
                    }
                });
        call(change, callback::onSuccess, callback::onFailure);
    }

    private <T> void call(Observable<T> request, final Consumer<String> success, final Consumer<String> failure)
    {
        request.compose(RxSchedulers.<T>exceptionTransformer())
                .compose(RxSchedulers.<T>schedulersTransformer())
                .compose(lifecycle.<T>bindToLifecycle())
                .subscribe(new Consumer<T>()
                {
                    @Override
                    public void accept(T reply) throws Exception
                    {
                        success.accept(gson.toJson(reply));
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable e) throws Exception
                    {
                        failure.accept(e.getMessage());
                    }
                });
    }

    public interface CodeCallback
    {
        void onSuccess(String str);

        void onFailure(String str);
    }

    public interface LoginCallback
    {
        void onSuccess(String str);

        void onFailure(String str);
    }
}
