/*
 * Collects feedback text, a contact number and picked image paths through data binding, and sends
 * them as multipart fields through the repository's feedBack call. A submit first checks the
 * contact field, then an AsyncTask compresses the images off the main thread and builds at most
 * one file part. Back on the main thread it builds the text parts and subscribes to the request. A
 * 200 response clears the inputs and image list and fires submitSuccessEvent; any other code or an
 * error only shows a toast.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

/**
 * 我的 - 意见反馈界面业务层
 */

public class MyFeedBackFragmentVM extends BaseViewModel<DataRepository> {
    //关闭界面的事件
    public SingleLiveEvent closeEvent = new SingleLiveEvent();

    //意见内容
    public ObservableField<String> content = new ObservableField<>();
    //联系电话
    public ObservableField<String> contact = new ObservableField<>();

    /**
     * Set by the view before a submit. It must be non-null when submitFeedBack runs, since the
     * background loop iterates it directly; it is cleared after a 200 response.
     */
    public ArrayList<String> imagePaths;

    //提交成功，清空输入信息的事件
    public SingleLiveEvent submitSuccessEvent = new SingleLiveEvent();

    private List<MultipartBody.Part> imageParts;
    /**
     * Written in doInBackground and read in onPostExecute of the same task; it stays null when no
     * images were picked.
     */
    private MultipartBody.Part avatarPart;

    public MyFeedBackFragmentVM(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    //使用 BindingCommand封装操作
    public BindingCommand closeCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            submitFeedBack();
        }
    });

    /**
     * 提交意见反馈
     */
    @SuppressLint("StaticFieldLeak")
    public void submitFeedBack() {
        // TextUtils.isEmpty is true for both null and "", so neither the dialog nor the request
        // starts without a contact.
        if (TextUtils.isEmpty(contact.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }

        //异步处理图片压缩
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                List<File> files = new ArrayList<File>();
                // Each path is compressed, in order, so files keeps the order of imagePaths.
                for (String path : imagePaths) {
                    files.add(ImageUtils.compressImage(getApplication(), path));
                }
                // Reset on every run so an image from an earlier submit is never sent again.
                avatarPart = null;
                // Only the first compressed file is sent, under the form field "avatar". For
                // example, three paths give three compressions but one part built from
                // files.get(0).
                if(files.size() > 0){
                    File file = files.get(0);
                    RequestBody requestBody = RequestBody.create(MediaType.parse(MultipartBody.FORM.toString()), file);
                    //生成头像Part对象
                    avatarPart = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
                }


                return null;
            }

            //执行异步操作之前执行
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                //显示加载框
                showDialog();
            }

            //执行异步操作之后执行
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Map<String, RequestBody> params = new HashMap<>();
                // A null content becomes an empty string; contact needs no such guard because the
                // emptiness check above already passed.
                params.put("content", RequestBody.create(null, content.get() == null ? "" : content.get()));
                params.put("contact", RequestBody.create(null, contact.get()));
                params.put("uid", RequestBody.create(null, model.getUserId()));
                // avatarPart may be null here, which is the case with no images; the text fields
                // are always sent.
                addSubscribe(model.feedBack(params, avatarPart)
                        .compose(RxSchedulers.<Result>schedulersTransformer())
                        .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .subscribe(new ThrowingConsumer<Result>() {
                            @Override
                            public void accept(Result result) throws Exception {
                                dismissDialog();
                                // Only code 200 resets the form; the server message is shown in
                                // both branches.
                                if (200 == result.getCode()) {
                                    ToastUtils.showShort(result.getMessage());
                                    content.set("");
                                    contact.set("");
                                    // Clearing the shared list lets the view reset its picked
                                    // images when submitSuccessEvent fires.
                                    imagePaths.clear();
                                    submitSuccessEvent.call();

                                } else {
                                    ToastUtils.showShort(result.getMessage());
                                }
                            }
                        },  new ThrowingConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }));
            }
        }.execute();


    }
}
