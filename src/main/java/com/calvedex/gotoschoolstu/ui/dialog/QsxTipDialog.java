/*
 * Shows a confirmation popup with a message and two image buttons. Either button closes the popup
 * and then reports which one was tapped through the optional ConfirmCallback.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 带确认和取消按钮的提示弹窗
 */
public class QsxTipDialog extends BasePopupView {

    /**
     * Stays null when the one-argument constructor is used, and that value is what onCreate puts
     * in the message view.
     */
    private String content;
    private TextView contentText;
    private ImageView cancelButton;
    private ImageView confirmButton;
    private ConfirmCallback callback;

    public QsxTipDialog(@NonNull Context context) {
        super(context);
    }

    public QsxTipDialog(@NonNull Context context, String content, ConfirmCallback callback) {
        super(context);
        this.content = content;
        this.callback = callback;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_error_book_tip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        contentText = (TextView) findViewById(R.id.tv_tip_content);
        cancelButton = (ImageView) findViewById(R.id.iv_no);
        confirmButton = (ImageView) findViewById(R.id.iv_yes);

        contentText.setText(content);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs. With no callback, either button
                // only closes the popup.
                QsxTipDialog.this.dismiss();
                if (callback != null) {
                    callback.onConfirmClick();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QsxTipDialog.this.dismiss();
                if (callback != null) {
                    callback.onCancleClick();
                }
            }
        });
    }

    /**
     * Exactly one of the two methods is called per tap, after the popup has been dismissed.
     */
    public interface ConfirmCallback {
        void onConfirmClick();

        void onCancleClick();
    }
}
