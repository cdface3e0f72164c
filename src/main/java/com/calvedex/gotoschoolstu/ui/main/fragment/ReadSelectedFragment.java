/*
 * Shows one reading page whose title text comes from the "title" argument set by ReadFragment,
 * with the system bars hidden.
 */
package com.calvedex.gotoschoolstu.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ReadSelectedBinding;

public class ReadSelectedFragment extends BaseFragment<ReadSelectedBinding,BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_read_selected_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();

        //隐藏系统栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText(getArguments().getString("title"));
    }
}
