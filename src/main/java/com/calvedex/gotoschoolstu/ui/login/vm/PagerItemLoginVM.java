/*
 * Drives the login pager page in two modes, password login and SMS-code login, through observable
 * fields and BindingCommand objects that the layout binds to. Switching modes only changes
 * visibility: loginByCodeCommand and backCommand flip codeVisibility and codeLayoutVisibility in
 * opposite directions. Requesting a code takes two steps. sendCodeCommand checks the mobile number
 * and fires smsRequestEvent, while requireSmsCommand sends the request and, on status 200, starts
 * the shared 60-second SmsCountDownTimer that disables and relabels sending. Both login paths show
 * a dialog and call the repository; on status 200 they store the returned profile and decrypted
 * token before opening the next screen, and onCleared cancels the timer.
 */
package com.calvedex.gotoschoolstu.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.LoginResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.ui.login.ForgetPwdActivity;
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
import unnamed.ValueCallback;
import unnamed.VoidAction;

public class PagerItemLoginVM extends BaseViewModel<DataRepository> {
    /**
     * Seeded from the repository's saved mobile in the constructor and written back by saveMobile
     * after a successful login, so the number used last is shown the next time this view model is
     * built.
     */
    public ObservableField<String> mobile = new ObservableField<>();
    /**
     * Passed unchanged as the third argument of getCaptcha; nothing in this class writes it, so it
     * holds whatever is set from outside.
     */
    public ObservableField<String> captchaHint = new ObservableField<>();
    /**
     * Starts as an empty string, so login() sends "" rather than null if nothing has been set.
     */
    public ObservableField<String> password = new ObservableField<>("");

    /**
     * Driven by clearMobileCommand from the focus state it receives.
     */
    public ObservableInt clearIconVisibility = new ObservableInt(View.INVISIBLE);
    /**
     * passwordVisible and passwordVisibleValue are flipped together by togglePasswordCommand; the
     * boolean serves data binding, and the one-shot event serves an observer.
     */
    public ObservableBoolean passwordVisible = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> passwordVisibleValue = new SingleLiveEvent<>();
    public ObservableInt codeVisibility = new ObservableInt(View.VISIBLE);//默认密码登录
    public Drawable openEyeIcon;//密码可视
    public Drawable closeEyeIcon;//密码不可视
    /**
     * Stays false from a successful code request until SmsCountDownTimer.onFinish sets it back.
     */
    public ObservableBoolean sendCodeEnabled = new ObservableBoolean(true);
    /**
     * Fired by sendCodeCommand only after the number passes RegexUtils.isMobileExact; it carries
     * no value.
     */
    public final SingleLiveEvent<Void> smsRequestEvent = new SingleLiveEvent<>();
    /**
     * Sends the code request itself; unlike sendCodeCommand it does no number check.
     */
    public BindingCommand<Void> requireSmsCommand = new BindingCommand<>(() -> {
        requireSmsVerification();
    });

    public PagerItemLoginVM(@NonNull Application application, DataRepository model) {
        super(application, model);
        mobile.set(model.getMobile());
        // Both eye drawables are loaded once from the application context here, not on each
        // toggle.
        openEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_open);
        closeEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_close);
    }

    //清空手机号
    public BindingCommand<Boolean> clearMobileCommand = new BindingCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // Gaining focus shows the clear icon; losing it hides the icon with INVISIBLE, which
            // keeps its layout space.
            if (hasFocus) {
                clearIconVisibility.set(View.VISIBLE);
            } else {
                clearIconVisibility.set(View.INVISIBLE);
            }
        }
    });

    //忘记密码
    public BindingCommand forgetPwdCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            startActivity(ForgetPwdActivity.class);
        }
    });

    //密码显示与隐藏
    public BindingCommand togglePasswordCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            passwordVisible.set(!passwordVisible.get());
            // The event starts null, so the first tap yields true and later taps alternate: null,
            // true, false, true; the boolean above starts false, so the two stay in step.
            passwordVisibleValue.setValue(passwordVisibleValue.getValue() == null ? true : !passwordVisibleValue.getValue());
        }
    });

    //验证码登录
    public BindingCommand loginByCodeCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            //验证码登录
            codeVisibility.set(View.GONE);
            // Hides the password section and shows the code section; backCommand does the reverse,
            // so exactly one of the two is visible after either runs.
            codeLayoutVisibility.set(View.VISIBLE);
        }
    });

    //密码登录
    public BindingCommand loginCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Password login reads mobile and password from the fields when the request is built;
            // see login().
            login();
        }
    });

    //验证码登录
    public ObservableField<String> captcha = new ObservableField<>("");
    /**
     * Replaced every second by SmsCountDownTimer.onTick and set to the retry text by onFinish.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");
    /**
     * Starts GONE while codeVisibility starts VISIBLE, so the page opens in password mode.
     */
    public ObservableInt codeLayoutVisibility = new ObservableInt(View.GONE);
    /**
     * 60,000 ms total with a 1,000 ms tick gives one label update per second; this one instance is
     * restarted for every successful request.
     */
    SmsCountDownTimer countDownTimer = new SmsCountDownTimer(1000 * 60, 1000);

    public BindingCommand sendCodeCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            //发送验证码
            if (RegexUtils.isMobileExact(mobile.get())) {
                // Validation only; an invalid number shows a long toast and no event fires.
                smsRequestEvent.call();
            } else {
                ToastUtils.showLong("请输入正确的手机号码");
            }

        }
    });

    //验证码登录返回
    public BindingCommand backCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Returns to password mode; captcha, the label and any running countdown are left as
            // they are.
            codeVisibility.set(View.VISIBLE);
            codeLayoutVisibility.set(View.GONE);
        }
    });

    //验证码登录按钮
    public BindingCommand registerLoginCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Code login reuses the two-argument login with the captcha in the password slot.
            login(mobile.get(), captcha.get());
        }
    });

    /**
     * 密码登录
     */
    private void login() {
        // The subscription is registered with the base view model through addSubscribe; the dialog
        // opens on subscribe, and every outcome (success, rejected code or error) closes it.
        addSubscribe(model.onLogin(mobile.get(), password.get())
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
                        dismissDialog();
                        // Only code 200 counts as success; any other code shows the server message
                        // and stores nothing.
                        if (200 == loginResult.getCode()) {
                            // mobile.get() is read again here, when the result arrives, not when
                            // the request started.
                            model.saveMobile(mobile.get());
                            model.saveUserId(loginResult.getData().getData().getUid());
                            String key = "REPLACE_WITH_KEY";
                            // The token arrives encrypted and is decrypted with
                            // CryptoUtils.Decrypt before anything is stored.
                            String result = CryptoUtils.Decrypt(loginResult.getData().getData().getToken(), key);
                            // The pattern [||] is a character class matching a single '|', so
                            // index 0 is the text before the first bar: for "abc|123" the stored
                            // token is "abc".
                            model.saveToken(result.split("[||]")[0]);
                            model.saveEnUserName(loginResult.getData().getData().getEnglish_name());
                            model.saveHeadImgUrl(loginResult.getData().getData().getAvatar());
                            model.saveSchool(loginResult.getData().getData().getSchool());
                            model.saveSchoolId(loginResult.getData().getData().getSid());
                            model.saveUserName(loginResult.getData().getData().getUsername());
                            model.saveBirthday(loginResult.getData().getData().getBirthday());
                            model.saveSex(loginResult.getData().getData().getSex());
                            model.saveUserInfo(loginResult.getData().getData().getUserInfo());
                            // A userInfo of 1 opens InformationEntryActivity without finishing any
                            // screen; any other value opens MainActivity and then finishes all
                            // activities tracked by AppManager.
                            if (1 == loginResult.getData().getData().getUserInfo()) {
                                startActivity(InformationEntryActivity.class);
                            } else {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();
                            }
                        } else {
                            ToastUtils.showShort(loginResult.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or mapping errors also close the dialog and show the throwable's
                        // message.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取验证码
     */
    @SuppressLint("CheckResult")
    private void requireSmsVerification() {
        // Sends the mobile, the literal "1" and captchaHint, with no progress dialog; on 200 it
        // starts the countdown and disables sending, and the server message is shown whatever the
        // code.
        addSubscribe(model.getCaptcha(mobile.get(), "1", captchaHint.get())
                .compose(RxSchedulers.schedulersTransformer()) //线程调度
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        if (result.getCode() == 200) {
                            countDownTimer.start();
                            sendCodeEnabled.set(false);
                        }
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure leaves sendCodeEnabled untouched, so sending stays possible.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * 验证码登录
     */
    private void login(final String mobile, final String pwd) {
        // Same flow as login(), but it calls onRegisterLogin with 0 as the third argument and
        // saves the mobile parameter captured at call time instead of re-reading the field.
        addSubscribe(model.onRegisterLogin(mobile, pwd, 0)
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
                        dismissDialog();
                        if (200 == loginResult.getCode()) {
                            model.saveMobile(mobile);
                            model.saveUserId(loginResult.getData().getData().getUid());
                            String key = "REPLACE_WITH_KEY";
                            String result = CryptoUtils.Decrypt(loginResult.getData().getData().getToken(), key);
                            model.saveToken(result.split("[||]")[0]);
                            model.saveEnUserName(loginResult.getData().getData().getEnglish_name());
                            model.saveHeadImgUrl(loginResult.getData().getData().getAvatar());
                            model.saveSchool(loginResult.getData().getData().getSchool());
                            model.saveSchoolId(loginResult.getData().getData().getSid());
                            model.saveUserName(loginResult.getData().getData().getUsername());
                            model.saveBirthday(loginResult.getData().getData().getBirthday());
                            model.saveSex(loginResult.getData().getData().getSex());
                            model.saveUserInfo(loginResult.getData().getData().getUserInfo());
                            if (1 == loginResult.getData().getData().getUserInfo()) {
                                startActivity(InformationEntryActivity.class);
                            } else {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();
                            }
                        } else {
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops pending ticks, so the timer no longer writes to the fields of this
        // cleared view model.
        countDownTimer.cancel();
    }

    /**
     * 60s倒计时
     */
    class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Reached after the full 60 s; the label switches to the retry text and sending is
            // enabled again.
            sendCodeText.set("重新验证");
            sendCodeEnabled.set(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45,300 ms left gives 45.
            String resendText = millisUntilFinished / 1000 + "秒后重发";
            sendCodeText.set(resendText);
        }
    }
}
