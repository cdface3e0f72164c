/*
 * Holds the publish screen's state and sends a photo or video, with its description, to the server
 * as a multipart upload. The two choose commands only fire single-shot events for the activity to
 * react to. The publish command reads publishInfo as it stands at tap time, so publishInfo must
 * already hold the chosen path, task and type. During the upload, percentages flow into
 * uploadProgress while progressVisibility shows the bar. A success broadcasts a refresh string and
 * closes the screen.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.data.source.http.Result.GrowthShowResult;
import com.calvedex.gotoschoolstu.entity.Publish;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.ProgressRequestBody;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class PublishShowActivityVM extends BaseViewModel<DataRepository> {
    //上传视频
    public SingleLiveEvent chooseVideoEvent = new SingleLiveEvent();
    //进度条
    public ObservableInt progressVisibility = new ObservableInt(View.GONE);
    //进度
    public SingleLiveEvent<Integer> uploadProgress = new SingleLiveEvent<>();
    //作业描述
    public ObservableField<String> description = new ObservableField<>();
    //上传照片
    public SingleLiveEvent choosePhotoEvent = new SingleLiveEvent();
    public Publish publishInfo = new Publish();
    //上传图片
    public BindingCommand choosePhotoCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            choosePhotoEvent.call();
        }
    });
    //上传视频
    public BindingCommand chooseVideoCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            chooseVideoEvent.call();
        }
    });
    //作业发布
    public BindingCommand publishCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The class id comes from the repository, not from publishInfo. Every argument is read
            // when the button is tapped, so later edits to publishInfo or description take effect.
            requestPublish(publishInfo.getPublishUrl(), publishInfo.getTaskId(), description.get(), publishInfo.getPublishType(), model.getClassId(), publishInfo.getScreenType());
        }
    });

    public PublishShowActivityVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 发布作业
     */
    public void requestPublish(String filePath, String taskId, String content, int node, String classId, int screenType) {

        // The checks run in this order, so an empty description is reported before a missing file.
        // Each failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toastMessage("作业描述不能为空");
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.toastMessage("请选择一张照片或者一段视频");
            return;
        }
        // 开启进度条
        progressVisibility.set(View.VISIBLE);
        // From here the bar stays visible until the result callback or the error callback hides
        // it.
        File file = new File(filePath);
        ProgressRequestBody requestBody = new ProgressRequestBody(file, "multipart/form-data", new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgressUpdate(int percent) {
                // Each percent reported while the body is written becomes a value on
                // uploadProgress, for the activity to draw.
                uploadProgress.setValue(percent);
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
        // The form part is named video for every file, whatever the publish type.
        MultipartBody.Part body = MultipartBody.Part.createFormData("video", file.getName(), requestBody);

        Map<String, RequestBody> map = new HashMap<>();
        // Text fields go as parts with no media type. The ints are turned into decimal strings, so
        // node 2 becomes "2", and the description passes through stringToUtf8 first.
        map.put("task_id", RequestBody.create(null, taskId));
        map.put("content", RequestBody.create(null, StringUtils.stringToUtf8(content)));
        map.put("node", RequestBody.create(null, node + ""));
        map.put("class_id", RequestBody.create(null, classId));
        map.put("screenType", RequestBody.create(null, screenType + ""));

        // addSubscribe registers the subscription with the base view model. The shared scheduler
        // transformer is applied before subscribing.
        addSubscribe(model.publishCourse(body, map)
                .compose(RxSchedulers.<GrowthShowResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ThrowingConsumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        progressVisibility.set(View.GONE);
                        // Only code 200 counts as success. Any other code keeps the screen open
                        // and shows the server's message.
                        if (200 == result.getCode()) {
                            // 发布成功刷新任务页面
                            ToastUtils.toastMessage(result.getMessage());
                            // The string is posted before finish, so the event goes out while this
                            // screen is closing.
                            RxBus.getDefault().post("update_task_home");
                            finish();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new ThrowingConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request failure also hides the bar and shows the throwable's message.
                        progressVisibility.set(View.GONE);
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

}
