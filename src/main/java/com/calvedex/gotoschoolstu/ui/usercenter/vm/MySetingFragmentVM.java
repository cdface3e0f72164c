/*
 * Backs the settings screen by exposing the version name, cache size, two toggle switches, the
 * password fields and their visibility flags to data binding, and by turning button taps into
 * actions. Simple commands either flip a switch and publish the new state through a
 * SingleLiveEvent, or fire a one-shot event for the hosting fragment to observe. A password reset
 * or an update check each starts one repository request, shows the dialog on subscribe, dismisses
 * it on success or error, and registers the subscription through addSubscribe. A found update is
 * reported by filling downloadUrl and updateData before updateFoundEvent fires.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.data.source.http.Result.UpdateResult;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ValueCallback;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.AppUtils;
import unnamed.ThrowingConsumer;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;
import unnamed.BindingCommand;

public class MySetingFragmentVM extends BaseViewModel<DataRepository> {
    //密码
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableField<String> versionName = new ObservableField<>();

    public ObservableBoolean firstSwitchOn = new ObservableBoolean(false);
    public ObservableBoolean secondSwitchOn = new ObservableBoolean(false);

    public SingleLiveEvent<Boolean> firstSwitchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> secondSwitchEvent = new SingleLiveEvent<>();

    //焦点事件
    public ObservableInt newPasswordVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt confirmPasswordVisibility = new ObservableInt(View.INVISIBLE);

    public Drawable openDrawable;
    public Drawable closeDrawable;

    /**
     * Fired after downloadUrl and updateData are filled, so an observer can read both when it
     * runs.
     */
    public SingleLiveEvent updateFoundEvent = new SingleLiveEvent<>();
    public SingleLiveEvent exitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent aboutEvent = new SingleLiveEvent<>();


    public String downloadUrl;
    public UpdateResult.DataBean updateData;

    public String mobile;
    /**
     * The constructor sets this to an empty string; resetPasswordCommand sends whatever it holds
     * when tapped.
     */
    public String verifyCode;



    /**
     * Version name and cache size are read once here, so cacheSize changes again only when
     * clearCacheCommand succeeds; mobile is taken from the repository for the reset request.
     */
    public MySetingFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        versionName.set(TimeUtils.getVersionName(AppUtils.getContext()));
        cacheSize.set(TimeUtils.getAppCacheSize(AppUtils.getContext()));
        openDrawable = ContextCompat.getDrawable(application, R.mipmap.account_open);
        closeDrawable = ContextCompat.getDrawable(application, R.mipmap.account_close);
        mobile = repository.getMobile();
        verifyCode = "";
    }

    public BindingCommand resetPasswordCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Reads both password fields at tap time; resetPassword checks whether they match.
            resetPassword(mobile, verifyCode, newPassword.get(), confirmPassword.get());
        }
    });

    public BindingCommand firstSwitchCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The switch flips first and then its new value is published, so the observer gets the
            // state the switch now shows: off becomes on and true is sent.
            firstSwitchOn.set(!firstSwitchOn.get());
            firstSwitchEvent.setValue(firstSwitchOn.get());
        }
    });

    public BindingCommand secondSwitchCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            secondSwitchOn.set(!secondSwitchOn.get());
            secondSwitchEvent.setValue(secondSwitchOn.get());
        }
    });


    public BindingCommand<Boolean> newPasswordFocusCommand = new BindingCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // This runs only when focus changes, not while text is typed. Gaining focus with "abc"
            // gives VISIBLE; gaining focus on an empty field, or losing focus, gives INVISIBLE.
            if (aBoolean && !TextUtils.isEmpty(newPassword.get())) {
                newPasswordVisibility.set(View.VISIBLE);
            } else {
                newPasswordVisibility.set(View.INVISIBLE);
            }
        }
    });

    public BindingCommand<Boolean> confirmPasswordFocusCommand = new BindingCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Same rule as the new-password field, applied to confirmPassword.
            if (aBoolean && !TextUtils.isEmpty(confirmPassword.get())) {
                confirmPasswordVisibility.set(View.VISIBLE);
            } else {
                confirmPasswordVisibility.set(View.INVISIBLE);
            }
        }
    });

    public BindingCommand checkUpdateCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            requestNewVersion();
        }
    });

    public BindingCommand exitCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            exitEvent.call();
        }
    });

    public BindingCommand aboutCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            aboutEvent.call();
        }
    });

    public BindingCommand clearCacheCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            if (TimeUtils.clearAppCache(AppUtils.getContext())) {
                ToastUtils.toastMessage("清理完毕");
                // The label is set directly rather than by measuring the cache again.
                cacheSize.set("0B");
            } else {
                ToastUtils.toastMessage("清理失败");
            }
        }
    });

    /**
     * Differing entries, such as "abc" and "abd", stop here with a toast before any request is
     * made; equal entries, including two empty ones, go on to the repository.
     */
    private void resetPassword(String mobile, String verifyCode, String newPassword, String newPassword2) {
        if (!newPassword.equals(newPassword2)) {
            ToastUtils.toastMessage("两次密码输入不一样");
            return;
        }
        // The dialog opens on subscribe and each outcome closes it; the success path and the error
        // path both toast the message they receive.
        Disposable disposable = model.onResetPass(mobile, verifyCode, newPassword)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(result.getMessage());
                        result.getCode();
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        // Registers the subscription with the base view model so that it is tracked with this view
        // model.
        addSubscribe(disposable);
    }


    /**
     * Asks the repository for update info for the "android" platform.
     */
    public void requestNewVersion() {
        Disposable disposable = model.checkUpdata("android")
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<UpdateResult>() {
                    @Override
                    public void accept(UpdateResult updateResult) throws Exception {
                        dismissDialog();
                        // Only code 200 is treated as a usable reply; any other code shows the
                        // server message instead.
                        if (200 == updateResult.getCode()) {
                            // The reply's title is parsed as an integer version code and compared
                            // with the installed one. With version 5 installed, a title of "6"
                            // reports an update, while "5" or lower shows the already-latest
                            // toast.
                            if (TimeUtils.getVersionCode(AppUtils.getContext()) < Integer.parseInt(updateResult.getData().getTitle())) {
                                // Both fields are stored before the event fires because its
                                // observer reads them.
                                downloadUrl = updateResult.getData().getUrl();
                                updateData = updateResult.getData();
                                updateFoundEvent.call();
                            } else {
                                ToastUtils.toastMessage("您已是最新版本！");
                            }
                        } else {
                            ToastUtils.showShort(updateResult.getMessage());
                        }

                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
