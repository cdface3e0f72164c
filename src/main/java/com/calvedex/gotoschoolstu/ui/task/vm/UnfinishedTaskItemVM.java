/*
 * Holds one unfinished task row. The constructor fills the entity, a caller-given visibility, a
 * genre label and the publish-time text. A click hands the entity to the parent's detailEvent so
 * the parent can react to the selection.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.calvedex.gotoschoolstu.entity.TaskDetailEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingCommand;
import unnamed.VoidAction;

public class UnfinishedTaskItemVM extends ItemViewModel<TaskUnfinishedFragmentVM> {
    /**
     * 此条数据
     */
    public ObservableField<TaskDetailEntity> task = new ObservableField<>();
    /**
     * 发布时间
     */
    public ObservableField<String> publishTime = new ObservableField<>();
    /**
     * 类别tag
     */
    public ObservableField<String> genreLabel = new ObservableField<>();

    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * 父VM
     */
    private TaskUnfinishedFragmentVM fragmentVM;

    /**
     * 点击事件
     */
    public BindingCommand clickCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Sends whatever task currently holds, which is the entity set in the constructor
            // unless it was replaced later.
            viewModel.detailEvent.setValue(task.get());
        }
    });


    /**
     * 构造器
     */
    public UnfinishedTaskItemVM(@NonNull TaskUnfinishedFragmentVM viewModel, TaskDetailEntity data,int vi) {
        super(viewModel);
        task.set(data);
        // vi is passed through unchanged, so callers must supply a View visibility constant such
        // as View.VISIBLE or View.GONE.
        visibility.set(vi);
        fragmentVM = viewModel;
        // data must be non-null; each listed genre code maps to a fixed label, and an unlisted
        // code leaves genreLabel null, so the bound label shows nothing.
        switch (data.getGenre()) {
            case 5:
                genreLabel.set("早预习");
                break;
            case 1:
                genreLabel.set("做练习");
                break;
            case 2:
                genreLabel.set("单元测评");
                break;
            case 3:
                genreLabel.set("爱点读");
                break;
            case 9:
                genreLabel.set("磨耳朵");
                break;
            case 14:
                genreLabel.set("勤复习");
                break;
            case 7:
                genreLabel.set("酷创作");
                break;
            case 15:
                genreLabel.set("每日一练");
                break;
            case 8:
                genreLabel.set("趣配音");
                break;
            default:
                break;
        }
        // The text is built from getPublish_time with a " 发布" suffix.
        publishTime.set(data.getPublish_time() + " 发布");






    }
}
