/*
 * Hosts a two-page ViewPager and keeps its pair of tab titles styled to match the selected page.
 * The fragment reacts to its view model throughout. initData asks the view model to load.
 * dataLoadedEvent installs a TabPagerAdapter built from the view model's fragments and titles.
 * tabIndexEvent moves the pager to page 0 or 1, and refreshEvent opens a task-type selection popup
 * that slides in from the right. The page-change listener then restyles both titles when a swipe
 * or a setCurrentItem call selects a page.
 */
package com.calvedex.gotoschoolstu.ui.task.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.TaskTypeSelectDialog;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskListFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppUtils;
import unnamed.TaskListFragmentBinding;
import unnamed.TabPagerAdapter;

public class TaskListFragment extends BaseFragment<TaskListFragmentBinding, TaskListFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        // FLAG_HIDE_BAR hides the system bars for the host window before the layout is styled.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ImageUtils.setBackgroundImg(getActivity(), binding.loadingLayout, R.mipmap.bg_banji);
        // The pager has no adapter until the view model raises dataLoadedEvent, which is handled
        // in initViewObservable.
        viewModel.initData();
        // Only onPageSelected does any work; scroll and scroll-state callbacks are left empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                // The two titles always carry opposite styles: on page 0 the left title gets green
                // text on btn_yiwanc and the right gets white text on btn_weiwanc; page 1 swaps
                // them. Any other position leaves the styles as they were.
                if (position == 0) {
                    binding.rightTabTitle.setTextColor(AppUtils.getContext().getResources().getColor(R.color.white));
                    binding.rightTabTitle.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_weiwanc));
                    binding.leftTabTitle.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_green));
                    binding.leftTabTitle.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_yiwanc));
                } else if (position == 1) {
                    binding.rightTabTitle.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_green));
                    binding.rightTabTitle.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_yiwanc));
                    binding.leftTabTitle.setTextColor(AppUtils.getContext().getResources().getColor(R.color.white));
                    binding.leftTabTitle.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_weiwanc));
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        // The emitted value is ignored; every emission builds a new TaskTypeSelectDialog that
        // shares this fragment's view model, so a choice made in the popup can act on it directly.
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(false)
                        .asCustom(new TaskTypeSelectDialog(getActivity(), viewModel))
                        .show();
            }
        });
        viewModel.dataLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Each event replaces the adapter with a new one built from the view model's
                // current fragments and titles lists, using this fragment's child fragment manager.
                TabPagerAdapter mPagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
                        viewModel.fragments, viewModel.titles);
                binding.viewPager.setAdapter(mPagerAdapter);
            }
        });

        // The play(1) call runs for every emitted index, but only 0 and 1 move the pager; any
        // other value changes nothing else.
        viewModel.tabIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                BaseApplication.b_3.play(1);
                if (integer == 0) {
                    binding.viewPager.setCurrentItem(0);
                } else if (integer == 1) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        });

    }

    @Override
    public TaskListFragmentVM initViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so a recreated
        // fragment view gets the same instance, built through the application-level factory.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity()
                .getApplication())).get(TaskListFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_list;
    }

    @Override
    public int initVariableId() {
        return 7;
    }


}
