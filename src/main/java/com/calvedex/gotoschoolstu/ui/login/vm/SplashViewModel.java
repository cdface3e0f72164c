/*
 * Runs the splash screen's one-second wait and then decides where the app goes. When the timer
 * finishes, it checks TimeUtils.checkSignature and exits the app with a tip if that check fails.
 * If the agreement has not been accepted it fires agreementEvent; otherwise it calls autoLogin,
 * which routes by saved token, userInfo flag and first-launch state.
 */
package com.calvedex.gotoschoolstu.ui.login.vm;

import android.app.Application;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.ui.login.AccountManagementActivity;
import com.calvedex.gotoschoolstu.ui.login.InformationEntryActivity;
import com.calvedex.gotoschoolstu.ui.login.WelcomeActivity;
import com.calvedex.gotoschoolstu.ui.main.MainActivity;
import com.calvedex.gotoschoolstu.utils.TimeUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppUtils;
import unnamed.DataRepository;
import unnamed.SingleLiveEvent;

/**
 * @类名: SplashViewModel
 */
public class SplashViewModel extends BaseViewModel<DataRepository> {
    /**
     * Created and started in the constructor, so the wait begins as soon as the view model exists.
     */
    private SplashCountDownTimer countDownTimer;
    public SingleLiveEvent agreementEvent = new SingleLiveEvent();

    public SplashViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // 1,000 ms total with a 1,000 ms interval amounts to a single one-second delay before
        // onFinish.
        countDownTimer = new SplashCountDownTimer(1000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling keeps onFinish from navigating after the view model is cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 自动登录
     * 1，有Token且userInfo为0则跳转到主界面
     * 2，有Token且userInfo为1则跳转到信息录入界面
     * 3，否则首次启动跳到欢迎界面
     * 4，否则跳到登录界面
     */
    public void autoLogin() {
        // Checks run in order: a token with userInfo 2 matches neither of the first two, so it
        // falls through to the first-launch check just like a missing token.
        if (!TextUtils.isEmpty(model.getToken()) && model.getUserInfo() == 0) {
            startActivity(MainActivity.class);
        } else if (!TextUtils.isEmpty(model.getToken()) && model.getUserInfo() == 1) {
            startActivity(InformationEntryActivity.class);
        } else if (model.getFirstLaunchState()) {
            startActivity(WelcomeActivity.class);
        } else {
            startActivity(AccountManagementActivity.class);
        }
    }

    class SplashCountDownTimer extends CountDownTimer {

        public SplashCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (TimeUtils.checkSignature(AppUtils.getContext())) {
                // Agreement state is read from RepositoryProvider.provideDemoRepository(), not
                // from model; when it is unaccepted only the event fires and autoLogin is not
                // called on this path.
                if (!RepositoryProvider.provideDemoRepository().getAgreementState()) {
                    agreementEvent.call();
                } else {
                    autoLogin();
                }
            } else {
                ToastUtils.toastMessage(AppUtils.getContext().getResources().getString(R.string.tip_sign_error));
                // A failed check shows the tip string and then exits through AppManager.
                AppManager.getAppManager().AppExit();
            }
        }
    }
}
