/*
 * Shows a popup with a captcha image for one session key, lets the user type the code, and reports
 * either the code or a cancel to optional listeners. onCreate wires the confirm and cancel buttons
 * and does the first image load. Tapping the image loads it again from the same session-key
 * address. Both buttons dismiss the popup before calling their listener. Confirm refuses a blank
 * entry with a toast and keeps the popup open.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.AppConfig;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 图形验证码弹框
 */
@SuppressLint("ViewConstructor")
public class VerificationCodeDialog extends BasePopupView {
    /**
     * Handed to AppConfig to build the image address, so every reload asks for a code tied to the
     * same session.
     */
    private final String sessionKey;

    public VerificationCodeDialog(@NonNull Context context, String sessionKey) {
        super(context);
        this.sessionKey = sessionKey;
    }

    /**
     * Both listeners may stay null; they are read only when a button is clicked, so they can be
     * set any time before that.
     */
    @Nullable
    private ConfirmClickListener confirmListener = null;
    @Nullable
    private CancelClickListener cancelListener = null;

    private void confirm(View v){
        final EditText code = findViewById(R.id.et_verification_code);
        String verificationCode = code.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty; nothing is dismissed
        // or reported in that case.
        if (TextUtils.isEmpty(verificationCode)){
            ToastUtils.toastMessage(code.getContext().getString(R.string.please_input_verification_code));
            return;
        }
        // The popup closes before the listener is told, so the listener runs after the dialog has
        // started dismissing.
        dismiss();
        if (confirmListener !=null) {
            confirmListener.acceptVerificationCode(verificationCode);
        }
    }

    private void cancel(View v){
        dismiss();
        if (cancelListener!=null) {
            cancelListener.onClick();
        }
    }

    /**
     * Glide loads the image into the view, and the click listener set here calls this method
     * again, so each tap on the image fetches a fresh code image.
     */
    private void refreshVerificationCode(){
        ImageView imageView = findViewById(R.id.iv_verification_code);
        Glide.with(imageView).load(AppConfig.imageVerificationCodeURL(sessionKey)).into(imageView);
        imageView.setOnClickListener(it -> refreshVerificationCode());
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_verification_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_confirm).setOnClickListener(this::confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(this::cancel);

        refreshVerificationCode();
    }

    public void setOnCancelClickListener(CancelClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnConfirmClickListener(ConfirmClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @FunctionalInterface
    public interface ConfirmClickListener {
        void acceptVerificationCode(String verificationCode);
    }

    @FunctionalInterface
    public interface CancelClickListener {
        void onClick();
    }
}
