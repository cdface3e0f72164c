/*
 * onCreate wires two buttons. Agree stores the agreement through a fresh DataRepository, closes
 * the popup and calls the listener given at construction. Disagree closes the popup and asks
 * AppManager to exit the app. The listener runs only on agreement.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.lxj.xpopup.core.BasePopupView;

import me.goldze.mvvmhabit.base.AppManager;

/**
 * 用户协议与隐私政策弹窗。同意后记住同意状态（下次启动不再弹出）并回调 onDismiss；不同意则退出应用。
 */
public class AgreementDialog extends BasePopupView {

    private TextView disagreeButton;
    private TextView agreeButton;
    /**
     * Must be non-null: the agree button calls it without a check.
     */
    private OnDismissListener dismissListener;

    public AgreementDialog(@NonNull Context context, OnDismissListener dismissListener) {
        super(context);
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_agreement_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        disagreeButton = (TextView) findViewById(R.id.tv_disagree);
        agreeButton = (TextView) findViewById(R.id.tv_agree);

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SplashViewModel reads this state on the next start and then skips the dialog.
                RepositoryProvider.provideDemoRepository().saveAgreementState(true);
                // Closing comes before the listener, so whatever the listener starts runs after
                // this popup is on its way out.
                AgreementDialog.this.dismiss();
                dismissListener.onDismiss();
            }
        });

        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved on this path, so the agreement is asked again on the next
                // start.
                AgreementDialog.this.dismiss();
                AppManager.getAppManager().AppExit();
            }
        });
    }

    /**
     * Runs once the user has agreed and the dialog is closed.
     */
    public interface OnDismissListener {
        void onDismiss();
    }
}
