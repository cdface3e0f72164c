/*
 * Popup offering two choices, a unit test and a daily test, each routed to one method of
 * TypeSelectListener. Every tap closes the popup first and then calls the listener if there is
 * one. The listener comes from the two-argument constructor; the context-only constructor leaves
 * it null, so taps then just close the popup.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.lxj.xpopup.core.BasePopupView;

public class ZLXTypeSelectDialog extends BasePopupView {
    /**
     * Null when built with the context-only constructor; both click handlers check for that before
     * calling it.
     */
    private TypeSelectListener typeSelectListener;
    private TextView unitTestView, dailyTestView;
    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_zlx_type_select_layout;
    }

    public ZLXTypeSelectDialog(@NonNull Context context, TypeSelectListener typeSelectListener) {
        super(context);
        this.typeSelectListener = typeSelectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        unitTestView = findViewById(R.id.tv_unit_test);
        dailyTestView = findViewById(R.id.tv_daily_test);
        unitTestView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup whether or not a listener is set; the callback runs afterwards.
                dismiss();
                if (typeSelectListener != null) {
                    typeSelectListener.onUnitTestClick();
                }
            }
        });
        dailyTestView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (typeSelectListener != null) {
                    typeSelectListener.onDailyTestClick();
                }
            }
        });
    }

    public interface TypeSelectListener {
        void onUnitTestClick();

        void onDailyTestClick();
    }

    public ZLXTypeSelectDialog(@NonNull Context context) {
        super(context);
    }
}
