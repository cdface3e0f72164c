/*
 * Shows a paged popup with one page per task and a header above the pager that tracks the selected
 * page. The constructor stores the task list and view model, and onCreate builds the pages, hands
 * them to TaskPagerAdapter and wires the arrow buttons. Swiping and the arrows both go through the
 * ViewPager. Its page-change callback writes the position into currentIndex and then calls
 * updateDialogView, which fills in the page label, the remaining-time text and the star rating for
 * that task.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.main.vm.TaskFragmentVM;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.TaskPagerAdapter;

/**
 * 任务列表分页弹窗
 */
public class PagerTaskListDialog extends BasePopupView {

    /**
     * Passed unchanged to TaskPagerAdapter; the popup itself never calls it.
     */
    private TaskFragmentVM viewModel;
    private List<TaskDetailEntity> taskDetails;
    /**
     * Holds one inflated page per task, in list order, so page i is shown alongside
     * taskDetails.get(i).
     */
    private List<View> viewList = new ArrayList<>();
    private TaskPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private RatingBar ratingBar;
    private TextView limitTimeText;
    private TextView pageText;
    private Context context;
    private ImageView leftArrow;
    private ImageView rightArrow;
    /**
     * Follows the ViewPager's selected page. The arrows change it before calling setCurrentItem,
     * and onPageSelected writes the final position back.
     */
    private int currentIndex;
    /**
     * These four strings are read once, when the class loads, through AppUtils. updateDialogView
     * compares each task's remaining_time text against them to choose how the header looks.
     */
    private static final String hasTimedOutText = AppUtils.getString(R.string.has_timed_out);
    private static final String timedOutText = AppUtils.getString(R.string.timed_out);
    private static final String timedOutCompleteText = AppUtils.getString(R.string.timed_out_complete);
    private static final String alreadyCompleteText = AppUtils.getString(R.string.already_complete);

    public PagerTaskListDialog(@NonNull Context context, TaskFragmentVM model,
                               List<TaskDetailEntity> lists) {
        super(context);
        viewModel = model;
        this.context = context;
        taskDetails = lists;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_pager_task_list_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewPager = (ViewPager) findViewById(R.id.vp_task);
        ratingBar = (RatingBar) findViewById(R.id.dialog_ratingbar);
        limitTimeText = (TextView) findViewById(R.id.dialog_tv_limit_time);
        pageText = (TextView) findViewById(R.id.dialog_tv_page);

        // Inflates a page for every task before the adapter is created, because the adapter
        // receives the whole list of views at once.
        for (int i = 0; i < taskDetails.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_task_viewpager_new, null);
            viewList.add(view);
        }
        if (taskDetails != null && taskDetails.size() > 0) {
            pagerAdapter = new TaskPagerAdapter(context, viewList, taskDetails, viewModel);
            // Lets the adapter close this popup from inside a page.
            pagerAdapter.setDismissListener(new TaskPagerAdapter.DismissListener() {
                @Override
                public void dialogDismiss() {
                    PagerTaskListDialog.this.dismiss();
                }
            });
            viewPager.setAdapter(pagerAdapter);
            // Fills the header for the first page. currentIndex is still 0 here, so the label
            // reads "1/N".
            updateDialogView(0);
        }

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Must be assigned before updateDialogView, because the page label is built from
                // currentIndex rather than from position.
                currentIndex = position;
                updateDialogView(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        leftArrow = (ImageView) findViewById(R.id.iv_left);
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no wrap-around: on the first page a toast is shown and the page stays
                // put.
                if (currentIndex > 0) {
                    currentIndex--;
                    viewPager.setCurrentItem(currentIndex);
                } else {
                    ToastUtils.toastMessage("当前已是第一个");

                }
            }
        });

        rightArrow = (ImageView) findViewById(R.id.iv_right);
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last valid index is size - 1. With 3 tasks, the right arrow stops at index 2
                // and then shows a toast.
                if (currentIndex < taskDetails.size() - 1) {
                    currentIndex++;
                    viewPager.setCurrentItem(currentIndex);
                } else {
                    ToastUtils.toastMessage("没有更多了~");
                }
            }
        });

    }

    /**
     * 更新当前页的剩余时间与评分显示
     */
    private void updateDialogView(int position) {
        // Ignores positions past the end of the list, so the header is never filled from a missing
        // task.
        if (taskDetails.size() <= position) {
            return;
        }
        pageText.setText(currentIndex + 1 + "/" + taskDetails.size());
        String remaining_time = taskDetails.get(position).getRemaining_time();
        if (!TextUtils.isEmpty(remaining_time)) {
            // All three timed-out variants are shown the same way: the timed_out text in red, with
            // no icon.
            if (hasTimedOutText.equals(remaining_time) || timedOutText.equals(remaining_time) || timedOutCompleteText.equals(remaining_time)) {
                limitTimeText.setVisibility(VISIBLE);
                ratingBar.setVisibility(GONE);
                limitTimeText.setText(R.string.timed_out);
                limitTimeText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_red_2));
                limitTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (alreadyCompleteText.equals(remaining_time)) {
                limitTimeText.setVisibility(GONE);
                ratingBar.setVisibility(VISIBLE);
                limitTimeText.setText(remaining_time);
                limitTimeText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_yellow_1));
                Drawable drawable = AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_yiwanc);
                limitTimeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

            } else {
                // Any other non-empty value is treated as the time left. It is formatted into
                // p1_times_left and shown in green with a clock icon.
                limitTimeText.setVisibility(VISIBLE);
                ratingBar.setVisibility(GONE);
                limitTimeText.setText(AppUtils.getString(R.string.p1_times_left, remaining_time));
                limitTimeText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_green));
                Drawable drawable = AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_shijian);
                limitTimeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
        // This check runs last, so it decides the final visibility of both views. When is_answer
        // is neither 1 nor 4, the rating bar is hidden and reset to 0 whatever branch ran above.
        if (taskDetails.get(position).getIs_answer() == 1 || taskDetails.get(position).getIs_answer() == 4) {
            limitTimeText.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            // Converts a score out of 100 to a five-star mark. For example, 80 * 5 / 100 = 4.0
            // stars and 100 gives 5.0.
            float mark = Float.parseFloat(taskDetails.get(position).getStudent_score() + "") * 5 / 100f;
            ratingBar.setMark(mark);
        } else {
            ratingBar.setMark(0f);
            ratingBar.setVisibility(GONE);
        }
    }

}
