/*
 * Shows a tip text with two share icons and a close icon, leaving the actual sharing to the caller
 * through TaskShareListener. Each share icon first dismisses the popup and then calls
 * onWxircleClick or onWxClick. The one-argument constructor leaves the tip and the listener null,
 * so the text view gets null and the icons only close the popup.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.lxj.xpopup.core.BasePopupView;

public class TaskShareDialog extends BasePopupView {

    private TextView tipContentView;
    private ImageView wxCircleIcon;
    private ImageView wxIcon;
    private ImageView dismissIcon;
    private String tipContent;
    /**
     * May be null; both icon handlers check it before calling.
     */
    private TaskShareListener shareListener;

    public TaskShareDialog(@NonNull Context context) {
        super(context);
    }

    public TaskShareDialog(@NonNull Context context, String tipContent, TaskShareListener shareListener) {
        super(context);
        this.tipContent = tipContent;
        this.shareListener = shareListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tipContentView = findViewById(R.id.tv_tip_content);
        wxCircleIcon = findViewById(R.id.iv_wx_circle);
        wxIcon = findViewById(R.id.iv_wx);
        tipContentView.setText(tipContent);
        dismissIcon = findViewById(R.id.iv_dismiss);
        dismissIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        wxCircleIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before the callback lets the caller start its share flow after the
                // popup has closed.
                dismiss();
                if (shareListener != null) {
                    shareListener.onWxircleClick();
                }
            }
        });
        wxIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (shareListener != null) {
                    shareListener.onWxClick();
                }
            }
        });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_task_share_layout;
    }

    /**
     * Implemented by the caller. Each method runs after the popup has already been dismissed.
     */
    public interface TaskShareListener {
        /**
         * 微信点击
         */
        void onWxClick();

        /**
         * 朋友圈点击
         */
        void onWxircleClick();
    }
}
