/*
 * Shows a popup with a pager of task details, one page per TaskDetailEntity, and a header above
 * it. For the selected page, the header shows either a remaining-time label or a star rating. The
 * constructor always seeds the list with exactly one entity. onCreate inflates one page view per
 * entity and hands the views, entities and view model to TaskDetailPagerAdapter, whose dismiss
 * callback closes this popup. updateDialogView refreshes the header for page 0 during setup and
 * again on every page selection. The page indicator and both arrows start hidden.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.widget.RatingBar;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.TaskDetailPagerAdapter;

public class TaskDetailDialog extends BasePopupView {

    /**
     * Loaded once when the class is initialized. An entity's remaining_time is compared to these
     * exact strings, so any other wording falls through to the countdown branch.
     */
    private static final String HAS_TIMED_OUT_TEXT = AppUtils.getString(R.string.has_timed_out);
    private static final String TIMED_OUT_TEXT = AppUtils.getString(R.string.timed_out);
    private static final String TIMED_OUT_COMPLETE_TEXT = AppUtils.getString(R.string.timed_out_complete);
    private static final String ALREADY_COMPLETE_TEXT = AppUtils.getString(R.string.already_complete);
    private ViewPager viewPager;
    /**
     * pageViews and entities are index-aligned: page i uses pageViews.get(i) for its view and
     * entities.get(i) for its data.
     */
    private List<View> pageViews = new ArrayList<>();
    private List<TaskDetailEntity> entities;
    private TaskDetailPagerAdapter pagerAdapter;
    private Context context;
    private RatingBar ratingBar;
    private TextView limitTimeView;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private TextView pageIndicator;

    private TaskUnfinishedFragmentVM viewModel;
    /**
     * The selected page index. onPageSelected and the arrow handlers update it before the pager
     * moves.
     */
    private int currentPosition;

    public TaskDetailDialog(@NonNull Context context, TaskUnfinishedFragmentVM viewModel, TaskDetailEntity entity) {
        super(context);
        this.viewModel = viewModel;
        this.context = context;
        entities = new ArrayList<>();
        entities.add(entity);

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        viewPager = (ViewPager) findViewById(R.id.vp_task);
        ratingBar = (RatingBar) findViewById(R.id.dialog_ratingbar);
        limitTimeView = (TextView) findViewById(R.id.dialog_tv_limit_time);
        pageIndicator = (TextView) findViewById(R.id.dialog_tv_page);
        pageIndicator.setVisibility(View.GONE);
        // Views are inflated before the adapter is created, so both lists have the same size when
        // the adapter receives them.
        for (int i = 0; i < entities.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_task_viewpager_new, null);
            pageViews.add(view);
        }
        // The adapter is installed, and the header filled, only when at least one entity exists.
        // The constructor shown always adds one.
        if (entities != null && entities.size() > 0) {
            pagerAdapter = new TaskDetailPagerAdapter(context, pageViews, entities, viewModel);
            pagerAdapter.setDismissListener(new TaskDetailPagerAdapter.DismissListener() {
                @Override
                public void dialogDismiss() {
                    dismiss();
                }
            });
            viewPager.setAdapter(pagerAdapter);
            updateDialogView(0);
        }
        // Only onPageSelected is used. It keeps currentPosition in step with swipes and redraws
        // the header for the new page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                updateDialogView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        leftArrow = (ImageView) findViewById(R.id.iv_left);
        leftArrow.setVisibility(View.INVISIBLE);
        leftArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first page the arrow shows a toast instead of moving.
                if (currentPosition > 0) {
                    currentPosition--;
                    viewPager.setCurrentItem(currentPosition);
                } else {
                    ToastUtils.toastMessage("当前已是第一个");
                }
            }
        });
        rightArrow = (ImageView) findViewById(R.id.iv_right);
        rightArrow.setVisibility(View.INVISIBLE);
        rightArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currentPosition < entities.size()) {
                    currentPosition++;
                    viewPager.setCurrentItem(currentPosition);
                } else {
                    ToastUtils.toastMessage("没有更多了~");
                }
            }
        });
    }

    /**
     * Fills the header in two stages. First, a non-empty remaining_time chooses one of three
     * looks: red timed_out text with no icon, the completed label with a yellow color and icon, or
     * green countdown text with a clock icon. Second, is_answer overrides visibility: a value of 1
     * or 4 hides the time label and shows the scaled score, and any other value hides the rating.
     * An empty remaining_time skips the first stage, so the label keeps the styling of the
     * previous page.
     */
    private void updateDialogView(int position) {
        pageIndicator.setText(currentPosition + 1 + "/" + entities.size());
        String deadline = entities.get(position).getRemaining_time();
        if(!TextUtils.isEmpty(deadline)) {
            if (HAS_TIMED_OUT_TEXT.equals(deadline)
                    || TIMED_OUT_TEXT.equals(deadline)
                    || TIMED_OUT_COMPLETE_TEXT.equals(deadline)) {        // 已超时;超时;超时已完成; 直接显示只读文字
                limitTimeView.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
                // All three timed-out wordings collapse into the single timed_out text.
                limitTimeView.setText(R.string.timed_out);
                limitTimeView.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_red_2));
                limitTimeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else if (ALREADY_COMPLETE_TEXT.equals(deadline)) {     // 已完成
                limitTimeView.setVisibility(View.GONE);
                ratingBar.setVisibility(View.VISIBLE);
                limitTimeView.setText(deadline);
                limitTimeView.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_yellow_1));
                limitTimeView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_yiwanc),
                        null,
                        null,
                        null);
            } else {                                              // 正常
                limitTimeView.setVisibility(View.VISIBLE);
                ratingBar.setVisibility(View.GONE);
                // The raw remaining_time string is placed into the p1_times_left format.
                limitTimeView.setText(AppUtils.getString(R.string.p1_times_left, deadline));
                limitTimeView.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_green));
                limitTimeView.setCompoundDrawablesWithIntrinsicBounds(AppUtils.getContext().getResources().getDrawable(R.mipmap.icon_shijian),
                        null,
                        null,
                        null);
            }
        }
        if (entities.get(position).getIs_answer() == 1 || entities.get(position).getIs_answer() == 4) {       //已完成（已批改）
            limitTimeView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            // Maps a score out of 100 onto 5 stars: 80 gives 80 × 5 / 100 = 4.0, and 73 gives
            // 3.65. The score is turned into a string and parsed, so a value that does not parse
            // as a float throws NumberFormatException.
            float mark = (Float.parseFloat("" + entities.get(position).getStudent_score()) * 5) / 100;
            ratingBar.setMark(mark);
        } else {        //没完成的话
            // Resetting to 0 keeps a finished page's stars from carrying over to an unfinished
            // page.
            ratingBar.setMark(0.0f);
            ratingBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_pager_task_list_layout;
    }


}
