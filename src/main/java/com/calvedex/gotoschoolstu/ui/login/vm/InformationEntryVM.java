/*
 * Holds a profile form. The constructor prefills Chinese name, English name, birthday and gender
 * from the repository, putting a placeholder text in place of empty values. Click commands either
 * fire SingleLiveEvents so the view can open date, avatar or gender pickers, or navigate directly.
 * genderToggleClick flips isMale and writes the matching code to the repository, and submitClick
 * later reads that code back as the sex field. submitClick builds a multipart request from the
 * form fields plus an optional compressed avatar; on a 200 reply it opens MainActivity and
 * finishes the open activities.
 */
package com.calvedex.gotoschoolstu.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.ui.login.ResetPwdActivity;
import com.calvedex.gotoschoolstu.ui.main.MainActivity;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;

public class InformationEntryVM extends BaseViewModel<DataRepository> {
    /**
     * Starts with the placeholder text, which the constructor keeps only when the repository value
     * is empty.
     */
    public ObservableField<String> username = new ObservableField<>("未设置");
    public ObservableField<String> englishName = new ObservableField<>("未设置");
    public ObservableField<String> birthday = new ObservableField<>("未设置");
    public ObservableBoolean isMale = new ObservableBoolean(false);
    public Drawable boyDrawable;
    public Drawable girlDrawable;
    /**
     * Holds the repository passed to the constructor; the commands read and write user data
     * through it.
     */
    private DataRepository repository;
    public SingleLiveEvent<Integer> genderSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent avatarPickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent datePickEvent = new SingleLiveEvent<>();

    /**
     * Read only by submitClick. While it is null or empty, no avatar part is built.
     */
    public String avatarPath;
    /**
     * Stays null unless an avatar path was set before submitting, in which case modUserInfo
     * receives the prepared part.
     */
    private MultipartBody.Part avatarPart;

    public InformationEntryVM(@NonNull Application application,
                              DataRepository model
    ) {
        super(application, model);
        repository = model;
        boyDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_boy);
        girlDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_girl);
        if (!TextUtils.isEmpty(model.getUserName())) {
            username.set(model.getUserName());
        } else {
            username.set("未设置");
        }
        if (!TextUtils.isEmpty(model.getEnUserName())) {
            englishName.set(model.getEnUserName());
        } else {
            englishName.set("未设置");
        }
        if (!TextUtils.isEmpty(model.getBirthday())) {
            birthday.set(model.getBirthday());
        } else {
            birthday.set("未设置");
        }
        // Only the string 1 counts as male. Any other value, including null, leaves isMale false.
        if ("1".equals(model.getSex())) {
            isMale.set(true);
        } else {
            isMale.set(false);
        }

    }


    public BindingCommand enterMainClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Leaves this form without sending anything entered here to the server.
            startActivity(MainActivity.class);
            AppManager.getAppManager().finishAllActivity();
        }
    });

    public BindingCommand datePickClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            datePickEvent.call();
        }
    });

    public BindingCommand genderToggleClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Flips the flag first, then persists from the new value: male writes 1 and female
            // writes 2, matching the check in the constructor.
            isMale.set(!isMale.get());
            if (isMale.get()) {
                repository.saveSex("1");
            } else {
                repository.saveSex("2");
            }
        }
    });

    public BindingCommand selectMaleClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // 0 and 1 are indices sent to the observer only; this class does not change isMale for
            // them.
            genderSelectEvent.setValue(0);
        }
    });

    public BindingCommand selectFemaleClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            genderSelectEvent.setValue(1);
        }
    });

    public BindingCommand avatarClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            avatarPickEvent.call();
        }
    });

    public BindingCommand resetPwdClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            startActivity(ResetPwdActivity.class);
        }
    });

    public BindingCommand submitClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Because the constructor replaces empty names with the placeholder, this check only
            // trips if username is later cleared.
            if (TextUtils.isEmpty(username.get())) {
                ToastUtils.toastMessage("请填写您的中文名");
                return;
            }

            // Every text field is sent as a RequestBody with no media type. Sex is read back from
            // the repository rather than from isMale, so it reflects the last saved toggle.
            Map<String, RequestBody> params = new HashMap<>();
            params.put("uid", RequestBody.create(null, repository.getUserId()));
            params.put("sex", RequestBody.create(null, repository.getSex()));
            params.put("username", RequestBody.create(null, username.get()));
            params.put("english_name", RequestBody.create(null, englishName.get()));
            params.put("birthday", RequestBody.create(null, birthday.get()));

            if(!TextUtils.isEmpty(avatarPath)){
                // Compression runs synchronously inside the click handler, before the request is
                // subscribed.
                File file = ImageUtils.compressImage(getApplication(),avatarPath);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                avatarPart =
                        MultipartBody.Part.createFormData("avatar", file.getName(), requestFile);
            }

            addSubscribe(repository.modUserInfo(params, avatarPart)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    }).subscribe(new ThrowingConsumer<Result>() {
                        @Override
                        public void accept(Result info) throws Exception {
                            dismissDialog();
                            // On success saveUserInfo(0) is stored before the activities are
                            // finished. Any other code keeps the form open and shows the server
                            // message.
                            if(200 == info.getCode()){
                                startActivity(MainActivity.class);
                                repository.saveUserInfo(0);
                                AppManager.getAppManager().finishAllActivity();

                            }else{
                                ToastUtils.showShort(info.getMessage());
                            }
                        }
                    }, new ThrowingConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A network or parsing error only dismisses the dialog and shows a
                            // toast, so the form stays as filled.
                            dismissDialog();
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    })
            );
        }
    });


}
