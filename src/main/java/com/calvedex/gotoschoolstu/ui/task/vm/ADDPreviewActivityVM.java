/*
 * Backs the preview screen that summarizes scores for each page before a reading task is
 * submitted. The answers list and the identifying fields are set from outside, then initDataView
 * turns each answer into a ScoreItemVM row and fills the average, star and page-count texts. The
 * submit command maps answerType to a submit type and posts the average score. On success it opens
 * the score screen with the same identifiers and closes this screen and PointReadDetailsActivity.
 * On any other result it shows the server's message or the error in a toast.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.ADDTaskAnswerEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.activity.PointReadDetailsActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ADDScoreActivity;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DataRepository;
import unnamed.RxSchedulers;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.RxBus;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;
import unnamed.BindingCommand;

public class ADDPreviewActivityVM extends BaseViewModel<DataRepository> {
    //页面title
    public ObservableField<String> title = new ObservableField<>();
    //整套的平均得分
    public ObservableField<String> averageScore = new ObservableField<>();
    /**
     * Shows "5" until initDataView replaces it with the star value derived from the average score.
     */
    public ObservableField<String> starNum = new ObservableField<>("5");
    //共几页
    public ObservableField<String> pageCount = new ObservableField<>();
    //得分列表
    public ArrayList<ADDTaskAnswerEntity> answers;
    //总得分
    private int totalScore;
    //绘本名称
    public String bookName;
    //作业ID
    public String tableItemId;
    //题目ID
    public String taskId;
    //答题类型(3,10)
    public int answerType;
    /**
     * Rows rendered through itemBinding with item_add_preview_layout, one per entry in answers,
     * added in list order.
     */
    public ObservableList<ScoreItemVM> items = new ObservableArrayList<>();
    public ItemBinding<ScoreItemVM> itemBinding = ItemBinding.of(7, R.layout.item_add_preview_layout);
    //提交按钮点击事件
    public BindingCommand submitCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {

            // Only answer types 3 and 10 submit, as "0" and "1" respectively; any other type makes
            // the button do nothing.
            if (answerType == 3) {
                submitAnswer("0");
            }else if(answerType==10){
                submitAnswer("1");
            }
        }
    });

    public ADDPreviewActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Scales a 0–100 score onto five stars as a float string; for example, 81 gives 5 * 81 / 100 =
     * 4.05, returned as "4.05".
     */
    private String getStarNum(int score) {
        float rate = Float.parseFloat(String.valueOf(score));
        rate = 5 * rate / 100;
        return String.valueOf(rate);
    }

    /**
     * 初始化数据
     */
    public void initDataView() {
        for (ADDTaskAnswerEntity entity : answers) {
            totalScore += entity.getScore();
            ScoreItemVM vm = new ScoreItemVM(this, entity.getScore());
            items.add(vm);
        }
        // Integer division truncates the mean; for example, scores 90, 85 and 70 total 245, and
        // 245 / 3 gives 81. That truncated value also feeds the star text.
        int average = totalScore / answers.size();
        averageScore.set(String.valueOf(average));
        starNum.set(getStarNum(average));
        pageCount.set("共" + answers.size() + "页");
    }

    /**
     * 提交答案
     */
    public void submitAnswer(String submitType) {
        // The submitted score is the averageScore text set by initDataView, and the timestamp
        // comes from TimeUtils.getSystemTime at the moment of the call.
        addSubscribe(model.submitADDAns(model.getUserId(), tableItemId, String.valueOf(TimeUtils.getSystemTime()),
                taskId, averageScore.get(), submitType)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable s) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                               @Override
                               public void accept(Result result) throws Exception {
                                   dismissDialog();
                                   if (200 == result.getCode()) {
                                       //发送回调
                                       if ("0".equals(submitType)) {
                                           RxBus.getDefault().post("update_task_home");
                                       }

                                       Bundle bundle = new Bundle();
                                       bundle.putString("table_item_id", tableItemId);
                                       bundle.putString("title", title.get());
                                       bundle.putString("book_name", bookName);
                                       bundle.putInt("is_answer", 1);
                                       // answerType is passed on as flag so that the score screen
                                       // can choose its request type from it.
                                       bundle.putInt("flag", answerType);
                                       startActivity(ADDScoreActivity.class, bundle);
                                       // After starting the score screen, this screen and any open
                                       // PointReadDetailsActivity are both closed, so that going
                                       // back does not return to the finished task.
                                       finish();
                                       AppManager.getAppManager().finishActivity(PointReadDetailsActivity.class);
                                   } else {
                                       ToastUtils.showShort(result.getMessage());
                                   }
                               }
                           }, new ThrowingConsumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.getMessage());
                               }
                           }
                 ));
    }


}
