/*
 * Shows a web page under a title. The title and the URL are read from the intent extras "title"
 * and "url" before initData loads the page.
 */
package com.calvedex.gotoschoolstu.ui.login;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.WebAgreementBinding;

public class AgreementWebActivity extends BaseActivity<WebAgreementBinding, BaseViewModel> {


    /**
     * Defaults kept when the intent carries no extras.
     */
    private String title = "协议";
    private String webUrl = "";

    @Override
    public void initData() {
        super.initData();
        //设置标题栏
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();
        binding.titleText.setText(title);
        binding.webView.loadUrl(webUrl);
    }

    @Override
    public void initParam() {
        super.initParam();
        // With extras present, a missing key sets its field to null, because Bundle.getString
        // returns null.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            title = data.getString("title");
            webUrl = data.getString("url");
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_web_agreement;
    }


    @Override
    public int initVariableId() {
        return 7;
    }
}
