/*
 * Sets up the app's main screen: a bottom tab bar with three labelled tabs, each hosting its own
 * fragment class in the frame layout, plus a double-press-to-exit back key. initData stores the
 * context and then builds the tabs. Tab changes restyle the tab labels through upDateTab. Each
 * time the screen resumes it finishes any SplashActivity still open.
 */
package com.calvedex.gotoschoolstu.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.login.SplashActivity;
import com.calvedex.gotoschoolstu.ui.main.fragment.ReadFragment;
import com.calvedex.gotoschoolstu.ui.main.fragment.TaskFragment;
import com.calvedex.gotoschoolstu.ui.main.fragment.TestFragment;
import com.calvedex.gotoschoolstu.view.FragmentTabHost;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityMainBinding;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {
    /**
     * Labels and fragment classes are paired by index, so both arrays must keep the same length
     * and order.
     */
    private String[] mTexts = {"作业", "读物", "测评"};
    private Class[] mFragment = {TaskFragment.class, ReadFragment.class, TestFragment.class};
    private FragmentTabHost mFragmentTabHost;
    private Context mContext;

    /**
     * Time in milliseconds of the last back press that armed the exit; 0 means no press yet.
     */
    private long time = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        mContext = this;
        initBottomTab();
    }

    @Override
    public void onBackPressed() {
        // The first press only shows the toast and records the time. A second press within 2000 ms
        // exits the app. A later press re-arms instead: a press at 1000 ms exits if the next comes
        // at 2500 ms, but at 3500 ms it shows the toast again and resets time.
        if (time <= 0) {
            ToastUtils.showShort("再按一次退出");
            time = System.currentTimeMillis();
        } else {
            long newTime = System.currentTimeMillis();
            if (newTime - time < 2000) {
                AppManager.getAppManager().AppExit();
            } else {
                ToastUtils.showShort("再按一次退出");
                time = newTime;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //退出之前所有登录页面
        AppManager.getAppManager().finishActivity(SplashActivity.class);
    }

    private void initBottomTab() {
        mFragmentTabHost = findViewById(R.id.tabhost);
        mFragmentTabHost.setup(mContext, getSupportFragmentManager(), R.id.frameLayout);
        for (int i = 0; i < mTexts.length; i++) {
            // Each tab's label text doubles as its tag, and its indicator is the view built by
            // getView.
            TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(mTexts[i]).setIndicator(getView(i));
            mFragmentTabHost.addTab(tabSpec, mFragment[i], null);
            mFragmentTabHost.getTabWidget().setDividerDrawable(null);
        }
        // The change listener fires only on a change, so the first tab's label is marked selected
        // by hand here.
        TextView textView = mFragmentTabHost.getTabWidget().getChildTabViewAt(0).findViewById(R.id.text);
        textView.setSelected(true);
        mFragmentTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String s) {
                // On every tab change this calls BaseApplication.b_3.play(1) and then restyles the
                // labels.
                BaseApplication.b_3.play(1);
                upDateTab(mFragmentTabHost);
            }
        });
    }

    private void upDateTab(FragmentTabHost tabHost) {
        // Marks as selected only the label of the current tab and clears every other one, so the
        // selected styling follows the active tab.
        for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
            View view = tabHost.getTabWidget().getChildTabViewAt(i);
            TextView tv = view.findViewById(R.id.text);
            if (tabHost.getCurrentTab() == i) {
                tv.setSelected(true);
            } else {
                tv.setSelected(false);
            }
        }
    }

    private View getView(int i) {
        // Inflates a fresh indicator view per tab and sets its label from mTexts at the same
        // index.
        View view = View.inflate(this, R.layout.tab_content_layout, null);
        TextView tv = view.findViewById(R.id.text);
        tv.setText(mTexts[i]);
        return view;
    }

    private void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragment.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
