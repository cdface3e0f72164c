/*
 * Lets the user set a new password after verification. The phone number and the code from the
 * intent are copied into the view model. Each of the two password fields switches between masked
 * and plain text whenever its own visibility value in the view model changes. The screen also sets
 * up the title bar and the background image.
 */
package com.calvedex.gotoschoolstu.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.login.vm.ResetPwdViewModel;
import com.calvedex.gotoschoolstu.utils.ImageUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ResetPwdBinding;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseActivity<ResetPwdBinding, ResetPwdViewModel> {


    @Override
    public void initData() {
        super.initData();
        //设置标题栏
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.imageView, R.mipmap.bg_reset_pwd);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The extras "phone" and "code" become the view model's mobile and captcha. Without
        // extras, both keep whatever the view model already holds.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            viewModel.mobile = data.getString("phone");
            viewModel.captcha = data.getString("code");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // true shows the new password as plain text, and false masks it.
        viewModel.newPasswordVisibleValue.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (viewModel.newPasswordVisibleValue.getValue()) {
                    binding.newPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.newPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method moves the cursor, so when the field has text,
                // the cursor is placed back after its last character.
                if (!TextUtils.isEmpty(binding.newPasswordEditText.getText())) {
                    binding.newPasswordEditText.setSelection(binding.newPasswordEditText.getText().toString().length());
                }
            }
        });

        // The confirmation field is handled the same way but has its own visibility value, so the
        // two fields toggle independently.
        viewModel.confirmPasswordVisibleValue.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (viewModel.confirmPasswordVisibleValue.getValue()) {
                    binding.confirmPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.confirmPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (!TextUtils.isEmpty(binding.confirmPasswordEditText.getText())) {
                    binding.confirmPasswordEditText.setSelection(binding.confirmPasswordEditText.getText().toString().length());
                }
            }
        });
    }

    @Override
    public ResetPwdViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ResetPwdViewModel viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ResetPwdViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd_new_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
