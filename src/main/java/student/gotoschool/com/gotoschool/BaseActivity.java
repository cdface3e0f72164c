/*
 * Base for data-bound activities. In onCreate it inflates the subclass layout, registers with
 * EventBus, notifies the push agent and only then calls init, so getBinding is already usable
 * inside init. Every subclass receives LogoutEvent through ExitApp from registration until
 * onDestroy unregisters it. onPause and onResume report page visits to the analytics agent.
 */
package student.gotoschool.com.gotoschool;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.mine.view.AboutActivity;

public abstract class BaseActivity<T extends ViewDataBinding> extends RxAppCompatActivity {


    private T mBinding;
    private View mRootView;

    public final String CAPTCHA_REGISTER = "1";
    public final String CAPTCHA_MOD = "2";

    public static final int RESULT_CODE_SUCCESS = 200;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
       mRootView = mBinding.getRoot();
        // EventBus rejects registering a class with no @Subscribe method, and ExitApp meets that
        // requirement. The matching unregister in onDestroy stops the bus from holding a finished
        // activity.
        EventBus.getDefault().register(BaseActivity.this);
        PushAgent.getInstance(this).onAppStart();
        init();

    }

    public T getBinding() {
        return mBinding;
    }


    public abstract void init();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ExitApp(LogoutEvent event) {

        // With both flags set every activity finishes. With exit only, all activities except
        // MainActivity close. With logout only, all except AboutActivity close. Because the checks
        // are independent, finish may be called more than once for the same event.
        if (event.isLogout() && event.isExit()) {
            finish();
        }


        if (event.isExit() && !(this instanceof MainActivity)) {
            finish();
        }
        if (event.isLogout() && !(this instanceof AboutActivity)) {
            finish();
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 页面统计代码
         */
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @LayoutRes
    public abstract int getLayoutId();
}
