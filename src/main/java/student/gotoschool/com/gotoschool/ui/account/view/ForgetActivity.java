/*
 * First step of password recovery. The user enters a phone number, requests a verification code
 * through AccountApi.sendCode, and types the code. The reset button only checks both values with
 * InputValidator and hands them to ResetPassActivity as the "num" and "yzm" extras; no request is
 * made here to confirm the code. A 60-second CountDownTimer disables the code button between
 * requests and shows the seconds left, and onDestroy cancels it.
 */
package student.gotoschool.com.gotoschool.ui.account.view;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.result.Result;
import student.gotoschool.com.gotoschool.databinding.ForgetBinding;
import student.gotoschool.com.gotoschool.ui.account.api.AccountApi;
import student.gotoschool.com.gotoschool.util.InputValidator;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import student.gotoschool.com.gotoschool.util.ToastUtil;

public class ForgetActivity extends BaseActivity<ForgetBinding> implements View.OnClickListener
{

    private ForgetBinding binding;
    private AccountApi api;
    private String TAG = "ForgetActivity";
    private Context context;

    @Override
    public int getLayoutId()
    {
        return R.layout.account_forget_activity;
    }

    @Override
    public void init()
    {
        binding = getBinding();
        context = this;
        api = new AccountApi(this, this);
        binding.identifying.setOnClickListener(this);
        binding.btReset.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v)
    {

        switch (v.getId())
        {
            case R.id.bt_reset:
                //重置密码
                String phone = binding.etPhone.getText().toString();
                String codes = binding.etCode.getText().toString();

                // A false result from either check ends the click without opening the next screen.
                if (!InputValidator.checkPhone(context, phone))
                {
                    return;
                }
                if (!InputValidator.checkCode(context, codes))
                {
                    return;
                }
                Intent reset = new Intent(this, ResetPassActivity.class);
                reset.putExtra("num", phone);
                reset.putExtra("yzm", codes);
                startActivity(reset);

                break;
            case R.id.identifying:
                //获取验证码
                String phones = binding.etPhone.getText().toString();
                if (!InputValidator.checkPhone(context, phones))
                {
                    return;
                }
                // The countdown starts before the request is sent, so the button stays locked even
                // if sending then fails.
                countDownTimer.start();
                sendCode(phones);
                break;
        }
    }

    /**
     * Runs for 60000 ms in 1000 ms ticks. onTick gets the milliseconds left, and integer division
     * shows whole seconds, so 59400 gives 59. onFinish re-enables the button with its resend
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

    @Override
    protected void onDestroy()
    {
        // Cancelled before the view is torn down, so no later tick touches the binding of a
        // destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 重置密码
     **/
    private void sendCode(String phone)
    {
        // The second argument is "2" here, while the code-login screen passes "1".
        api.sendCode(phone, "2", new AccountApi.CodeCallback()
        {
            @Override
            public void onSuccess(String str)
            {
                Result res = JsonUtil.fromJson(str, Result.class);

                // Both branches show the server's result text, so the user sees the outcome
                // whatever the code.
                if (res.getCode() == 200)
                {
                    ToastUtil.show(ForgetActivity.this, res.getResult());
                } else
                {
                    ToastUtil.show(ForgetActivity.this, res.getResult());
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
}
