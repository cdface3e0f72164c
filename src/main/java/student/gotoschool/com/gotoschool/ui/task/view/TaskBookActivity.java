/*
 * Hosts two tab pages, pending and done task fragments, in a view pager tied to a tab strip. It
 * also has a panel that the expand button grows to full width or shrinks to zero width with an
 * animated transition. The isExpanded field holds the panel state and decides whether expandPanel
 * or collapsePanel runs on the next tap. Both methods change the panel's layout params and then
 * start a 300 ms transition. Both also update the binding's isExpanded and cancel-text variables,
 * and collapsing also hides the soft keyboard.
 */
package student.gotoschool.com.gotoschool.ui.task.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.databinding.TaskBookBinding;
import student.gotoschool.com.gotoschool.util.UiUtils;

public class TaskBookActivity extends BaseActivity<TaskBookBinding> {
    private Context context;
    private TaskBookBinding binding;

    private AutoTransition transition;
    /**
     * Panel state: true after expandPanel, false after collapsePanel; the expand button reads it
     * to pick the next action.
     */
    private Boolean isExpanded = false;

    @Override
    public int getLayoutId() {
        return R.layout.main_task_activity;
    }

    @Override
    public void init() {
        binding = getBinding();
        context = this;

        // Each tab gets a title and a fragment class, and the adapter creates the fragments from
        // those classes.
        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter adapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(
                getSupportFragmentManager(), com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(context)
                .add("待完成", TaskPendingFragment.newInstance().getClass())
                .add("已完成", TaskDoneFragment.newInstance().getClass())
                .create());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //展开或者收展开操作
                if (isExpanded) {
                    collapsePanel();
                } else {
                    expandPanel();
                }
            }
        });


        // The recycler view gets a vertical layout manager here, but no adapter is set on it in
        // this class.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(llm);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void expandPanel() {
        binding.setIsExpanded(true);
        binding.setCancelText("取消");
        // Expanding stretches the panel to the parent's width with a 10 dp margin on every side.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.panel.getLayoutParams();
        param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        param.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
        binding.panel.setLayoutParams(param);
        beginPanelTransition((ViewGroup) binding.panel);
        isExpanded = true;
    }

    private void collapsePanel() {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) binding.panel.getLayoutParams();
        // Collapsing sets the width to 0 px and keeps the same 10 dp margins.
        param.width = dpToPx(0);
        param.setMargins(dpToPx(10), dpToPx(10), dpToPx(10), dpToPx(10));
        binding.panel.setLayoutParams(param);
        beginPanelTransition((ViewGroup) binding.panel);
        isExpanded = false;
        binding.setIsExpanded(false);
        binding.setCancelText("");
        UiUtils.hideKeyboard(this);
    }

    void beginPanelTransition(ViewGroup container) {
        // A fresh AutoTransition is made on each call; beginDelayedTransition animates the
        // container from its current layout to the layout produced by the params just set.
        transition = new AutoTransition();
        transition.setDuration(300);
        TransitionManager.beginDelayedTransition(container, transition);
    }

    /**
     * Converts dp to pixels with the screen density and rounds to the nearest pixel: at density
     * 2.75, 10 dp gives 27.5 + 0.5 = 28.0, truncated to 28.
     */
    private int dpToPx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
