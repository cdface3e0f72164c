/*
 * A side drawer for choosing one of seven task-type filters. onCreate highlights the tab that
 * matches viewModel.unfinishedFragment.taskType. A tap sets the view model's title to the tab's
 * label, highlights that tab, posts the tab's integer code on the default RxBus, and closes the
 * drawer. The codes are: all 0, zyx 5, add 3, qfx 14, zlx 2, med 9 and kcz 7. onCreate and onClick
 * must keep this same mapping. The code requires the two-argument constructor, because onCreate
 * reads viewModel and updateView reads context.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskListFragmentVM;
import com.lxj.xpopup.core.DrawerPopupView;

import unnamed.RxBus;

public class TaskTypeSelectDialog extends DrawerPopupView implements View.OnClickListener {

    private Context context;
    private TextView allTab;
    private TextView zyxTab;
    private TextView addTab;
    private TextView qfxTab;
    private TextView zlxTab;
    private TextView medTab;
    private TextView kczTab;
    /**
     * Provides both the current filter, through its unfinishedFragment, and the observable title
     * that a selection writes.
     */
    private TaskListFragmentVM viewModel;

    public TaskTypeSelectDialog(@NonNull Context context) {
        super(context);
    }

    public TaskTypeSelectDialog(@NonNull Context context, TaskListFragmentVM viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        allTab = (TextView) findViewById(R.id.tv_all);
        zyxTab = (TextView) findViewById(R.id.tv_zyx);
        addTab = (TextView) findViewById(R.id.tv_add);
        qfxTab = (TextView) findViewById(R.id.tv_qfx);
        zlxTab = (TextView) findViewById(R.id.tv_zlx);
        medTab = (TextView) findViewById(R.id.tv_med);
        kczTab = (TextView) findViewById(R.id.tv_kcz);

        allTab.setOnClickListener(this);
        zyxTab.setOnClickListener(this);
        addTab.setOnClickListener(this);
        qfxTab.setOnClickListener(this);
        zlxTab.setOnClickListener(this);
        medTab.setOnClickListener(this);
        kczTab.setOnClickListener(this);

        // A taskType outside the seven codes leaves every tab in its layout default.
        int taskType = viewModel.unfinishedFragment.taskType;
        if (taskType == 0){
            updateView(allTab);
        } else if (5 == taskType){
            updateView(zyxTab);
        } else if (3 == taskType){
            updateView(addTab);
        } else if (14 == taskType){
            updateView(qfxTab);
        } else if (2 == taskType){
            updateView(zlxTab);
        } else if (9 == taskType){
            updateView(medTab);
        } else if (7 == taskType){
            updateView(kczTab);
        }

    }

    /**
     * Resets all seven tabs to gray with no background and then styles only the chosen tab, so
     * exactly one tab is highlighted afterwards. This holds even when the chosen tab was already
     * highlighted.
     */
    private void updateView(TextView textView) {
        allTab.setBackground(null);
        allTab.setTextColor(context.getResources().getColor(R.color.text_gray_1));

        zyxTab.setBackground(null);
        zyxTab.setTextColor(context.getResources().getColor(R.color.text_gray_1));

        addTab.setBackground(null);
        addTab.setTextColor(context.getResources().getColor(R.color.text_gray_1));

        qfxTab.setBackground(null);
        qfxTab.setTextColor(context.getResources().getColor(R.color.text_gray_1));

        zlxTab.setBackground(null);
        zlxTab.setTextColor(context.getResources().getColor(R.color.text_gray_1));

        medTab.setBackground(null);
        medTab.setTextColor(context.getResources().getColor(R.color.text_gray_1));

        kczTab.setBackground(null);
        kczTab.setTextColor(context.getResources().getColor(R.color.text_gray_1));

        textView.setBackground(context.getResources().getDrawable(R.drawable.radius_white_bg));
        textView.setTextColor(context.getResources().getColor(R.color.text_green));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_task_type_select_layout;
    }

    @Override
    public void onClick(View view) {
        // Example: tapping the kcz tab sets the title to the task_kcz string, highlights kczTab
        // and posts the boxed Integer 7. A click from any other view reaches the default case, and
        // the drawer only closes.
        switch (view.getId()) {
            case R.id.tv_all:
                viewModel.title.set(context.getResources().getString(R.string.task_all));
                updateView(allTab);
                RxBus.getDefault().post(0);
                break;
            case R.id.tv_zyx:
                viewModel.title.set(context.getResources().getString(R.string.task_zyx));
                updateView(zyxTab);
                RxBus.getDefault().post(5);
                break;
            case R.id.tv_add:
                viewModel.title.set(context.getResources().getString(R.string.task_add));
                updateView(addTab);
                RxBus.getDefault().post(3);
                break;
            case R.id.tv_qfx:
                viewModel.title.set(context.getResources().getString(R.string.lbl_task_qfx));
                updateView(qfxTab);
                RxBus.getDefault().post(14);
                break;
            case R.id.tv_zlx:
                viewModel.title.set(context.getResources().getString(R.string.task_zlx));
                updateView(zlxTab);
                RxBus.getDefault().post(2);
                break;
            case R.id.tv_med:
                viewModel.title.set(context.getResources().getString(R.string.task_med));
                updateView(medTab);
                RxBus.getDefault().post(9);
                break;
            case R.id.tv_kcz:
                viewModel.title.set(context.getResources().getString(R.string.task_kcz));
                updateView(kczTab);
                RxBus.getDefault().post(7);
                break;
            default:
                break;
        }
        // Runs for every click, including the default case, so any tap closes the drawer.
        dismiss();
    }
}
