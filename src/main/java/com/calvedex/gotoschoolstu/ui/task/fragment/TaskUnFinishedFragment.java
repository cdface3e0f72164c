/*
 * Shows one pageable, pull-to-refresh list of tasks whose kind comes from the flag given at
 * construction. initData copies that flag into the view model's homeworkType, picks a page size
 * and an empty-state image from it, then issues the first request. The refresh and load-more
 * handlers share the view model's pageNum, items, status and homeworkType, and they re-request
 * through the same requestNetWork call. The view model reports back through statusChangedEvent,
 * which is stored in taskType, and through detailEvent, which opens a detail popup. Pause and
 * destroy are forwarded to the view model.
 */
package com.calvedex.gotoschoolstu.ui.task.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;
import com.calvedex.gotoschoolstu.ui.dialog.TaskDetailDialog;
import com.calvedex.gotoschoolstu.ui.task.vm.TaskUnfinishedFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.TaskItemBinder;
import unnamed.AppUtils;
import unnamed.TaskUnfinishedFragmentBinding;

public class TaskUnFinishedFragment extends BaseFragment<TaskUnfinishedFragmentBinding, TaskUnfinishedFragmentVM> {
    /**
     * With the no-argument constructor flag stays 0, so initData matches neither homework type and
     * leaves pageSize and playIcon at the view model's own values.
     */
    public TaskUnFinishedFragment() {
    }

    @SuppressLint("ValidFragment")
    public TaskUnFinishedFragment(int flag) {
        this.flag = flag;
    }

    /**
     * Holds the latest value from statusChangedEvent; it starts at 0 before any event arrives.
     */
    public int taskType = 0;
    public int flag;

    @Override
    public void initData() {
        super.initData();
        // homeworkType has to be set before the branches and the first request below, because both
        // read it from the view model rather than from flag.
        viewModel.homeworkType = flag;
        // Type 1 uses a page size of 8 with the bg_empty_finished image; type 2 sets a page size
        // of 0 with bg_empty_unfinish.
        if (viewModel.homeworkType == 1) {
            viewModel.pageSize = 8;
            viewModel.playIcon = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.bg_empty_finished);
        } else if (viewModel.homeworkType == 2) {
            viewModel.pageSize = 0;
            viewModel.playIcon = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.bg_empty_unfinish);
        }
        binding.setAdapter(new TaskItemBinder());
        // The first load uses the view model's current status and pageNum, whatever values they
        // hold at this point.
        viewModel.requestNetWork(viewModel.homeworkType, viewModel.status, viewModel.pageNum);
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(mClassicsHeader);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.
                Scale);
        binding.refreshLayout.setRefreshFooter(mClassicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and empties items before the request, so the reload
                // does not append to the old rows.
                viewModel.pageNum = 1;
                viewModel.items.clear();
                viewModel.requestNetWork(viewModel.homeworkType, viewModel.status, viewModel.pageNum);
                // finishRefresh is called right after the request is issued, so the header closes
                // without waiting for the response.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more advances pageNum by one before requesting; for example, after the
                // first page the next request asks for page 2.
                viewModel.pageNum++;
                viewModel.requestNetWork(viewModel.homeworkType, viewModel.status, viewModel.pageNum);
                binding.refreshLayout.finishLoadMore();
            }

            // This listener is registered only as the load-more listener; pull-to-refresh is
            // handled by the listener set above, so this onRefresh stays empty.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.statusChangedEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                taskType = integer;
            }
        });
        viewModel.detailEvent.observe(this, new Observer<TaskDetailEntity>() {
            @Override
            public void onChanged(@Nullable TaskDetailEntity taskDetailEntity) {
                // A new dialog is built for each detail event and receives the view model, so
                // actions taken in the dialog can reach back into this list's state.
                TaskDetailDialog taskDetailDialog = new TaskDetailDialog(getActivity(), viewModel, taskDetailEntity);
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .autoOpenSoftInput(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(taskDetailDialog)
                        .show();

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model's onDestory runs after the fragment's own teardown, so the view model can
        // release its resources along with the fragment.
        viewModel.onDestory();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    @Override
    public TaskUnfinishedFragmentVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity()
                .getApplication())).get(TaskUnfinishedFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_task_unfinished;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
