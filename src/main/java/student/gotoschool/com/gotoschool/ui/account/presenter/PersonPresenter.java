/*
 * Sends a new student's profile to the server as multipart text fields. When the save answers with
 * code 200, it reads the profile again for the same uid and hands the view that reply as JSON,
 * carrying the save's message. Both requests run as one chain under the app's scheduler and error
 * transformers, and an error ends in showMessage with its message. The chain starts on subscribe.
 * A lifecycle observer on the calling screen disposes it when the screen is destroyed, which drops
 * any reply still in flight.
 */
package student.gotoschool.com.gotoschool.ui.account.presenter;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.data.source.http.Result.UserInfoResult;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import student.gotoschool.com.gotoschool.api.result.UserInfoQuestResult;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * Saves the profile a new student fills in (sex, both names, birthday) through the app's own
 * service. A saved profile is read back, so the view gets the student as the server now holds it
 * with the save's message; a refused save gets the server's answer as it is.
 */
public class PersonPresenter
{
    private final PersonView view;
    private final Gson gson = new Gson();

    public PersonPresenter(Context context, PersonView view)
    {
        this.view = view;
    }

    /** The request ends when owner (the screen) is destroyed. */
    public void savePersonInfo(final String uid, String sex, String cnName, String enName, String birthday,
                               LifecycleOwner owner)
    {
        // The keys are the server's form field names; each value goes as its own text/plain part.
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("uid", text(uid));
        fields.put("sex", text(sex));
        fields.put("username", text(cnName));
        fields.put("english_name", text(enName));
        fields.put("birthday", text(birthday));
        final Disposable request = RetrofitClient.getService().modUserInfo(fields, null)
                .flatMap(new Function<Result, ObservableSource<Result>>()
                {
                    @Override
                    public ObservableSource<Result> apply(final Result saved)
                    {
                        // A refused save skips the read and reaches the view unchanged, with the
                        // server's own code and message.
                        if (saved.getCode() != 200)
                        {
                            return Observable.just(saved);
                        }
                        // The read reuses the uid the save used, so the view sees what the server
                        // stored rather than what was sent.
                        return RetrofitClient.getService().getPersonInfo(uid).map(new Function<UserInfoResult, Result>()
                        {
                            @Override
                            public Result apply(UserInfoResult info)
                            {
                                // Example: the save answers 200 with message m, and the read
                                // answers 200, so the view gets the read's profile with m as its
                                // message. If the read answers another code, its own message is
                                // kept.
                                if (info.getCode() == 200)
                                {
                                    info.setMessage(saved.getMessage());
                                }
                                return info;
                            }
                        });
                    }
                })
                .compose(RxSchedulers.<Result>exceptionTransformer())
                .compose(RxSchedulers.<Result>schedulersTransformer())
                .subscribe(new Consumer<Result>()
                {
                    @Override
                    public void accept(Result result)
                    {
                        view.onPersonInfoLoaded(gson.toJson(result));
                    }
                }, new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable e)
                    {
                        // An error from either request ends here, and only its message text
                        // reaches the view.
                        view.showMessage(e.getMessage());
                    }
                });
        // The observer is added after the request has started; on ON_DESTROY it disposes the
        // request, so a reply that arrives later is dropped.
        owner.getLifecycle().addObserver(new GenericLifecycleObserver()
        {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event)
            {
                if (event == Lifecycle.Event.ON_DESTROY)
                {
                    request.dispose();
                }
            }
        });
    }

    private static RequestBody text(String value)
    {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public interface PersonView
    {
        /** The save's reply as JSON: code, message and, when saved, the profile under "data". */
        void onPersonInfoLoaded(String response);

        void onUserInfoLoaded(UserInfoQuestResult result);

        void showMessage(String msg);
    }
}
