/*
 * Resets the password for a mobile number. resetCommand compares the two entered passwords and,
 * only when they match, sends mobile, captcha and the new password through onResetPass. Each
 * password field has its own visibility pair, flipped by its toggle command, and its own icon,
 * shown only while that field has focus. A reply of 200 finishes the screen, and the server
 * message is shown for every reply.
 */
package com.calvedex.gotoschoolstu.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.ValueCallback;
import unnamed.VoidAction;

/**
 * 重置密码
 *
 * @className: ResetPwdViewModel
 */
public class ResetPwdViewModel extends BaseViewModel<DataRepository> {
    private static final String TAG = "ResetPwdViewModel";
    /**
     * Both start empty, so resetPassword can call equals before anything is typed; two empty
     * fields count as matching.
     */
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    /**
     * Each boolean is flipped together with its matching SingleLiveEvent by the toggle command for
     * the same field.
     */
    public ObservableBoolean newPasswordVisible = new ObservableBoolean(false);
    public ObservableBoolean confirmPasswordVisible = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> newPasswordVisibleValue = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> confirmPasswordVisibleValue = new SingleLiveEvent<>();
    /**
     * Set by the focus commands below: VISIBLE with focus, INVISIBLE without.
     */
    public ObservableInt newPasswordIconVisibility = new ObservableInt(View.INVISIBLE);
    public ObservableInt confirmPasswordIconVisibility = new ObservableInt(View.INVISIBLE);
    public BindingCommand resetCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Passes the public mobile and captcha fields as they stand at tap time; mobile is
            // seeded in the constructor, and captcha has no value until something assigns it.
            resetPassword(mobile, captcha, newPassword.get(), confirmPassword.get());
        }
    });
    public BindingCommand toggleNewPasswordCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            newPasswordVisible.set(!newPasswordVisible.get());
            // The event starts null, so the first tap gives true and later taps alternate.
            newPasswordVisibleValue.setValue(newPasswordVisibleValue.getValue() == null ? true : !newPasswordVisibleValue.getValue());
        }
    });
    public BindingCommand toggleConfirmPasswordCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            confirmPasswordVisible.set(!confirmPasswordVisible.get());
            // Same null-to-true start as the new-password toggle, kept separate so each field
            // switches on its own.
            confirmPasswordVisibleValue.setValue(confirmPasswordVisibleValue.getValue() == null ? true : !confirmPasswordVisibleValue.getValue());
        }
    });
    public BindingCommand<Boolean> newPasswordClearCommand = new BindingCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // Only the new-password icon reacts to this field's focus.
            if (hasFocus) {
                newPasswordIconVisibility.set(View.VISIBLE);
            } else {
                newPasswordIconVisibility.set(View.INVISIBLE);
            }
        }
    });

    public BindingCommand<Boolean> confirmPasswordClearCommand = new BindingCommand<>(new ValueCallback<Boolean>() {
        @Override
        public void call(Boolean hasFocus) {
            // Only the confirm-password icon reacts to this field's focus.
            if (hasFocus) {
                confirmPasswordIconVisibility.set(View.VISIBLE);
            } else {
                confirmPasswordIconVisibility.set(View.INVISIBLE);
            }
        }
    });
    public Drawable openEyeIcon;//密码可视
    public Drawable closeEyeIcon;//密码不可视
    /**
     * Read from the repository once in the constructor; later repository changes do not update it.
     */
    public String mobile;
    public String captcha;

    public ResetPwdViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        openEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_open);
        closeEyeIcon = ContextCompat.getDrawable(application, R.mipmap.account_close);
        mobile = model.getMobile();
    }

    /**
     * 重置密码
     */
    private void resetPassword(String mobile, String captcha, String newPwd, String confirmPwd) {
        // The comparison is exact and case-sensitive; a mismatch shows a toast and sends nothing.
        if (newPwd.equals(confirmPwd)) {
            // The subscription is registered through addSubscribe, and the dialog opens on
            // subscribe.
            addSubscribe(model.onResetPass(mobile, captcha, newPwd)
                    .compose(RxSchedulers.schedulersTransformer())  //线程调度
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
                            // The message is shown for every code, but the screen is finished only
                            // on 200.
                            ToastUtils.showShort(result.getMessage());
                            if (result.getCode() == 200) {
                                finish();
                            }
                        }
                    }, new ThrowingConsumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors close the dialog and show the throwable's message, leaving
                            // the screen open.
                            dismissDialog();
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    })
            );
        } else {
            com.calvedex.gotoschoolstu.utils.ToastUtils.toastMessage("两次密码输入不一样");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
