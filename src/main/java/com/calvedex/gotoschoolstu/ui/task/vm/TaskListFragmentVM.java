/*
 * Sets up a two-tab task list and relays button presses to the view as events. initData fills
 * titles and fragments in parallel, with index 0 for unfinished tasks and index 1 for finished
 * ones. It then fires dataLoadedEvent so the view can build its pager. The tab commands post the
 * matching index on tabIndexEvent.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.calvedex.gotoschoolstu.ui.task.fragment.TaskUnFinishedFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class TaskListFragmentVM extends BaseViewModel<DataRepository> {

    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public TaskUnFinishedFragment unfinishedFragment;
    public TaskUnFinishedFragment finishedFragment;

    //监听器：viewPage数据加载完成
    public SingleLiveEvent dataLoadedEvent = new SingleLiveEvent<>();
    //监听器：切换tab位置
    public SingleLiveEvent<Integer> tabIndexEvent = new SingleLiveEvent<>();

    public ObservableField<String> title = new ObservableField<>("全部作业");
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    public TaskListFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application,repository);
    }

    /**
     * Appends without clearing, so a second call would leave four entries in each list. Call it
     * once, and keep titles.get(i) as the label for fragments.get(i).
     */
    public void initData(){
        titles.add("未完成");

        unfinishedFragment = new TaskUnFinishedFragment(2);
        fragments.add(unfinishedFragment);

        titles.add("已完成");
        finishedFragment = new TaskUnFinishedFragment(1);
        fragments.add(finishedFragment);

        dataLoadedEvent.call();
    }

    public BindingCommand refreshCommand = new BindingCommand(new VoidAction() {

        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    public BindingCommand unfinishedTabCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // 0 matches the position of unfinishedFragment in fragments; 1 below matches
            // finishedFragment.
            tabIndexEvent.setValue(0);
        }
    });

    public BindingCommand finishedTabCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            tabIndexEvent.setValue(1);
        }
    });
}
