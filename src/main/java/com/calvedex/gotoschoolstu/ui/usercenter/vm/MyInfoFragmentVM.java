/*
 * Backs the profile screen: observable fields mirror profile values held by the repository, and
 * commands turn taps into view events or update requests. initValue copies the stored name,
 * English name, birthday, sex, mobile, school and class into the fields; it runs from the
 * constructor and again after each profile fetch. Each request shows the dialog on subscribe,
 * dismisses it on any result and toasts the server or error message. The name and birthday updates
 * store the new value in the repository only on code 200, while the sex toggle stores it before
 * sending. requestNetWork fetches the full profile, saves it, refreshes the fields and posts
 * "update_user_info" on RxBus.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.data.source.http.Result.UserInfoResult;
import com.calvedex.gotoschoolstu.entity.UserEntity;
import com.calvedex.gotoschoolstu.ui.dialog.AddClassDialog;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

/**
 * 我的 - 我的主页界面业务层
 */

public class MyInfoFragmentVM extends BaseViewModel<DataRepository> {
    //用户中文名
    public ObservableField<String> userName = new ObservableField<>();
    //英文名
    public ObservableField<String> englishName = new ObservableField<>();
    //用户的生日
    public ObservableField<String> birthday = new ObservableField<>();
    //默认性别是女孩
    public ObservableBoolean isMale = new ObservableBoolean(false);
    //手机号码
    public ObservableField<String> mobile = new ObservableField<>();
    //学校名称
    public ObservableField<String> school = new ObservableField<>();
    //班级名称
    public ObservableField<String> className = new ObservableField<>();
    //已获得星星
    public ObservableField<String> stars = new ObservableField<>();
    //使用APP的时间
    public ObservableField<String> appTime = new ObservableField<>();
    //优秀作业的个数
    public ObservableField<String> excellentHomework = new ObservableField<>();
    //班主任名字
    public ObservableField<String> teacherName = new ObservableField<>();
    //tab切换的事件
    public SingleLiveEvent<Integer> tabEvent = new SingleLiveEvent<>();
    //显示添加班级对话框的事件
    public SingleLiveEvent classDialogEvent = new SingleLiveEvent<>();
    //关闭当前页面的事件
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    //按钮切换的图片
    public Drawable boyDrawable;
    /**
     * Loaded once in the constructor alongside boyDrawable, for the view to pick between when
     * isMale changes.
     */
    public Drawable girlDrawable;

    /**
     * Field initializers, including those written after this constructor, run before its body, so
     * all observable fields exist by the time initValue fills them.
     */
    public MyInfoFragmentVM(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        boyDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_boy);
        girlDrawable = ContextCompat.getDrawable(application, R.mipmap.btn_girl);
        initValue();
    }

    //使用 BindingCommand封装操作
    public BindingCommand finishCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            finishEvent.call();
        }
    });

    public BindingCommand sexCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Sex is stored as "1" for male and "2" for female. The repository is written before
            // modSex runs because modSex reads model.getSex() rather than isMale.
            isMale.set(!isMale.get());
            if (isMale.get()) {
                model.saveSex("1");
            } else {
                model.saveSex("2");
            }
            modSex();
        }
    });

    public BindingCommand showInfoTabCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Tab index 0 is the info tab and 1 the account tab; the view reads the integer to
            // switch.
            tabEvent.setValue(0);
        }
    });

    public BindingCommand showAccountTabCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            tabEvent.setValue(1);
        }
    });

    public BindingCommand showClassDialogCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // The value 1 only triggers the observer; the view shows the dialog on any value.
            classDialogEvent.setValue(1);
        }
    });

    private void initValue() {
        userName.set(model.getUserName());
        englishName.set(model.getEnUserName());
        birthday.set(model.getBirthday());
        // Only the exact string "1" means male; "2", null or anything else shows the female state.
        if ("1".equals(model.getSex())) {
            isMale.set(true);
        } else {
            isMale.set(false);
        }
        mobile.set(model.getMobile());
        school.set(model.getSchool());
        className.set(model.getClassName());
    }

    /**
     * 请求加班接口
     */
    public void joinClassByCode(String classId, final AddClassDialog.d callback) {
        // Sends the stored user id with the class id. On code 200 it posts
        // "update_class_list_home" so the class list reloads, then calls callback.success; on
        // other codes it calls callback.fail. A network error only shows a toast, and neither
        // callback method runs. callback may be null.
        addSubscribe(model.addClass(model.getUserId(), classId)
                .compose(RxSchedulers.<Result>schedulersTransformer())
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
                        if (result.getCode() == 200) {
                            ToastUtils.showShort(result.getMessage());
                            RxBus.getDefault().post("update_class_list_home");
                            if (null != callback) {
                                callback.success();
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                            if (null != callback) {
                                callback.fail();
                            }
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

    /**
     * 修改用户生日
     */
    public void modBirthday() {
        // Sends the value already in the birthday field, so the view must set it first; the
        // repository copy changes only on code 200.
        addSubscribe(model.modBirthday(model.getUserId(), birthday.get())
                .compose(RxSchedulers.<Result>schedulersTransformer())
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
                            ToastUtils.showShort(result.getMessage());
                            model.saveBirthday(birthday.get());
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

    /**
     * 修改中文名
     */
    public void modCnName() {
        // After saving the new name, "update_user_info" is posted so other screens showing the
        // name reload.
        addSubscribe(model.modUserName(model.getUserId(), userName.get())
                .compose(RxSchedulers.<Result>schedulersTransformer())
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
                            ToastUtils.showShort(result.getMessage());
                            model.saveUserName(userName.get());
                            RxBus.getDefault().post("update_user_info");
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

    /**
     * 修改英文名
     */
    public void modEnName() {
        // Same flow as modCnName but for the English name, and without an RxBus post.
        addSubscribe(model.modEnName(model.getUserId(), englishName.get())
                .compose(RxSchedulers.<Result>schedulersTransformer())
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
                            ToastUtils.showShort(result.getMessage());
                            model.saveEnUserName(englishName.get());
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

    /**
     * 修改性别
     */
    public void modSex() {
        // Sends the sex already saved in the repository, not the isMale field.
        addSubscribe(model.modSex(model.getUserId(), model.getSex())
                .compose(RxSchedulers.<Result>schedulersTransformer())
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
                }));
    }

    /**
     * 请求网络
     */
    public void requestNetWork() {
        // Loads the full profile for the stored user id and refreshes every field on this screen.
        addSubscribe(model.getPersonInfo(model.getUserId())
                .compose(RxSchedulers.<UserInfoResult>schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        dismissDialog();
                        if (result.getCode() == 200) {
                            // A 200 response with null data changes nothing and shows no toast.
                            if (result.getData() != null) {
                                stars.set(result.getData().getMy_stars());
                                appTime.set(result.getData().getApp_time());
                                model.saveBirthday(result.getData().getBirthday());
                                model.saveEnUserName(result.getData().getEnglish_name());
                                model.saveSex(result.getData().getSex());
                                model.saveHeadImgUrl(result.getData().getAvatar());
                                model.saveUserName(result.getData().getUsername());
                                excellentHomework.set(result.getData().getExcellent_homework());
                                // Runs after the saves so that fields sourced from the repository
                                // show the server values just stored.
                                initValue();
                                // Takes the teacher of the first school whose cid equals the
                                // stored class id. If none matches, teacherName keeps its previous
                                // value.
                                for (UserEntity.School s : result.getData().getSchool()) {
                                    if (model.getClassId().equals(s.getCid())) {
                                        teacherName.set(s.getTeacher_name());
                                        break;
                                    }
                                }


                                // Posted only when data was present, after the fields and
                                // repository are updated.
                                RxBus.getDefault().post("update_user_info");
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
