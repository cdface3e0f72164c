/*
 * Loads a web page whose URL arrives in the launch intent and lets the page's script call back
 * into the activity through the bridge registered as "android". When the page asks to record
 * speech, the request passes a runtime check for audio and storage permissions. The recording is
 * then scored, and the score, audio URL and expected answer are pushed back into the page by
 * calling its setRecordAnswer function. The back key first steps through web history, then falls
 * to the bridge's onBack, which may ask for confirmation depending on mrylType. A submit callback
 * from the page opens the score screen and closes this one. webUrl is read in initParam and must
 * be set before initData loads it.
 */
package com.calvedex.gotoschoolstu.ui.task.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.VoiceEvaluator;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationRet;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ActivityWebTestDetailsBinding;

/**
 * 描述：webview 定制
 */
@RuntimePermissions
public class ZLXWebDetailsActivity extends BaseActivity<ActivityWebTestDetailsBinding, BaseViewModel> {
    /**
     * Read from the "mryl_type" extra. Values 2 and 3 make leaving ask for confirmation, each with
     * its own tip text; any other value, including 0 when there are no extras, finishes at once.
     */
    private int mrylType;

    /**
     * Created lazily on the first recording and reused for later ones.
     */
    private TAIOralEvaluation oral;
    private WebJsBridge mJsInterface;
    private WebSettings mWebSettings;
    /**
     * Replaced by the "url" extra in initParam. Bundle.getString returns null when that key is
     * absent.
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

    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init();
        ImageUtils.setBackgroundImg(this, binding.toolbar, R.mipmap.bg_title);
        //初始化webview
        mWebSettings = binding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLightTouchEnabled(true);
        mWebSettings.setBuiltInZoomControls(true);//用于设置webview放大
        mWebSettings.setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        //设置支持缩放
        mWebSettings.setSupportZoom(true);
        //设置此属性，可任意比例缩放
        mWebSettings.setUseWideViewPort(true);
        //设置 WebView 是否通过 adjust screen size 样式显示
        mWebSettings.setLoadWithOverviewMode(true);
        //在 webview 中是否允许访问 content URL
        mWebSettings.setAllowContentAccess(true);
        //设置 appcache 是否启用
        mWebSettings.setAppCacheEnabled(true);
        //设置支持http https混合模式
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        mWebSettings.setSavePassword(false);
        //设置 WebView 表单数据是否保存
        mWebSettings.setSaveFormData(false);
        //设置缓存模式
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.setHapticFeedbackEnabled(false);
        // Page script reaches this object as window.android; only its @JavascriptInterface methods
        // are callable from the page.
        mJsInterface = new WebJsBridge(this);
        binding.webView.addJavascriptInterface(mJsInterface, "android");
        binding.webView.loadUrl(webUrl);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Another site opens in the browser, away from the bridge.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(webUrl).getHost())) {
                    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (browser.resolveActivity(getPackageManager()) != null) {
                        startActivity(browser);
                    }
                    return true;
                }
                binding.webView.loadUrl(url);
                return true;
            }

        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // 接收参数
        if (this.getIntent().getExtras() != null) {
            webUrl = this.getIntent().getExtras().getString("url");
            mrylType = this.getIntent().getExtras().getInt("mryl_type");
        }
    }

    @Override
    public void onBackPressed() {
        // Only when web history is exhausted does back defer to the bridge, so page-internal
        // navigation is undone before the screen can close.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            mJsInterface.onBack();
        }
    }

    /**
     * Scores speech against the prompt text. answer plays no part in scoring; it is only echoed
     * back to the page with the result. Each callback hops to the UI thread before touching views
     * or the dialog, whatever thread the evaluator calls from.
     */
    private void onTXRecord(String text, String answer) {
        if (oral == null) {
            oral = new TAIOralEvaluation();
        }

        VoiceEvaluator.voiceRecord(ZLXWebDetailsActivity.this, text, oral,
                new VoiceEvaluator.EvaluationCallback() {
                    @Override
                    public void success(final TAIOralEvaluationRet ret) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.dismissDialog();
                                // The cast truncates, so a pronAccuracy of 87.9 becomes 87.
                                final int score = (int) ret.pronAccuracy;

                                // Each argument is quoted with a space on either side, so a score
                                // of 87 reaches setRecordAnswer as " 87 ".
                                binding.webView.loadUrl("javascript:setRecordAnswer(' " + score + " ',' " + ret.audioUrl + " ',' " + answer + " ')");
                            }
                        });
                    }

                    @Override
                    public void fail() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.dismissDialog();
                                ToastUtils.toastMessage(getResources().getString(R.string.tip_voice_record_error));
                            }
                        });
                    }

                    // Shows the loading dialog; success and fail each dismiss it.
                    @Override
                    public void stop() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                viewModel.showDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Runs once the three permissions are granted, passing the page's text and answer on to the
     * evaluation.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void recordAudio(String text, String answer) {
        onTXRecord(text, answer);
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        // Shown when the user refuses the permission request.
        ToastUtils.showShort("请开启录音权限才可以进行语音评测");
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        // Shown when the user has chosen never to be asked again, so the permission can only be
        // granted from the system settings.
        ToastUtils.showShort("如需语音评测请前往设置开启录音权限");
    }

    @OnShowRationale({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("请开启录音权限才可以进行语音评测")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the permission helper, which picks recordAudio or one of the denial
        // handlers above.
        WebDetailsRecordAudioPermission.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public class WebJsBridge {
        private Context context;

        public WebJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onBack() {
            // Script calls arrive on a WebView background thread, so the method re-posts itself to
            // the main thread and returns; the second pass does the work. Calls from onBackPressed
            // are already on the main thread and run straight through.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onBack();
                    }
                });
                return;
            }
            // The dialog ignores outside touches and the back key, so only its buttons close it.
            // Confirm finishes the activity, and cancel keeps it open.
            if (mrylType == 2 || mrylType == 3) {
                String tip = "";
                if (mrylType == 2) {
                    tip = getResources().getString(R.string.tip_task_back);
                } else if (mrylType == 3) {
                    tip = getResources().getString(R.string.error_book_dialog_cancle_tip);
                }

                new XPopup.Builder(ZLXWebDetailsActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(ZLXWebDetailsActivity.this, tip, new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                finish();
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        }))
                        .show();
            } else {
                finish();
            }
        }

        @JavascriptInterface
        public void onRecord(final String text, final String answer) {
            // Moved to the UI thread because the permission request and its dialogs must start
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebDetailsRecordAudioPermission.requestRecordAudio(ZLXWebDetailsActivity.this, text, answer);
                }
            });
        }

        /**
         * Opens the score screen with the page's title, score and URL and a task_type of 15. It
         * then finishes, so going back from the score screen skips this page.
         */
        @JavascriptInterface
        public void onSubmitSuccess(String title, String score, String url) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("score", score);
            bundle.putString("url", url);
            bundle.putInt("task_type", 15);
            startActivity(ZLXScoreActivity.class, bundle);
            finish();
        }
    }
}
