/*
 * Sets a new password in one of two modes, chosen by the launching intent's extras. If a
 * verification code ("yzm") is present, the password is reset using the phone number ("num") and
 * that code. If the code is missing or empty, the signed-in user's password is changed using the
 * stored user key. Both fields have show/hide toggles, and the two entries must match before any
 * request is made. A successful reset logs the user out and returns to LoginActivity, while a
 * successful change just closes the screen.
 */
package student.gotoschool.com.gotoschool.ui.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.result.Result;
import student.gotoschool.com.gotoschool.databinding.PasswordResetBinding;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.account.api.AccountApi;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;

public class ResetPassActivity extends BaseActivity<PasswordResetBinding>{
    private Context context;
    private PasswordResetBinding binding;
    private String tag="ResetPassActivity";
    private String phoneNum;
    private PrefsHelper prefs;
    /**
     * Starts as the empty string, so with no extras at all the change-password branch runs; an
     * extra bundle without "yzm" gives null, which that branch also accepts.
     */
    private String verifyCode="";
    private AccountApi presenter;
    @Override
    public int getLayoutId() {
        return R.layout.account_password_reset_activity;
    }

    @Override
    public void init() {
        Bundle bundle=getIntent().getExtras();
        prefs = new PrefsHelper(this);
        if(bundle!=null){
            phoneNum=bundle.getString("num");
            verifyCode=bundle.getString("yzm");
        }
        presenter=new AccountApi(this, this);
        binding=getBinding();
        context = this;

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            finish();
            }
        });
        binding.cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end of the text after the transformation method
                    // changes; the confirm field does the same below.
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                }else{
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                }
            }
        });
        binding.cbShowConfirm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().length());
                }else{
                    binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etConfirmPassword.setSelection(binding.etConfirmPassword.getText().length());
                }
            }
        });
        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both inputs are trimmed before comparing. A mismatch shows a toast and stops, so
                // no request is sent.
                String pass1=getInputText(binding.etPassword);
                String pass2=getInputText(binding.etConfirmPassword);
                if(!pass1.equals(pass2)){
                    ToastUtil.show(context,"两次密码输入不一样");
                    return;
                }
                resetPassword(phoneNum,verifyCode,pass1);
            }
        });
    }
    private String getInputText(TextView et){
        return et.getText().toString().trim();
    }
    /**
     * A null or empty yzm selects the change-password call; any other value selects the phone and
     * code reset.
     */
    private void resetPassword(String phone, String yzm, String pass){
        // without a verification code the password of the current user is changed
        if(yzm==null||yzm.equals("")){
                // The user key stored by AppUtils identifies the account in place of the phone
                // number and code.
                String userKey= AppUtils.getUserKey(context);
                presenter.changePassword(pass,userKey,new AccountApi.LoginCallback(){
                    @Override
                    public void onSuccess(String response) {
                        Log.e(tag,response);
                        Result result=JsonUtil.fromJson(response,Result.class);
                        ToastUtil.show(context,result.getResult());
                        // The screen closes only on code 200; any other code leaves it open after
                        // showing the server's result text.
                        if(result.getCode()==200){
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.show(context,msg);

                    }
                });
                return;
        }
        presenter.resetPassword(phone, yzm, pass, new AccountApi.LoginCallback() {
            @Override
            public void onSuccess(String response) {
                Result result=JsonUtil.fromJson(response,Result.class);
                ToastUtil.show(context,result.getResult());
                if(result.getCode()==200){
                    // On success this posts a LogoutEvent through EventBus, blanks the "token" and
                    // "id" prefs, and starts LoginActivity with "exit" set to true before
                    // finishing.
                    LogoutEvent logoutEvent = new LogoutEvent();
                    logoutEvent.setLogin(false);
                    logoutEvent.setLogout(true);
                    EventBus.getDefault().post(logoutEvent);
                    prefs.put("token","");
                    prefs.put("id","");
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("exit", true);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.show(context,msg);
            }
        });
    }
}
