/*
 * Loads one growth-show post for the detail screen and exposes it as bindable fields. taskId must
 * be set before requestNetwork is called. userId may be left empty, and then the repository's
 * current user id is used. A successful response fills showEntity, the display name and the lesson
 * title, and picks video or image from the post's url type. It then fires detailLoadedEvent so the
 * activity can render the media.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.data.source.http.Result.GrowthShowResult;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.StringUtils;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

public class ShowDetailActivityVM extends BaseViewModel<DataRepository> {

    public String taskId;
    public String userId;
    //成长秀实体
    public ObservableField<GrowthShowEntity> showEntity = new ObservableField<>();
    //详情内容
    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    //列表空view
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    //视频or图片
    public ObservableBoolean isVideo = new ObservableBoolean(false);
    // 界面详情数据加载完成事件
    public SingleLiveEvent detailLoadedEvent = new SingleLiveEvent();
    // 界面用户姓名
    public ObservableField<String> userNameText = new ObservableField<>();
    // 界面课程标题
    public ObservableField<String> lessonTitle = new ObservableField<>();

    public ShowDetailActivityVM(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 请求网络数据
     */
    public void requestNetwork() {

        // The fallback is written back to the field, so later calls reuse it without asking the
        // repository again.
        if (TextUtils.isEmpty(userId)) {
            userId = model.getUserId();
        }
        // The blocking dialog opens on subscribe and is closed in both the result callback and the
        // error callback.
        addSubscribe(model.getKCZTaskDetails(taskId, userId, model.getClassId())
                .compose(RxSchedulers.<GrowthShowResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<GrowthShowResult>() {
                    @Override
                    public void accept(GrowthShowResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // Only the first element is used. A null or empty list with code 200
                            // changes nothing and fires no event.
                            if (result.getData() != null && !result.getData().isEmpty()) {
                                showEntity.set(result.getData().get(0));
                                // A user name abc is shown as @abc. The lesson title passes
                                // through utf8ToString before display.
                                userNameText.set("@" + showEntity.get().getUser_name());
                                lessonTitle.set(StringUtils.utf8ToString(showEntity.get().getLesson_title()));
                                // Type "1" means image and "2" means video. Any other value leaves
                                // isVideo where it was, which is false on the first load.
                                if ("1".equals(showEntity.get().getUrltype())) {
                                    isVideo.set(false);
                                } else if ("2".equals(showEntity.get().getUrltype())) {
                                    isVideo.set(true);
                                }
                                // Fired last, after every field above is set, so observers read
                                // complete data.
                                detailLoadedEvent.call();
                            }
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
                }));
    }

}
