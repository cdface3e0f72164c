/*
 * Password sign-in screen. init binds a view model, the login button, the forgot-password link and
 * a checkbox that shows or masks the password. A login click sends the typed account and password
 * through AccountApi.passwordLogin. A reply with code 200 has its token decrypted and the
 * student's fields written to PrefsHelper, and the user then goes either to PersonActivity or,
 * after UserStore.save, to MainActivity. Any other code, or a transport failure, only shows a
 * toast.
 */
package student.gotoschool.com.gotoschool.ui.account.view;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.calvedex.gotoschoolstu.utils.CryptoUtils;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.MainActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.result.StudentResult;
import student.gotoschool.com.gotoschool.databinding.AccountLoginBinding;
import student.gotoschool.com.gotoschool.ui.account.api.AccountApi;
import student.gotoschool.com.gotoschool.ui.account.vm.AccountLoginViewModel;
import student.gotoschool.com.gotoschool.ui.account.vm.StudentVm;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;
import student.gotoschool.com.gotoschool.util.UserStore;

public class AccountLoginActivity extends BaseActivity<AccountLoginBinding> implements View.OnClickListener
{

    final int requestCode = 11;
    private AccountLoginBinding binding;
    private AccountLoginViewModel viewModel;
    private AccountApi api;
    private PrefsHelper prefs;
    private Context context;
    private String TAG = "AccountLoginActivity";

    @Override
    public int getLayoutId()
    {
        return R.layout.account_password_login_activity;
    }


    @Override
    public void init()
    {
        binding = getBinding();
        context = this;
        viewModel = new AccountLoginViewModel();
        prefs = new PrefsHelper(this);
        binding.setViewModel(viewModel);
        // AccountApi receives the context and this activity, and every request in this screen goes
        // through this one instance.
        api = new AccountApi(context, this);
        binding.btLogin.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        binding.showPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Only the transformation method changes; the text in the field is kept, and both
                // branches end with the same cursor move.
                if (isChecked)
                {//设置为明码
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //转换后将EditText光标置于末尾
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                } else
                {//设置为密码
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //转换后将EditText光标置于末尾
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                }
            }
        });

    }

    //密码登录
    public void login(String account, String password)
    {
        // The reply arrives as a raw JSON string and onSuccess parses it into StudentResult. The
        // top-level code decides success, while the message shown on success comes from
        // res.getRes().
        api.passwordLogin(account, password, new AccountApi.LoginCallback()
        {
            @Override
            public void onSuccess(String str)
            {
                StudentResult res = JsonUtil.fromJson(str, StudentResult.class);
                // Only code 200 counts as success; for any other value the top-level message is
                // shown and nothing is stored.
                if (res.getCode() == 200)
                {
                    /*加密后的token*/
                    String togin = res.getRes().getStudent().getToken();
                    try
                    {
                        /*解密后的token*/
                        String tokenn = CryptoUtils.Decrypt(togin, "REPLACE_WITH_KEY");
                        // An exception here, from decryption or a null field, is logged and the
                        // toast and navigation below are skipped, though prefs may be left partly
                        // written.
                        prefs.put("id", res.getRes().getStudent().getUid());
                        // The split pattern is a character class matching a single '|', so only
                        // the text before the first '|' is stored. For example, a decrypted value
                        // of abc|42 stores abc, and a value with no '|' is stored whole.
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

                    // Reached only when every prefs write succeeded, because the catch above
                    // returns.
                    ToastUtil.show(context, res.getRes().getMessage());
                    if (res.getCode() == 200)
                    {
                        StudentVm user = new StudentVm(res.getRes().getStudent());
                        // A username of exactly "0" opens PersonActivity with the StudentVm as the
                        // "user" extra and without calling UserStore.save; any other name saves
                        // the user and opens MainActivity. This screen is not finished in either
                        // case.
                        if (res.getRes().getStudent().getUsername().equals("0"))
                        {
                            Intent intent = new Intent(AccountLoginActivity.this, PersonActivity.class);
                            intent.putExtra("user", user);
                            startActivity(intent);
                        } else
                        {
                            UserStore.save(context, user);
                            startActivity(new Intent(AccountLoginActivity.this, MainActivity.class));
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
                // onFailure gets a plain message rather than JSON, so it is logged and shown as it
                // is.
                Log.e(TAG, str);
                ToastUtil.show(context, str);
            }
        });
    }


    @Override
    public void onClick(View v)
    {
        // Ids other than the two registered buttons are ignored.
        switch (v.getId())
        {
            case R.id.bt_login://密码登录
                login(binding.etAccount.getText().toString(), binding.etPassword.getText().toString());
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
        }
    }
}
