/*
 * Loads one task's questions from the repository, shows each one as a MusicItemVM row, and submits
 * the task once every row is finished. requestNetwork needs taskId set first. It fills the
 * questions and musicItems lists together, so both always hold the same entries in the same order.
 * Each answered question goes through updateMEDTaskStatus, which marks its row finished and then
 * calls submitTask. submitTask sends the submission only when no row is left unfinished. On
 * success it fires successEvent and posts "update_task_home" on the shared RxBus.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.MEDTaskResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.MEDTaskEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class MEDDetailsFragmentVM extends BaseViewModel<DataRepository> {

    /**
     * Must be set before requestNetwork, which does nothing while it is null or empty; submitTask
     * sends the same id.
     */
    public String taskId;
    /**
     * Only the values 1 and 4 are checked, in requestNetwork, to fire successEvent as soon as the
     * data arrives.
     */
    public int taskType;
    public ObservableField<MEDTaskEntity> taskEntity=new ObservableField<>();
    public SingleLiveEvent<Integer> intEvent = new SingleLiveEvent<>();
    public ObservableList<MusicItemVM> musicItems = new ObservableArrayList<>();
    // 7 is the binding variable id of the item
    public ItemBinding<MusicItemVM> itemBinding = ItemBinding.of(7, R.layout.item_med_details_music_layout);
    /**
     * Rebuilt together with musicItems on every load, so questions.get(i) is the bean behind
     * musicItems.get(i).
     */
    public List<MusicBean> questions = new ArrayList<>();
    public MusicBean currentMusic;

    // fired when the task is done
    public SingleLiveEvent successEvent = new SingleLiveEvent<>();
    // fired when some questions are not finished yet
    public SingleLiveEvent unfinishedEvent = new SingleLiveEvent<>();


    public MEDDetailsFragmentVM(@NonNull Application application,DataRepository repository) {
        super(application, repository);
    }
    /**
     * Fires successEvent directly, without checking whether the rows are finished.
     */
    public BindingCommand completeCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            successEvent.call();
        }
    });

    /**
     * Stops at the first unfinished row and fires unfinishedEvent; finish() runs only if no row is
     * unfinished, which includes an empty list.
     */
    public BindingCommand submitCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            for (MusicItemVM vm : musicItems) {
                if (!vm.finished.get()) {
                    unfinishedEvent.call();
                    return;
                }
            }
            finish();
        }
    });
    //获取item位置
    public int getMusicItemPosition(MusicItemVM item){
        // Uses equals-based lookup, so it returns -1 for an item that is not in the current list.
        return  musicItems.indexOf(item);
    }

    //请求接口
    public void requestNetwork() {
        if (TextUtils.isEmpty(taskId)) return;
        Disposable disposable = model.requestMEDTaskInfo(taskId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<MEDTaskResult>() {
                    @Override
                    public void accept(MEDTaskResult s) throws Exception {
                        // Only code 200 with non-null data changes state; any other code is
                        // dropped without a message.
                        if (200 == s.getCode()) {
                            if (s.getData() != null) {
                                taskEntity.set(s.getData());
                                // Both lists are cleared before refilling, so a repeated load
                                // replaces the rows instead of duplicating them.
                                musicItems.clear();
                                questions.clear();
                                questions.addAll(s.getData().getQuestions());
                                for (MusicBean item : questions) {
                                    MusicItemVM vm = new MusicItemVM(MEDDetailsFragmentVM.this, item);
                                    musicItems.add(vm);
                                }

                                // For these types, success is signalled right after loading,
                                // before any answer is sent.
                                if(taskType == 1 || taskType == 4){
                                    successEvent.call();
                                }
                            }
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
    //提交作业
    public void submitTask(){
        // Returns silently while any row is unfinished, so it can be called after every answer.
        // For example, with 3 rows and 2 finished it returns; after the third is marked finished,
        // it submits.
        for (MusicItemVM vm : musicItems) {
            if (!vm.finished.get()) {
                return;
            }
        }
        final Disposable disposable = model.submitMEDTask(taskId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result s) throws Exception {
                        if (200 == s.getCode()) {
                            successEvent.call();
                            // Any RxBus subscriber listening for String events receives this value
                            // after a successful submission.
                            RxBus.getDefault().post("update_task_home");
                        } else {
                            com.calvedex.gotoschoolstu.utils.ToastUtils.toastMessage(s.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * position is used as an index into musicItems when the response arrives, so it must still
     * point to the row that belongs to questionId at that moment.
     */
    public void updateMEDTaskStatus(String questionId,String answerStr, int position){
        if (TextUtils.isEmpty(questionId))
            return;
        final Disposable disposable = model.updateMEDTaskStatus(questionId, answerStr)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result s) throws Exception{
                        if (200 == s.getCode()) {
                            // Only a 200 reply marks the row finished; any other code shows the
                            // server message and leaves the row unchanged.
                            musicItems.get(position).finished.set(true);
                        } else {
                            com.calvedex.gotoschoolstu.utils.ToastUtils.toastMessage(s.getMessage());
                        }
                        // Runs after every reply, success or not; submitTask itself decides
                        // whether all rows are done.
                        submitTask();//提交
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
