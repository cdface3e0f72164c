/*
 * Shows a bottom sheet with a question's correct answer and its explanation. The question comes
 * from whichever of two view models was passed in, and explainType selects which one is read. The
 * next button runs that view model's nextCommand and closes the sheet; the close button only
 * closes it.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookQuestionActivityVM;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXDetailsActivityVM;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 显示题目正确答案和解析的底部弹窗
 */
public class STExplainDialog extends BottomPopupView {

    private ZLXDetailsActivityVM zlxDetailsViewModel;
    private ErrorBookQuestionActivityVM errorBookViewModel;
    /**
     * Type 2 reads zlxDetailsViewModel and type 12 reads errorBookViewModel. With any other value,
     * the texts keep their layout defaults and the next button only closes the sheet.
     */
    private int explainType = 0;
    private TextView optionText;
    private TextView explainText;
    private TextView nextButton;
    private ImageView dismissButton;

    /**
     * Use this constructor with explainType 2, since that type reads only this view model.
     */
    public STExplainDialog(@NonNull Context context, ZLXDetailsActivityVM viewModel, int explainType) {
        super(context);
        this.zlxDetailsViewModel = viewModel;
        this.explainType = explainType;
    }

    /**
     * Use this constructor with explainType 12, since that type reads only this view model.
     */
    public STExplainDialog(@NonNull Context context, ErrorBookQuestionActivityVM viewModel, int explainType) {
        super(context);
        this.errorBookViewModel = viewModel;
        this.explainType = explainType;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_st_explain_layout;
    }

    public STExplainDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        optionText = (TextView) findViewById(R.id.tv_opt);
        explainText = (TextView) findViewById(R.id.tv_explain);
        nextButton = (TextView) findViewById(R.id.tv_next);
        dismissButton = (ImageView) findViewById(R.id.iv_dismiss);

        // currentQuestion is read once, when the sheet is created, so later changes to the
        // question do not update the text.
        if (2 == explainType) {
            optionText.setText("正确答案：" + zlxDetailsViewModel.currentQuestion.get().getAnswer());
            explainText.setText("解析：" + zlxDetailsViewModel.currentQuestion.get().getExplain());
        } else if (12 == explainType) {
            optionText.setText("正确答案：" + errorBookViewModel.currentQuestion.get().getAnswer());
            explainText.setText("解析：" + errorBookViewModel.currentQuestion.get().getExplain());
        }


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question is advanced first, then the sheet is dismissed.
                if (2 == explainType) {
                    zlxDetailsViewModel.nextCommand.execute();
                } else if (12 == explainType) {
                    errorBookViewModel.nextCommand.execute();
                }

                STExplainDialog.this.dismiss();
            }
        });

        // Closes the sheet without moving to the next question.
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                STExplainDialog.this.dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

}
