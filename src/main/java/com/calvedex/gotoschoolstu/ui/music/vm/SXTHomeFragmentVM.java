/*
 * View model for a home screen that loads the album list shown in a grid and the audio list of a
 * chosen album, then starts playback through the app's music service. requestAlbumList fills
 * albumItems with rows of up to three albums and toggles showEmpty. requestNetwork replaces
 * musicList with the album's songs and then picks an action by network state: it plays directly on
 * Wi‑Fi, plays on mobile data only if the stored setting allows it, and otherwise raises an event
 * for the fragment. musicList is the state shared with playCommand, which opens the player only
 * once requestNetwork has filled it.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.entity.ItemAlbumEntity;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.utils.TimeUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.ItemAlbumViewModel;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class SXTHomeFragmentVM extends BaseViewModel<DataRepository> {
    public int defaultLimit = 5;
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    //监听切换4G网络事件
    public SingleLiveEvent mobileDataPromptEvent = new SingleLiveEvent();
    //监听无网络事件
    public SingleLiveEvent noNetworkEvent = new SingleLiveEvent();
    //专辑列表adapter
    public ObservableList<ItemAlbumViewModel> albumItems = new ObservableArrayList<>();
    /**
     * Each ItemAlbumViewModel in albumItems is drawn with this one row layout, and one row holds
     * several albums.
     */
    public ItemBinding<ItemAlbumViewModel> albumItemBinding = ItemBinding.of(7, R.layout.item_sxt_album_layout);
    public SingleLiveEvent<AlbumEntity> selectedAlbumEvent = new SingleLiveEvent<>();
    //首页专辑列表
    public ObservableInt recyclerVisibility = new ObservableInt(View.VISIBLE);//RecyclerView 是否显示
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);//空数据是否显示
    public ObservableBoolean showEmpty = new ObservableBoolean(false);//控制显示空页面
    //加载完专辑列表事件
    public SingleLiveEvent albumListLoadedEvent = new SingleLiveEvent();
    //打开播放页面
    public SingleLiveEvent openPlayerEvent = new SingleLiveEvent();
    //播放音乐
    public BindingCommand playCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            // musicList stays empty until requestNetwork gets a non-empty reply. It is also
            // emptied at the start of every requestNetwork call, so the player never opens on an
            // empty or stale list.
            if (musicList.size() == 0) {
                ToastUtils.toastMessage("请先选择一张专辑");
                return;
            }
            openPlayerEvent.call();
        }
    });
    //最近收听
    public ObservableField<String> recentListenTitle = new ObservableField<>("最近收听");
    //专辑空图标
    public Drawable emptyImage = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.img_book_empty_1);
    //当前音频列表
    public List<MusicBean> musicList = new ArrayList<>();
    //当前音频播放
    public MusicBean currentMusic;

    public SXTHomeFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * 获取专辑列表数据
     */
    public void requestAlbumList() {
        // The list is cleared before the request is sent. The albumItems.size() == 0 checks below
        // therefore hold unless another reply has already refilled it.
        albumItems.clear();
        addSubscribe(model.requestAlbumList()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                }).subscribe(result -> {
                    if (200 == result.getCode()) {
                        //专辑列表
                        if (result.getData() != null) {
                            // A 200 reply with data hides the empty page, even when the data list
                            // is empty.
                            showEmpty.set(false);
                            List<AlbumEntity> data = result.getData();

                            List<ItemAlbumEntity> listAlbum = new ArrayList<>();
                            // Albums are grouped into rows of three. For example, 7 albums give
                            // rows of indices 0–2, 3–5 and 6. The inner loop always runs three
                            // passes but only advances i while albums remain, and its first pass
                            // always adds one, so the outer loop ends.
                            for (int i = 0; i < data.size(); ) {
                                List<AlbumEntity> arrays = new ArrayList<>();
                                ItemAlbumEntity item = new ItemAlbumEntity();
                                for (int n = 3; n > 0; n--) {
                                    if (i < data.size()) {
                                        arrays.add(data.get(i));
                                        i++;
                                    }
                                    // On every pass the same growing list object is passed, so
                                    // after the loop the row holds all of its albums.
                                    item.setAlbum(arrays);
                                }
                                listAlbum.add(item);
                            }

                            for (ItemAlbumEntity item : listAlbum) {
                                ItemAlbumViewModel itemVM = new ItemAlbumViewModel(this, item);
                                albumItems.add(itemVM);
                            }
                        } else if (albumItems.size() == 0) {
                            // A 200 reply without data shows the empty page.
                            showEmpty.set(true);
                        }
                        // Fires for any 200 reply, including one with null data. It does not fire
                        // for other codes or on errors.
                        albumListLoadedEvent.call();
                    } else {
                        if (albumItems.size() == 0) {
                            showEmpty.set(true);
                        }
                    }
                }, throwable -> {
                    // Any request error shows the empty page, whatever albumItems already holds.
                    showEmpty.set(true);
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * 请求音频列表
     *
     * @param album_id
     */
    public void requestNetwork(String album_id) {
        // Cleared before the class-id check, so a user without a class also gets an empty list and
        // playCommand refuses to open the player.
        musicList.clear();
        // The class id is a required argument of the song request, so the request is not sent
        // without it.
        if (TextUtils.isEmpty(model.getClassId())){
            ToastUtils.toastMessage("请先加入一个班级");
            return;
        }
        addSubscribe(model.requestSongInfo(album_id, model.getClassId(), "0")
                .compose(RxSchedulers.schedulersTransformer())//调度线程
                .doOnSubscribe(disposable -> {
                    showDialog();
                }).subscribe(result -> {
                    if (200 == result.getCode()) {
                        dismissDialog();
                        if (result.getData() != null && result.getData().size() > 0) {
                            // Cleared again in the reply so that only this album's songs remain.
                            musicList.clear();
                            musicList.addAll(result.getData());

                            // musicList is filled before this check, so with no network the songs
                            // are still kept and only noNetworkEvent fires.
                            if (!me.goldze.mvvmhabit.http.NetworkUtil.isNetworkAvailable(AppUtils.getContext())) {
                                noNetworkEvent.call();
                                return;
                            }
                            // Wi‑Fi is checked before mobile data. Any other kind of connection
                            // starts nothing.
                            if (me.goldze.mvvmhabit.http.NetworkUtil.isWifi(AppUtils.getContext())) {
                                if (me.goldze.mvvmhabit.http.NetworkUtil.isWifi(AppUtils.getContext())) {
                                    App.instance.getMusicPlayerService().action(MusicService.PLAY_SONG, "0", musicList);
                                }
                            } else if (me.goldze.mvvmhabit.http.NetworkUtil.isMobileConnected(AppUtils.getContext())) {
                                // On mobile data, the stored setting decides whether to play now.
                                // If it is off, mobileDataPromptEvent lets the fragment ask the
                                // user.
                                if (model.getUseMobileNetState()) {
                                    App.instance.getMusicPlayerService().action(MusicService.PLAY_SONG, "0", musicList);
                                } else {
                                    mobileDataPromptEvent.call();
                                }
                            }
                        }
                    } else if (401 == result.getCode()) {
                        dismissDialog();
                        // A 401 reply logs the user out before the server message is shown.
                        TimeUtils.logout(this);
                        ToastUtils.showShort(result.getMessage());
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(result.getMessage());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

}
