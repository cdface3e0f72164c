/*
 * Backs a two-page login/register pager. initData fills parallel title and fragment lists, then
 * fires initFinishedEvent so an observer can build the pager from them. The two tab commands each
 * push a page index through pageIndexEvent and set the paired selection flags. The constructor
 * loads the four tab drawables from the application context so bindings can pick the icon that
 * matches each flag.
 */
package com.calvedex.gotoschoolstu.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.fragment.PagerItemLoginFragment;
import com.calvedex.gotoschoolstu.ui.login.fragment.PagerItemRegisterFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class AccountManagementVM extends BaseViewModel<DataRepository> {
    /**
     * Parallel to fragments: the title at index i belongs to the fragment at index i, so both
     * lists must be appended together.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public SingleLiveEvent initFinishedEvent = new SingleLiveEvent();
    public SingleLiveEvent<Integer> pageIndexEvent = new SingleLiveEvent<>();

    /**
     * The tab commands always set loginSelected and registerSelected as opposites. Login starts
     * selected to match page 0.
     */
    public ObservableBoolean loginSelected = new ObservableBoolean(true);
    public ObservableBoolean registerSelected = new ObservableBoolean(false);
    //初始用于登录和注册自定义tab的选中图标
    public Drawable loginButtonDrawable, loginSelectedDrawable, registerSelectedDrawable,
            registerButtonDrawable;

    public ObservableInt loginTabIndex = new ObservableInt(0);
    public ObservableInt tabVisibility = new ObservableInt(View.INVISIBLE);


    public AccountManagementVM(@NonNull Application application,
                               DataRepository model) {
        super(application, model);
        loginButtonDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_login);
        loginSelectedDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_login_selected);
        registerSelectedDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_register_selected);
        registerButtonDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_register);
    }

    /**
     * Appends in a fixed order, so index 0 is the login page and index 1 the register page, the
     * same numbers the tab commands send. A second call appends another pair rather than replacing
     * the first.
     */
    public  void initData(){
        //登录
        titles.add("登录");
        PagerItemLoginFragment loginItemFragment = new PagerItemLoginFragment();
        fragments.add(loginItemFragment);
        //注册
        titles.add("注册");
        PagerItemRegisterFragment regiterItemFragment = new PagerItemRegisterFragment();
        // Only the register fragment gets a reference back to this view model.
        regiterItemFragment.setParentVM(this);
        fragments.add(regiterItemFragment);
        // Fired last so observers see both lists complete.
        initFinishedEvent.call();
    }

    public BindingCommand loginTabClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            pageIndexEvent.setValue(0);
            loginSelected.set(true);
            registerSelected.set(false);
        }
    });

    public BindingCommand registerTabClick = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            pageIndexEvent.setValue(1);
            loginSelected.set(false);
            registerSelected.set(true);
        }
    });
}
