/*
 * Drives the registration pager page. It checks the mobile number, requests an SMS code with a
 * 60-second resend countdown, and registers through the repository's onRegisterLogin with 1 as the
 * third argument. As on the login page, sendSmsCommand only validates and fires smsRequestEvent,
 * while requireSmsCommand sends the request and starts RegisterCountDownTimer on status 200. A
 * registration answered with 200 stores the returned profile and decrypted token and opens the
 * next screen. Status 205 switches the enclosing accountVM back to its login page when one has
 * been assigned.
 */
package com.calvedex.gotoschoolstu.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.data.source.http.Result.LoginResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.ui.login.InformationEntryActivity;
import com.calvedex.gotoschoolstu.ui.main.MainActivity;
import com.calvedex.gotoschoolstu.utils.CryptoUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RegexUtils;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

/**
 * @说明: 注册，第二
 */
public class PagerItemRegisterVM extends BaseViewModel<DataRepository> {
    /**
     * Sent as the third argument of getCaptcha in requireSmsVerification; registerCommand does not
     * send it.
     */
    public ObservableField<String> captcha = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    /**
     * One tick per second over 60 s; this instance is restarted for each successful code request
     * and cancelled in onCleared.
     */
    RegisterCountDownTimer countDownTimer = new RegisterCountDownTimer(1000 * 60, 1000);
    /**
     * False from a successful code request until RegisterCountDownTimer.onFinish.
     */
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
    public final SingleLiveEvent<Void> smsRequestEvent = new SingleLiveEvent<>();
    public BindingCommand<Void> requireSmsCommand = new BindingCommand<>(() -> {
        // Passes the current mobile value with no format check, unlike sendSmsCommand.
        requireSmsVerification(mobile.get());
    });
    /**
     * Starts empty, and no request in this class sends it.
     */
    public ObservableField<String> inviteCode = new ObservableField<>("");
    public BindingCommand sendSmsCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // An invalid number shows a long toast and fires no event.
            if (RegexUtils.isMobileExact(mobile.get())) {
                smsRequestEvent.call();
            } else {
                ToastUtils.showLong("请输入正确的手机号码");
            }
        }
    });
    public BindingCommand registerCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Registration sends mobile and password read at tap time; see login(String, String).
            login(mobile.get(), password.get());
        }
    });
    /**
     * Public and null until assigned from outside; only the 205 branch uses it.
     */
    public AccountManagementVM accountVM;

    public PagerItemRegisterVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 密码注册登录
     */
    private void login(final String mobile, final String pwd) {
        // The third argument 1 is the only difference in the request from the code login in
        // PagerItemLoginVM, which sends 0.
        addSubscribe(model.onRegisterLogin(mobile, pwd, 1)
                .compose(RxSchedulers.schedulersTransformer())  //线程调度
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Exception {
                        // The dialog is closed first on every result path, and also in the error
                        // handler.
                        dismissDialog();
                        if (200 == loginResult.getCode()) {
                            model.saveMobile(mobile);
                            model.saveUserId(loginResult.getData().getData().getUid());
                            String key = "REPLACE_WITH_KEY";
                            String result = CryptoUtils.Decrypt(loginResult.getData().getData().getToken(), key);
                            // Keeps only the text before the first '|' of the decrypted token, as
                            // the login page does.
                            model.saveToken(result.split("[||]")[0]);
                            model.saveEnUserName(loginResult.getData().getData().getEnglish_name());
                            model.saveHeadImgUrl(loginResult.getData().getData().getAvatar());
                            model.saveSchool(loginResult.getData().getData().getSchool());
                            model.saveSchoolId(loginResult.getData().getData().getSid());
                            model.saveUserName(loginResult.getData().getData().getUsername());
                            model.saveBirthday(loginResult.getData().getData().getBirthday());
                            model.saveSex(loginResult.getData().getData().getSex());
                            model.saveUserInfo(loginResult.getData().getData().getUserInfo());
                            // userInfo 1 opens information entry; any other value opens the main
                            // screen and finishes all tracked activities.
                            if (1 == loginResult.getData().getData().getUserInfo()) {
                                startActivity(InformationEntryActivity.class);
                            } else {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();
                            }
                        } else if (205 == loginResult.getCode()) {
                            ToastUtils.showShort(loginResult.getMessage());
                            // Code 205 always shows the server message; only when accountVM is set
                            // does it move the pager to index 0 and mark login selected and
                            // register not.
                            if (accountVM != null) {
                                //跳转到登录界面，改变状态
                                accountVM.pageIndexEvent.setValue(0);
                                accountVM.loginSelected.set(true);
                                accountVM.registerSelected.set(false);
                            }
                        } else {
                            // Any other code shows the server message and stores nothing.
                            ToastUtils.showShort(loginResult.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    private void requireSmsVerification(String mobile) {
        // Same request shape as the login page, with this page's captcha field in the third slot;
        // there is no progress dialog.
        addSubscribe(model.getCaptcha(mobile, "1", captcha.get())
                .compose(RxSchedulers.schedulersTransformer()) //线程调度
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        if (result.getCode() == 200) {
                            // The countdown starts only on 200, and the server message is shown
                            // for every code.
                            countDownTimer.start();
                            sendCodeEnabled.set(false);
                        }
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors leave sendCodeEnabled as it was, so another request can be sent.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                })
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops pending ticks so the timer no longer updates fields after the view model is
        // cleared.
        countDownTimer.cancel();
    }

    class RegisterCountDownTimer extends CountDownTimer {

        public RegisterCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            sendCodeText.set("重新验证");
            // After 60 s the label shows the retry text and sending is enabled again.
            sendCodeEnabled.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 12,800 ms left gives 12.
            String resendText = millisUntilFinished / 1000 + "秒后重发";
            sendCodeText.set(resendText);
        }
    }
}
