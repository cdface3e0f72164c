/*
 * Backs the user-center screen by showing the user name and avatar from the repository, forwarding
 * tab, camera and album taps as one-shot events, and uploading a new avatar. modUserHeadImg treats
 * headImgUrl as a local image path, so that field must hold the chosen image before the call; the
 * method compresses the file and sends it with the user id. Updates made elsewhere reach this
 * model through RxBus, where an "update_user_info" string reloads the name and avatar. A
 * successful upload posts "update_home_head_img" on the same bus for other screens.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.utils.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.ValueCallback;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.RxBus;
import unnamed.ThrowingConsumer;
import unnamed.DisposableManager;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;
import unnamed.BindingCommand;

public class UserCenterFragmentVM extends BaseViewModel<DataRepository> {

    public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();
    public SingleLiveEvent cameraEvent = new SingleLiveEvent<>();
    public SingleLiveEvent albumEvent = new SingleLiveEvent<>();
    //退出登录确认框
    public SingleLiveEvent showExitDialog = new SingleLiveEvent<>();

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> headImgUrl = new ObservableField<>();

    /**
     * Rebuilt from the compressed file on every upload.
     */
    private MultipartBody.Part avatarPart;

    /**
     * Set in registerRxBus and handed to DisposableManager; removeRxBus removes this same
     * instance, so it relies on registerRxBus having run first.
     */
    private Disposable busDisposable;


    public BindingCommand cameraCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            cameraEvent.call();
        }
    });

    public BindingCommand albumCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            albumEvent.call();
        }
    });

    public UserCenterFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        userName.set(repository.getUserName());
        headImgUrl.set(repository.getHeadImgUrl());
    }

    public BindingCommand<Integer> tabCommand = new BindingCommand<>(new ValueCallback<Integer>() {
        @Override
        public void call(Integer position) {
            // Passes the tapped tab position unchanged to observers of tabEvent.
            tabEvent.setValue(position);
        }
    });


    public void modUserHeadImg() {
        Map<String, RequestBody> bodyMap = new HashMap<>();
        // The user id is sent as a plain text part with no media type, under the key "uid" in the
        // part map.
        bodyMap.put("uid", RequestBody.create(null, model.getUserId()));
        // headImgUrl is used here as a local file path, so it must already hold the picked image.
        File file = ImageUtils.compressImage(getApplication(),headImgUrl.get());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "avatar", and the part keeps the compressed file's name.
        avatarPart = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
        Disposable disposable = model.modUserHeadImg(bodyMap, avatarPart)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            // Only on code 200 is the new path saved to the repository and other
                            // screens notified; on any other code only the server message is
                            // shown, and the stored avatar stays as it was.
                            model.saveHeadImgUrl(headImgUrl.get());
                            RxBus.getDefault().post("update_home_head_img");
                            ToastUtils.showShort(result.getMessage());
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
                });
        addSubscribe(disposable);
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every String posted on the bus but acts only on "update_user_info", reloading
        // both fields from the repository.
        busDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new ThrowingConsumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {
                        if ("update_user_info".equals(message)) {
                            userName.set(model.getUserName());
                            headImgUrl.set(model.getHeadImgUrl());
                        }
                    }
                });
        DisposableManager.add(busDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Calls super first, then drops the bus subscription that registerRxBus created.
        DisposableManager.remove(busDisposable);
    }
}
