package student.gotoschool.com.gotoschool.ui.mine.presenter;

import java.util.Collections;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import student.gotoschool.com.gotoschool.api.result.PersonInfoQuestResult;
import student.gotoschool.com.gotoschool.api.result.Result;
import student.gotoschool.com.gotoschool.api.result.UserInfoQuestResult;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * The profile screen's calls through the app's service: the profile, each field's update and the
 * avatar upload. A 401 reply goes to onUnauthorized, another failure's message to onError. The
 * token goes out as the request header the client adds from the saved login.
 */
public class PersonInfoPresenter {

    public interface PersonInfoView {
        void onPersonInfoLoaded(PersonInfoQuestResult result);

        void onUserInfoUpdated(UserInfoQuestResult result);

        void onError(String error);

        void onUnauthorized(int errorType, String error);
    }

    /** Each call names the view its reply goes to. */
    public PersonInfoPresenter(PersonInfoView view) {
    }

    public void loadPersonInfo(String token, final PersonInfoView view) {
        call(RetrofitClient.getService().userInfoBody(), view, new Consumer<String>() {
            @Override
            public void accept(String body) {
                view.onPersonInfoLoaded(JsonUtil.fromJson(body, PersonInfoQuestResult.class));
            }
        });
    }

    /** "1" for a boy, "0" for a girl. */
    public void updateSex(String token, String sex, PersonInfoView view) {
        update("sex", sex, view);
    }

    public void updateEnglishName(String token, String name, PersonInfoView view) {
        update("english_name", name, view);
    }

    public void updateChineseName(String token, String name, PersonInfoView view) {
        update("username", name, view);
    }

    /** yyyy-MM-dd */
    public void updateBirthday(String token, String birthday, PersonInfoView view) {
        update("birthday", birthday, view);
    }

    /** The picture as the multipart "avatar" part. */
    public void uploadAvatar(String token, MultipartBody.Part avatar, PersonInfoView view) {
        updated(RetrofitClient.getService().uploadAvatarBody(avatar), view);
    }

    private void update(String field, String value, PersonInfoView view) {
        updated(RetrofitClient.getService().updateUserInfoBody(Collections.singletonMap(field, value)), view);
    }

    private void updated(Observable<ResponseBody> reply, final PersonInfoView view) {
        call(reply, view, new Consumer<String>() {
            @Override
            public void accept(String body) {
                view.onUserInfoUpdated(JsonUtil.fromJson(body, UserInfoQuestResult.class));
            }
        });
    }

    /** Hands a 200 reply's body to onOk; a 401 and other failures go to the view's own calls. */
    private void call(Observable<ResponseBody> reply, final PersonInfoView view, final Consumer<String> onOk) {
        reply.compose(RxSchedulers.<ResponseBody>schedulersTransformer())
                .compose(RxSchedulers.<ResponseBody>exceptionTransformer())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        String body = responseBody.string();
                        Result result = JsonUtil.fromJson(body, Result.class);
                        if (result.getCode() == 200) {
                            onOk.accept(body);
                        } else if (result.getCode() == 401) {
                            view.onUnauthorized(result.getCode(), result.getResult());
                        } else {
                            view.onError(result.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        view.onError(String.valueOf(throwable.getMessage()));
                    }
                });
    }
}
