/*
 * Shows a preview of answers handed over by the launching screen. initParam copies the intent
 * extras (item id, answer list, title, book name, task id and answer type) into the view model.
 * initData then styles the title bar and background and asks the view model to build its views.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.task.vm.ADDPreviewActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AddPreviewActivityBinding;

public class ADDPreviewActivity extends BaseActivity<AddPreviewActivityBinding, ADDPreviewActivityVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_preview_layout;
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
        viewModel.initDataView();
    }

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() must not be null, since every value below is read from it. A missing key
        // gives null for the strings and the list, and 0 for the "flag" int.
        Bundle bundle = getIntent().getExtras();
        viewModel.tableItemId = bundle.getString("table_item_id");
        viewModel.answers = bundle.getParcelableArrayList("add_answer_list");
        viewModel.title.set(bundle.getString("title"));
        viewModel.bookName = bundle.getString("book_name");
        viewModel.taskId = bundle.getString("ans_info");
        viewModel.answerType = bundle.getInt("flag");
    }

    @Override
    public ADDPreviewActivityVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ADDPreviewActivityVM.class);
    }
}
