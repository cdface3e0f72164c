/*
 * Lets the user recover a forgotten password. It sets up the title bar and the background image,
 * then waits for the view model's requestSmsEvent. Each event opens a verification code dialog for
 * the mobile number entered. Confirming the dialog stores the code in the view model and runs its
 * SMS request command.
 */
package com.calvedex.gotoschoolstu.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.VerificationCodeDialog;
import com.calvedex.gotoschoolstu.ui.login.vm.ForgetPwdViewModel;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ForgetPwdBinding;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdBinding, ForgetPwdViewModel> {


    @Override
    public void initData() {
        super.initData();
        //设置标题栏
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        ImageUtils.setBackgroundImg(this, binding.rightLayout, R.mipmap.bg_reset_pwd);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A new dialog is built for every event and shows the mobile number held at that moment.
        viewModel.requestSmsEvent.observe(this, ob -> {
            VerificationCodeDialog verificationCodeDialog = new VerificationCodeDialog(ForgetPwdActivity.this, viewModel.mobile.get());
            verificationCodeDialog.setOnConfirmClickListener(cd -> {
                // The captcha is set before requestSmsCommand runs, so the command sees the code
                // that was just entered.
                viewModel.captcha.set(cd);
                viewModel.requestSmsCommand.execute();
            });
            // Back dismisses the dialog, but a tap outside it does not, so a stray touch cannot
            // throw away a half-typed code.
            new XPopup.Builder(ForgetPwdActivity.this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(verificationCodeDialog)
                    .show();

        });
    }

    @Override
    public ForgetPwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ForgetPwdViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ForgetPwdViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd_new_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
