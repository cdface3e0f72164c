/*
 * View model for a two-tab textbook screen: a "my books" tab and an "all books" tab. requestLevel
 * fetches the grade and version data and shows the first grade's name. It then calls initData,
 * which creates both tab fragments, hands the fetched albumLevel to the all-books fragment and
 * fires tabsReadyEvent. Tabs are switched by index through tabSwitchEvent, either from the two tab
 * commands or when the string "jump_sxt_qb" arrives on RxBus. registerRxBus and removeRxBus must
 * be called as a pair so that the subscription is released.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTQuanBuKBFragment;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTWodeZJFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.DisposableManager;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class SXTKeBenJCFragmentVM extends BaseViewModel<DataRepository> {
    //我的教材
    public SXTWodeZJFragment myBookFragment;
    //全部课本
    public SXTQuanBuKBFragment allBookFragment;
    //tab标签
    public List<String> tabTitles = new ArrayList<>();
    //fragment集合
    public List<Fragment> tabFragments = new ArrayList<>();
    //标签数据获取成功
    public SingleLiveEvent tabsReadyEvent = new SingleLiveEvent();
    //标签切换
    public SingleLiveEvent<Integer> tabSwitchEvent = new SingleLiveEvent<>();
    public SingleLiveEvent resetEvent = new SingleLiveEvent();
    //关闭界面
    public SingleLiveEvent closeEvent = new SingleLiveEvent();
    //接收事件
    private Disposable rxBusDisposable;
    //年级数据
    public AlbumLevelEntity albumLevel = new AlbumLevelEntity();
    public ObservableField<String> gradeName = new ObservableField<>("年级");
    // 关闭
    public BindingCommand closeCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            closeEvent.call();
        }
    });

    //我的教材
    public BindingCommand myBookTabCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Index 0 is the my-books tab because initData adds that fragment first.
            tabSwitchEvent.setValue(0);
        }
    });

    //全部课本
    public BindingCommand allBookTabCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // Index 1 is the all-books tab, the second fragment added in initData.
            tabSwitchEvent.setValue(1);
        }
    });
    //选择年级
    public SingleLiveEvent<AlbumLevelEntity.Grade> gradeSelectEvent = new SingleLiveEvent<>();

    public SXTKeBenJCFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Titles and fragments are appended in the same order, so index i of tabTitles names
     * tabFragments[i], and the 0/1 indices used for switching depend on this order. Nothing is
     * cleared first, so each call appends another pair.
     */
    public void initData(){
        tabTitles.add("我的课本");
        myBookFragment = new SXTWodeZJFragment();
        tabFragments.add(myBookFragment);

        tabTitles.add("全部课本");
        // Receives the albumLevel object current at this moment. requestLevel assigns the fetched
        // data before calling initData, so the fragment gets the server's grades and versions.
        allBookFragment = new SXTQuanBuKBFragment(albumLevel);
        tabFragments.add(allBookFragment);
        tabsReadyEvent.call();
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every String posted on the default bus arrives here, but only "jump_sxt_qb" acts,
        // switching to the all-books tab.
        rxBusDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(s -> {
                    if ("jump_sxt_qb".equals(s)) {
                        tabSwitchEvent.setValue(1);
                    }
                });
        // Registered with DisposableManager so that removeRxBus can remove the same subscription
        // later.
        DisposableManager.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(rxBusDisposable);
    }

    /**
     * 请求年级列表
     */
    public void requestLevel() {
        addSubscribe(model.requestAlbumLevelInfo()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(result -> {
                    // The dialog is dismissed before the code is checked, so it closes for every
                    // reply.
                    dismissDialog();
                    if (200 == result.getCode()) {
                        if (result.getData() != null) {
                            albumLevel = result.getData();
                            List<AlbumLevelEntity.Grade> gradeList = albumLevel.getGrade();
                            // Tabs are built only when at least one grade exists. Otherwise
                            // tabsReadyEvent never fires and the screen gets no tabs.
                            if (gradeList != null && gradeList.size() > 0) {
                                gradeName.set(gradeList.get(0).getGrade_name());
                                initData();
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }
}
