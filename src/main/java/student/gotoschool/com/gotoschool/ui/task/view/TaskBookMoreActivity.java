/*
 * Shows pending and done task lists for one category in two tabs over a view pager, with the
 * screen titled from the "title" extra. The category id comes from the "cid" extra and is read
 * before the pager adapter is built, because both list factories are called with it. The toolbar's
 * back arrow closes the screen.
 */
package student.gotoschool.com.gotoschool.ui.task.view;

import android.content.Context;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.view.View;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.databinding.TaskBookMoreBinding;

public class TaskBookMoreActivity extends BaseActivity<TaskBookMoreBinding> {
    private Context context;

    private TaskBookMoreBinding binding;

    private AutoTransition transition;
    private Boolean expanded = false;

    private String categoryId;
    private String title;

    @Override
    public int getLayoutId() {
        return R.layout.main_task_more_activity;
    }

    @Override
    public void init() {
        binding = getBinding();
        context = this;
        // Without extras, categoryId and title stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            categoryId = extras.getString("cid");
            title = extras.getString("title");
        }

        // The adapter receives only the fragment classes and creates the fragments from them.
        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter adapter = new com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter(
                getSupportFragmentManager(), com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems.with(context)
                .add("待完成", PendingTaskListFactory.newInstance(categoryId).getClass())
                .add("已完成", DoneTaskListFactory.newInstance(categoryId).getClass())
                .create());
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);

        binding.tvTitle.setText(title);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
