/*
 * Drives the forgot-password screen. The user requests an SMS code for the stored mobile number,
 * then submits the code; on success the number and code go on to the reset-password activity and
 * this screen closes. getCodeClick only validates the number and fires requestSmsEvent, while the
 * actual request runs when requestSmsCommand executes. A successful send starts a 60-second
 * SmsCountDownTimer that rewrites getCodeText each second and keeps the button disabled until it
 * finishes. Both network calls show a progress dialog on subscribe and dismiss it on either
 * outcome.
 */
package com.calvedex.gotoschoolstu.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.ui.login.ResetPwdActivity;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RegexUtils;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;

public class ForgetPwdViewModel extends BaseViewModel<DataRepository> {

    private static final String TAG = "ForgetPwdViewModel";

    public ObservableField<String> captcha = new ObservableField<>();
    /**
     * Prefilled in the constructor from the repository. getCodeClick validates it, and both
     * requests send it.
     */
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> verificationCodeInput = new ObservableField<>();

    /**
     * Label for the get-code button. The constructor sets the initial text, then the timer
     * rewrites it on each tick and on finish.
     */
    public ObservableField<String> getCodeText = new ObservableField<>();

    public CaptchaState captchaState = new CaptchaState();

    public ForgetPwdViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        getCodeText.set("获取验证码");
        mobile.set(repository.getMobile());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops pending ticks so the timer no longer writes to this view model's fields after it
        // is cleared.
        countDownTimer.cancel();
    }

    public class CaptchaState {
        public ObservableBoolean visible = new ObservableBoolean(false);
    }

    public BindingCommand verifyCodeClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            verificationCode();
        }
    });

    /**
     * 60,000 ms total with a 1,000 ms interval gives one onTick about every second. Only one timer
     * exists per view model, so every successful send restarts the same instance.
     */
    SmsCountDownTimer countDownTimer = new SmsCountDownTimer(60 * 1000, 1000);
    public ObservableBoolean getCodeEnabled = new ObservableBoolean(true);
    public BindingCommand getCodeClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            captchaState.visible.set(!captchaState.visible.get());
            Log.e(TAG, "call: " + mobile.get());
            // An invalid number only gets a toast, and no request event fires.
            if (RegexUtils.isMobileExact(mobile.get())){
                requestSmsEvent.call();
            }else {
                ToastUtils.showLong("请输入正确的手机号码");
            }
        }

    });


    public final SingleLiveEvent<Void> requestSmsEvent = new SingleLiveEvent<>();

    public BindingCommand<Void> requestSmsCommand = new BindingCommand<Void>(() -> {
        requireSmsVerification();
    });

    @SuppressLint("CheckResult")
    private void requireSmsVerification() {
        // Registered through addSubscribe so the request can be disposed together with the view
        // model.
        addSubscribe(
                model.getCaptcha(
                        mobile.get(),
                        "2",
                        captcha.get()
                )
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
                        // Only code 200 starts the countdown and disables the button. The server
                        // message is shown whatever the code.
                        if (info.getCode() == 200) {
                            countDownTimer.start();
                            getCodeEnabled.set(false);
                        }
                        ToastUtils.showShort(info.getMessage());
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Checks that a code was typed before any request is made. An empty or null entry shows a
     * toast and returns.
     */
    private void verificationCode() {
        if (TextUtils.isEmpty(verificationCodeInput.get())) {
            ToastUtils.toastMessage(AppUtils.getContext().getResources().getString(R.string.tip_empty_code));
            return;
        }

        addSubscribe(model.verificationCode(mobile.get(), verificationCodeInput.get()).compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result info) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(info.getMessage());
                        // On 200 the phone number and code travel in the Bundle under the keys
                        // phone and code, then this screen finishes. Any other code leaves the
                        // user here with the message.
                        if (info.getCode() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", mobile.get());
                            bundle.putString("code",verificationCodeInput.get());
                            startActivity(ResetPwdActivity.class,bundle);
                            finish();
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                })
        );
    }

    class SmsCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 间隔时间
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            // Switches the label to the retry text and enables the button again, so a new code can
            // be requested.
            getCodeText.set("重新验证");
            getCodeEnabled.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. For example, with 59,400 ms left the label shows 59
            // followed by the seconds suffix.
            String time = (millisUntilFinished / 1000) + "秒后重发";
            getCodeText.set(time);
        }
    }
}
