/*
 * Each constructor stores one view model and leaves the other null. onCreate finds the code field
 * and the join button, and builds one listener whose success closes the drawer. A tap trims the
 * code and shows a toast and stops when the code is empty; otherwise it passes the code and that
 * listener to whichever view model was given.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.ui.usercenter.vm.MyInfoFragmentVM;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.lxj.xpopup.core.DrawerPopupView;

/**
 * 加入班级的侧边弹窗：输入班级码后，交给构造时传入的 view model 去加入班级。加入成功后关闭，失败时保留输入以便修改。
 */
public class AddClassDialog extends DrawerPopupView {

    private EditText classCodeInput;
    private TextView joinButton;
    /**
     * Exactly one of these two is set, by whichever constructor ran; if null was passed, a tap
     * with a valid code does nothing.
     */
    private TaskFragmentVM taskViewModel;
    private MyInfoFragmentVM myInfoViewModel;

    public AddClassDialog(@NonNull Context context, TaskFragmentVM viewModel) {
        super(context);
        this.taskViewModel = viewModel;
    }

    public AddClassDialog(@NonNull Context context, MyInfoFragmentVM viewModel) {
        super(context);
        this.myInfoViewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain et_class_code and tv_join, which onCreate looks up.
        return R.layout.dialog_add_class_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        classCodeInput = (EditText) findViewById(R.id.et_class_code);
        joinButton = (TextView) findViewById(R.id.tv_join);

        // One object serves both view models: MyInfoFragmentVM takes it under the name d.
        final d joinListener = new d() {
            @Override
            public void success() {
                dismiss();
            }

            @Override
            public void fail() {
            }
        };

        joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes "  AB12 " send "AB12", and an all-space entry becomes empty and
                // is rejected below.
                String code = classCodeInput.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort(getResources().getString(R.string.dialog_add_class_empty));
                    return;
                }
                // taskViewModel is checked first; with the shown constructors only one of the two
                // can be non-null.
                if (taskViewModel != null) {
                    taskViewModel.joinClassByCode(code, joinListener);
                } else if (myInfoViewModel != null) {
                    myInfoViewModel.joinClassByCode(code, joinListener);
                }
            }
        });
    }

    /**
     * Result of a join request; the view model shows the server's message itself.
     */
    public interface JoinListener {
        void success();

        void fail();
    }

    /**
     * The shortened name MyInfoFragmentVM.joinClassByCode uses for JoinListener.
     */
    public interface d extends JoinListener {
    }
}
