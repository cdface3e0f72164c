/*
 * Shows the user's message screen. The fragment supplies its layout and gets its view model from
 * the shared ViewModelFactory, scoped to this fragment. In initData it asks the view model to load
 * data from the network, then hides the system bars with ImmersionBar. initViewModel reads
 * getActivity(), so it works only while the fragment is attached to an activity.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyMessageFragmentVM;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MyMessageFragmentBinding;

/**
 * 功能：我的消息界面
 */
public class MyMessageFragment extends BaseFragment<MyMessageFragmentBinding, MyMessageFragmentVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_message;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MyMessageFragmentVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) ties the view model to this fragment, so repeated calls
        // return the same instance while the fragment lives.
        return ViewModelProviders.of(this, factory).get(MyMessageFragmentVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.requestNetworkData();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }

}
