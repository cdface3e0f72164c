/*
 * Splash screen that shows the agreement dialog whenever the view model emits agreementEvent, then
 * starts auto login once that dialog reports it was dismissed. The layout, binding variable and
 * view model are supplied through the BaseActivity hooks, and the view model comes from the shared
 * ViewModelFactory.
 */
package com.calvedex.gotoschoolstu.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.AgreementDialog;
import com.calvedex.gotoschoolstu.ui.login.vm.SplashViewModel;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.SplashActivityBinding;

/**
 * SplashActivity of the app.
 */
public class SplashActivity extends BaseActivity<SplashActivityBinding, SplashViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event's value is ignored, and every emission opens a new agreement dialog.
        viewModel.agreementEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showAgreeDialog();
            }
        });
    }

    public void showAgreeDialog() {
        // Touching outside and pressing back are both disabled, so only the dismiss listener given
        // to AgreementDialog leads on to autoLogin.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new AgreementDialog(this, new AgreementDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 自动登录
                        viewModel.autoLogin();
                    }
                })).show();
    }

    @Override
    public SplashViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so it is reused across
        // configuration changes instead of being recreated.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SplashViewModel.class);
    }
}
