/*
 * Backs the result screen of a task. requestNetwork fetches the answered detail and writes the
 * first item's score into scoreText with the 分 suffix, while starNum holds that score scaled to
 * five stars. A property callback, registered in onCreate and removed in onDestroy, keeps starNum
 * in step with later scoreText changes and strips 分 before converting. detailCommand opens either
 * a web page for task type 15 or the per-question list, and the close and reload commands only
 * fire events for the activity.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.data.source.http.Result.DatiResult;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXItemListActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXWebDetailsActivity;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;

public class ZLXScoreActivityVM extends BaseViewModel<DataRepository> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    /**
     * Starts at "5", but onCreate overwrites it from scoreText, which gives "0" when no score is
     * set yet.
     */
    public ObservableField<String> starNum = new ObservableField<>("5");
    public String taskId;
    public int isAnswer;
    /**
     * Selects the target of detailCommand: 15 opens the web view, and any other value opens the
     * question list.
     */
    public int taskType;
    public String url;
    /**
     * closeEvent and reloadEvent carry no payload; the commands below only fire them.
     */
    public SingleLiveEvent closeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent reloadEvent = new SingleLiveEvent<>();
    public BindingCommand closeCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });
    public BindingCommand reloadCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            reloadEvent.call();
        }
    });
    public BindingCommand detailCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Type 15 passes url and mryl_type 4 to the web screen; every other type passes id,
            // the current title text and is_answer to the list screen.
            if(taskType==15){
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                bundle.putInt("mryl_type",4);
                startActivity(ZLXWebDetailsActivity.class,bundle);
            }
            else {
                Bundle bundle = new Bundle();
                bundle.putString("id", taskId);
                bundle.putString("title", title.get());
                bundle.putInt("is_answer", isAnswer);
                startActivity(ZLXItemListActivity.class, bundle);
            }
        }
    });

    /**
     * Scales a score out of 100 to five stars as score × 5 / 100: "80" gives 4.0, returned as
     * "4.0", and "73" gives "3.65"; a null score gives "0".
     */
    private String getStarNum(String score) {
        if (score == null) {
            return "0";
        }
        //分数换算成星星等级
        float score_num = Float.parseFloat(score) * 5 / 100;
        return "" + score_num;
    }

    public ZLXScoreActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Computes stars from the text present before the listener is attached, so the first value
        // does not wait for a change.
        starNum.set(getStarNum(scoreText.get()));
        // Paired with the removal in onDestroy, so the callback is not left attached after the
        // view model is destroyed.
        scoreText.addOnPropertyChangedCallback(scoreChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scoreText.removeOnPropertyChangedCallback(scoreChangeListener);
    }

    /**
     * Runs on every scoreText change; the 分 suffix that requestNetwork adds is removed first so
     * the text parses as a number, e.g. "90分" becomes "90" and 4.5 stars.
     */
    private final Observable.OnPropertyChangedCallback scoreChangeListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            String scoreStr = scoreText.get();
            if (scoreStr != null)
                scoreStr = scoreStr.replaceAll("分", "");
            starNum.set(getStarNum(scoreStr));
        }
    };

    // 数据获取
    public void requestNetwork() {
        // Without a task id no request is made.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.toastMessage("答题分数获取失败");
            return;
        }

        DataRepository mRespository = model;
        Disposable disposable = mRespository.getAnswerTaskDetail(model.getUserId(), taskId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<DatiResult>() {
                               @Override
                               public void accept(DatiResult datiResult) throws Exception {
                                   dismissDialog();
                                   if (200 == datiResult.getCode()) {
                                       if (datiResult.getData() != null && datiResult.getData().size() > 0) {
                                           // Only the first item's score is used; setting
                                           // scoreText fires the callback, and the next line sets
                                           // starNum again from the raw score, which gives the
                                           // same value.
                                           scoreText.set(datiResult.getData().get(0).getScore() + "分");
                                           starNum.set(getStarNum(datiResult.getData().get(0).getScore()));
                                       }
                                   } else
                                       ToastUtils.showShort(datiResult.getMessage());
                               }
                           }
                        , new ThrowingConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // A failure shows only the throwable's message and keeps the
                                // current score and stars.
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        });
        addSubscribe(disposable);
    }
}
