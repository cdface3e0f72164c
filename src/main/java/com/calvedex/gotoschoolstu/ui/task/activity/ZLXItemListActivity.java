/*
 * Lists the items of one task. initParam takes the task id, title and answered state from the
 * intent. initData styles the bar and background and starts the network request.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXItemListActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityZlxItemListBinding;

public class ZLXItemListActivity extends BaseActivity<ActivityZlxItemListBinding, ZLXItemListActivityVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_zlx_item_list_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(false).init();
        ImageUtils.setBackgroundImg(this,binding.linearLayout, R.mipmap.bg_aidiandu_shu);
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() must not be null, since every value below is read from it.
        Bundle bundle = getIntent().getExtras();
        viewModel.taskId = bundle.getString("id");
        viewModel.title = bundle.getString("title");
        int isAnswered = bundle.getInt("is_answer");
        // The answered state is remapped before it reaches the view model: 2 becomes 1, 3 becomes
        // 4, and any other value passes through unchanged, including 0 for a missing extra. For
        // example, a list opened with state 3 gives the view model 4.
        if(isAnswered == 2){
            viewModel.isAnswer = 1;
        }else if(isAnswered == 3) {
            viewModel.isAnswer = 4;
        }
        else {
            viewModel.isAnswer = isAnswered;
        }
    }

    @Override
    public ZLXItemListActivityVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ZLXItemListActivityVM.class);
    }
}
