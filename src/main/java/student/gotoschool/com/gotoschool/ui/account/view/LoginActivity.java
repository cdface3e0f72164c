/*
 * Entry screen for signing in by phone and verification code. init first checks PrefsHelper for a
 * stored token; if it is non-empty, init opens MainActivity and finishes. Otherwise the user can
 * request a code, log in with phone and code, or switch to AccountLoginActivity for password
 * sign-in. A successful codeLogin reply is handled like the password path: the token is decrypted,
 * the student's fields are stored, and the user goes to PersonActivity or MainActivity depending
 * on the username. A 60-second timer throttles code requests and is cancelled in onDestroy.
 */
package student.gotoschool.com.gotoschool.ui.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.calvedex.gotoschoolstu.utils.CryptoUtils;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.MainActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.result.Result;
import student.gotoschool.com.gotoschool.api.result.StudentResult;
import student.gotoschool.com.gotoschool.databinding.LoginBinding;
import student.gotoschool.com.gotoschool.ui.account.api.AccountApi;
import student.gotoschool.com.gotoschool.ui.account.vm.StudentVm;
import student.gotoschool.com.gotoschool.util.InputValidator;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;
import student.gotoschool.com.gotoschool.util.UserStore;

public class LoginActivity extends BaseActivity<LoginBinding> implements View.OnClickListener
{

    private String TAG = "LoginActivity";
    private LoginBinding binding;
    private PrefsHelper prefs;
    private Context context;
    private AccountApi api;

    @Override
    public int getLayoutId()
    {
        return R.layout.account_login_activity;
    }

    @Override
    public void init()
    {
        binding = getBinding();
        context = this;
        prefs = new PrefsHelper(this);
        api = new AccountApi(context, this);
        // This is the same "token" key that the login callbacks below write, and a stored empty
        // string counts as signed out. finish does not return from init, so the listeners below
        // are still attached.
        if (!((String) prefs.get("token", "")).equals(""))
        {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        binding.identifying.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.passLogin.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise write to the binding after destroy.
        countDownTimer.cancel();
    }

    @Override
    public void onClick(View v)
    {
        // Both fields are read on every click, including the password-login one, though only the
        // branches below use them.
        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();

        switch (v.getId())
        {
            case R.id.pass_login:
                //密码登录，直接跳转
                startActivity(new Intent(this, AccountLoginActivity.class));
                break;
            case R.id.bt_login:
                //验证码登录,数据验证、并登录
                if (!InputValidator.checkPhone(context, phone))
                {
                    return;
                }
                if (!InputValidator.checkCode(context, code))
                {
                    return;
                }
                login(phone, code);//登录
                break;
            case R.id.identifying:
                //获取验证码
                String phones = binding.etPhone.getText().toString();
                if (!InputValidator.checkPhone(context, phones))
                {
                    return;
                }
                // Here the request is sent first and the countdown started after it, the reverse
                // of the recovery screen; both happen in the same click.
                sendCode(phones);
                countDownTimer.start();
                break;
        }
    }

    /**
     * 验证码登录
     **/
    private void sendCode(String phone)
    {
        // Passes "1" as the second argument. The reply's result text is shown whatever its code,
        // and no further action follows success.
        api.sendCode(phone, "1", new AccountApi.CodeCallback()
        {
            @Override
            public void onSuccess(String str)
            {
                Result res = JsonUtil.fromJson(str, Result.class);
                ToastUtil.show(context, res.getResult());
                if (res.getCode() == 200)
                {

                } else
                {
                    return;
                }
            }

            @Override
            public void onFailure(String str)
            {
                Log.e(TAG, str);
                ToastUtil.show(context, str);
            }
        });
    }

    //验证码登录
    private void login(String account, String password)
    {
        api.codeLogin(account, password, new AccountApi.LoginCallback()
        {
            @Override
            public void onSuccess(String str)
            {
                // Unlike the password screen, this one shows the success message before the token
                // is decrypted, so it appears even if storing fails.
                StudentResult res = JsonUtil.fromJson(str, StudentResult.class);
                if (res.getCode() == 200)
                {
                    ToastUtil.show(context, res.getRes().getMessage());
                    /*加密后的token*/
                    String togin = res.getRes().getStudent().getToken();
                    try
                    {
                        /*解密后的token*/
                        String tokenn = CryptoUtils.Decrypt(togin, "REPLACE_WITH_KEY");
                        // Any exception in this block is logged and navigation below is
                        // skipped, though prefs may be partly written.
                        prefs.put("id", res.getRes().getStudent().getUid());
                        // Keeps only the part of the decrypted token before the first '|', so x|9
                        // stores x.
                        prefs.put("token", tokenn.split("[||]")[0]);
                        prefs.put("name", res.getRes().getStudent().getUsername());
                        prefs.put("ename", res.getRes().getStudent().getEnglishName());
                        prefs.put("avatar", res.getRes().getStudent().getAvatar());
                        prefs.put("school", res.getRes().getStudent().getSchool());
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                        Log.e(TAG, e.toString());
                        return;
                    }

                    // Built only after all prefs writes succeeded. A username of "0" goes to
                    // PersonActivity with this object as the "user" extra and no UserStore.save;
                    // any other name goes to MainActivity after saving.
                    StudentVm user = new StudentVm(res.getRes().getStudent());
                    if (res.getCode() == 200)
                    {
                        if (res.getRes().getStudent().getUsername().equals("0"))
                        {
                            Intent intent = new Intent(LoginActivity.this, PersonActivity.class);
                            intent.putExtra("user", user);
                            startActivity(intent);
                        } else
                        {
                            UserStore.save(context, user);
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        }
                    }
                } else
                {
                    ToastUtil.show(context, res.getMessage());
                    return;
                }

            }

            @Override
            public void onFailure(String str)
            {
                // In this callback the failure is only shown, not logged.
                ToastUtil.show(context, str);
            }
        });
    }

    /**
     * Same 60000 ms timer as the recovery screen. Each tick disables the code button and shows
     * whole seconds left (l / 1000, so 30999 gives 30), and onFinish re-enables it with the resend
     * label.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000)
    {
        @Override
        public void onTick(long l)
        {
            binding.identifying.setEnabled(false);
            binding.identifying.setText(l / 1000 + "秒");
        }

        @Override
        public void onFinish()
        {
            binding.identifying.setEnabled(true);
            binding.identifying.setText("重新发送");
            countDownTimer.cancel();
        }
    };
}
