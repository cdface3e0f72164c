/*
 * Base for data-bound photo screens. onCreate inflates the layout from getLayoutId through
 * DataBindingUtil, keeps the binding and its root view, registers with the default EventBus and
 * then calls initView, so subclasses can use getBinding inside initView. onDestroy unregisters,
 * and while the screen is registered a LogoutEvent whose isExit is true finishes it.
 */
package student.gotoschool.com.gotoschool.photo;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import student.gotoschool.com.gotoschool.event.LogoutEvent;

public abstract class BaseTakePhotoActivity<T extends ViewDataBinding> extends MyTakePhotoActivity
{

    private T binding;
    private View rootView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        rootView=binding.getRoot();
        // Registration happens before initView and is undone in onDestroy, so the bus does not
        // keep a reference to a destroyed screen.
        EventBus.getDefault().register(this);
        initView();
    }

    public abstract
    @LayoutRes
    int getLayoutId();

    public abstract void initView();


    public T getBinding()
    {
        return binding;
    }
    public View getRootView()
    {
        return rootView;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Closes this screen when an exit event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ExitApp(LogoutEvent event)
    {
        if (event.isExit())
        {
            this.finish();
        }
    }
}
