/*
 * Shows a test-detail page in a WebView at the address passed in the "url" extra. It gives the
 * page a JavaScript bridge named "android" and sends it the user id after each load. Links on the
 * same host stay in this view, and links to other hosts go to an outside viewer. The page can use
 * the bridge to share a link, close the screen or open a point-reading list.
 */
package com.calvedex.gotoschoolstu.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.PointReadingListFragment;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityWebTestDetailsBinding;

public class TestDetailsWebActivity extends BaseActivity<ActivityWebTestDetailsBinding, BaseViewModel> {

    private WebSettings mWebSettings;

    /**
     * Stays empty if the intent has no extras.
     */
    private String webUrl = "";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_test_details;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void initData() {
        super.initData();

        //标题栏自适应控制
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init();
        //设置标题背景
        ImageUtils.setBackgroundImg(this, binding.toolbar, R.mipmap.bg_title);

        //初始化
        mWebSettings = binding.webView.getSettings();
        // JavaScript must be on for the bridge and the onTestLoad call below to work.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLightTouchEnabled(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        mWebSettings.setSupportZoom(true);//设置双击放大缩小页面
        //缩放操作
        mWebSettings.setUseWideViewPort(true);//支持双击
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAllowContentAccess(true);//Content Provider
        //缓存
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //不保存
        mWebSettings.setSavePassword(false);
        mWebSettings.setSaveFormData(false);

        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //禁止控件震动
        binding.webView.setHapticFeedbackEnabled(false);
        //与JS做交互
        binding.webView.addJavascriptInterface(new JsBridge(this), "android");

        // Loads the address that initParam read from the intent.
        binding.webView.loadUrl(webUrl);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, this calls the page's onTestLoad function with the
                // user id. The id is wrapped in a space on each side inside the quotes.
                binding.webView.loadUrl("javascript:onTestLoad(' "
                        + RepositoryProvider.provideDemoRepository().getUserId()
                        + " ')");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Another site opens in the browser, away from the bridge and the user id.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
                    // If no installed activity can view the link, it is dropped. Returning true
                    // still keeps it out of this WebView. When webUrl is empty its host is null,
                    // so every link that has a host goes this way.
                    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (browser.resolveActivity(getPackageManager()) != null) {
                        startActivity(browser);
                    }
                    return true;
                }
                // Same-host links load here, so the bridge and the onTestLoad call stay with them.
                binding.webView.loadUrl(url);
                return true;
            }

        });
    }

    @Override
    public void initParam() {
        super.initParam();
        //地址判别
        Bundle bundle = getIntent().getExtras();
        // Leaves webUrl as it was when the intent has no extras. A bundle without "url" sets it to
        // null.
        if (bundle != null) {
            webUrl = bundle.getString("url");
        }
    }

    @Override
    public void onBackPressed() {
        //如果有上个网页的话,就返回上个网页
        if (binding.webView.canGoBack()){
            binding.webView.goBack();
        }else {
            this.finish();
        }
    }

    /**
     * Its annotated methods are the ones the page can call through the "android" object. WebView
     * runs them on a background thread, not the UI thread.
     */
    public class JsBridge {

        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public String getUserId(){
            return RepositoryProvider.provideDemoRepository().getUserId();
        }

        @JavascriptInterface
        public void showShareDialog() {
            String title = getResources().getString(R.string.cp_share_title);
            String url = "http://share-test.example/share?user_id="
                    + RepositoryProvider.provideDemoRepository().getUserId();
            UMWeb umWeb = new UMWeb(url);
            umWeb.setTitle(title);
            umWeb.setThumb(new UMImage(TestDetailsWebActivity.this, R.mipmap.ic_launcher));   //缩略图
            umWeb.setDescription(title);    //描述
            new ShareAction(TestDetailsWebActivity.this)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }

        @JavascriptInterface
        public void onBack(){
            finish();
        }

        @JavascriptInterface
        public void transToPictureBookDetailByID(String category_id, String list_id){
            Bundle bundle = new Bundle();
            bundle.putString("category_id", category_id);
            bundle.putString("level_id", list_id);
            bundle.putString("type_id", "52");
            startContainerActivity(PointReadingListFragment.class.getCanonicalName(), bundle);
        }

    }

    /**
     * Reports each share outcome in a long toast. An error toast adds the throwable's message, and
     * a started share shows nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(TestDetailsWebActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(TestDetailsWebActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(TestDetailsWebActivity.this, "取消了", Toast.LENGTH_LONG).show();

        }
    };

}
