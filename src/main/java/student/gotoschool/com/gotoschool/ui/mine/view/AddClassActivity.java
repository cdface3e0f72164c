/*
 * Lets the user join a class by entering a class code, which is sent with the stored token through
 * ClassApi before the screen reacts to the server's reply. A 200 reply posts a ClassAddedEvent so
 * other screens can reload, then closes this screen; a 401 reply logs the user out and opens the
 * login screen.
 */
package student.gotoschool.com.gotoschool.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.databinding.AddClassActivityBinding;
import student.gotoschool.com.gotoschool.api.result.Result;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.mine.presenter.ClassApi;
import student.gotoschool.com.gotoschool.ui.mine.model.ClassAddedEvent;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;

public class AddClassActivity extends BaseActivity<AddClassActivityBinding> {
    private AddClassActivityBinding binding;
    private Context context;
    private String token;
    private ClassApi classApi;
    private static final String TAG="AddClassActivity";

    @Override
    public void init() {
        binding=getBinding();
        context=this;
        // Read once here, so a token changed while this screen is open is not picked up.
        token=AppUtils.getToken(context);
        classApi=new ClassApi(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows a prompt instead of sending a request; the code that is
                // sent is trimmed.
                if(binding.etClassCode.getText().toString().equals("")){
                    ToastUtil.show(context,"请输入班级码！");
                }else {
                    addClass(binding.etClassCode.getText().toString().trim());
                }
            }
        });
    }

    private void addClass(String classCode) {

      classApi.addClass(token, classCode, new ClassApi.ClassCallback() {
          @Override
          public void onSuccess(String body) {
              Log.e(TAG,body);
                // The body is parsed as Result, and its message is shown for every reply before
                // the code is checked.
                Result result=JsonUtil.fromJson(body,Result.class);
                ToastUtil.show(context,result.getResult());
                if(result.getCode()==200){
                    // The event asks subscribers to reload and to show this message, so the same
                    // text also appears on the screen that refreshes.
                    ClassAddedEvent event=new ClassAddedEvent();
                    event.setRefresh(true);
                    event.setShowToast(true);
                    event.setMessage(result.getResult());
                    EventBus.getDefault().post(event);
                    finish();
                }else if(result.getCode()==401){
                    ToastUtil.show(AddClassActivity.this,result.getResult());
                    LogoutEvent logoutEvent=new LogoutEvent();
                    logoutEvent.setLoggedIn(false);
                    logoutEvent.setLogout(true);
                    EventBus.getDefault().post(logoutEvent);
                    PrefsHelper prefs=new PrefsHelper(AddClassActivity.this);
                    prefs.putString("token","");
                    prefs.putString("id","");
                    prefs.putString("avatar","");
                    Intent intent=new Intent(AddClassActivity.this,LoginActivity.class);
                    intent.putExtra("exit",true);
                    startActivity(intent);
                    finish();
                }

          }

          @Override
          public void onFailure(String message) {
              Log.e(TAG,message);
              ToastUtil.show(context,message);
          }
      });
    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_add_class_activity;
    }
}
