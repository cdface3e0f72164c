package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.UpdateResult;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 版本更新弹窗：显示新版本号，"立即更新"交给回调去下载，下载开始后（showProgress）改为显示下载进度；"取消"关闭弹窗并通知回调停止下载。
 */
public class ApkUpdateDialog extends BasePopupView {

    private UpdateResult.DataBean updateData;
    private UpdateCallback callback;
    private TextView versionText;
    private TextView updateButton;
    private TextView cancelButton;
    private ProgressBar progressBar;
    private TextView progressText;

    public ApkUpdateDialog(@NonNull Context context, UpdateResult.DataBean updateData, UpdateCallback callback) {
        super(context);
        this.updateData = updateData;
        this.callback = callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_apk_update_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        versionText = (TextView) findViewById(R.id.tv_version);
        updateButton = (TextView) findViewById(R.id.tv_update);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        progressBar = (ProgressBar) findViewById(R.id.pb_download);
        progressText = (TextView) findViewById(R.id.tv_progress);

        // The title field carries the new version code, e.g. "13".
        versionText.setText(getResources().getString(R.string.dialog_apk_update_version, updateData.getTitle()));

        // The dialog stays up: the caller asks for permissions and starts the download, then
        // calls showProgress.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onUpdate();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApkUpdateDialog.this.dismiss();
                callback.onCancel();
            }
        });
    }

    /**
     * Swaps the update button for the download progress, starting at 0%.
     */
    public void showProgress() {
        updateButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setVisibility(View.VISIBLE);
        setProgressBar(0);
    }

    /**
     * @param percent download progress, 0 to 100
     */
    public void setProgressBar(int percent) {
        progressBar.setProgress(percent);
        progressText.setText(percent + "%");
    }

    /**
     * Exactly one of these runs per button press; onCancel runs after dismissal.
     */
    public interface UpdateCallback {
        void onUpdate();

        void onCancel();
    }

    /**
     * The name MySettingFragment uses for the same callback.
     */
    public interface OnUpdateClickListener extends UpdateCallback {
    }
}
