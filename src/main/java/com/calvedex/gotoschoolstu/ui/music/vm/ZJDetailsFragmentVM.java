/*
 * Screen view model for an album's detail page. requestNewwork loads the units of albumId. On
 * success it marks the first unit selected, starts requestMusic for that unit, and then builds the
 * unit items. requestMusic refills musicBeans and musicItems and fires refreshMusicEvent. Unit and
 * track items report selections through unitSelectEvent and musicPositionEvent, which the fragment
 * observes. collectCommand calls collectAlbum, which on success posts "update_sxt_wd" (making
 * SXTWodeZJFragmentVM reload) and "update_sxt_qb", then sets isCollected.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.entity.ZJunitEntity;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class ZJDetailsFragmentVM extends BaseViewModel<DataRepository> {
    /**
     * Public and set by the caller. albumId must be assigned before requestNewwork or
     * collectCommand runs, because both return early on an empty id.
     */
    public String albumId;
    public String versionId;
    public String gradeId;
    public String semesterId;
    public String subjectId;
    public ObservableField<AlbumEntity> albumInfo = new ObservableField<>();
    public SingleLiveEvent<ZJunitEntity> unitSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> musicPositionEvent = new SingleLiveEvent<>();
    public ObservableList<UnitItemVM> unitItems = new ObservableArrayList<>();

    public ItemBinding<UnitItemVM> unitItemBinding = ItemBinding.of(7, R.layout.item_sxt_zj_unit_layout);

    public ObservableList<MusicItemVM> musicItems = new ObservableArrayList<>();
    public ItemBinding<MusicItemVM> musicItemBinding = ItemBinding.of(7, R.layout.item_sxt_zj_music_layout);

    public SingleLiveEvent refreshMusicEvent = new SingleLiveEvent();

    public ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyMusicVisibility = new ObservableInt(View.GONE);

    public ObservableBoolean isCollected = new ObservableBoolean(false);

    /**
     * Not created here. requestMusic calls clear() on it, so it must be assigned before a 200
     * response with data arrives.
     */
    public List<MusicBean> musicBeans;
    public MusicBean selectedMusic;
    public int selectedIndex = 0;
    /**
     * Collects the current albumId with page arguments 1, 1.
     */
    public BindingCommand collectCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            collectAlbum(albumId, 1, 1);
        }
    });

    public ZJDetailsFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);


    }


    /**
     * Returns for a null or empty id. Code 200 posts both strings, shows the success toast and
     * sets isCollected. Other codes and errors show only the failure toast and leave isCollected
     * unchanged.
     */
    public void collectAlbum(String album_id, int pagnum, int pagerow) {
        if (TextUtils.isEmpty(album_id)) {
            return;
        }
        addSubscribe(
                model.collectAlbum(album_id, pagnum, pagerow)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(mDisposable -> {

                        })
                        .subscribe(albumResult -> {

                            if (200 == (albumResult.getCode())) {
                                RxBus.getDefault().post("update_sxt_wd");
                                RxBus.getDefault().post("update_sxt_qb");
                                ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_add_success));
                                isCollected.set(true);
                            } else {
                                ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_add_fail));

                            }
                        }, throwable -> {
                            ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_add_fail));
                        })

        );

    }

    /**
     * Linear search by equality; returns -1 for an item that is not in the list.
     */
    public int getMusicItemPosition(MusicItemVM musicItem) {
        return musicItems.indexOf(musicItem);
    }

    /**
     * All three ids must be non-empty, or nothing happens at all, not even the clear. musicItems
     * is cleared before the request, so the track list is empty while the request is pending and
     * stays empty after an error or a non-200 code.
     */
    public void requestMusic(String album_id, String class_id, String unit_id) {
        if (TextUtils.isEmpty(album_id) || TextUtils.isEmpty(class_id) || TextUtils.isEmpty(unit_id)) {
            return;
        }
        musicItems.clear();
        addSubscribe(
                model.requestZJMusicInfo(album_id, class_id, unit_id)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(mDisposable -> {

                        })
                        .subscribe(musicResult -> {

                            if (200 == (musicResult.getCode())) {

                                List<MusicBean> musicData = musicResult.getData();
                                if (musicData != null) {
                                    // musicBeans is refilled in place and then mirrored one-to-one
                                    // into MusicItemVMs in the same order. An index from
                                    // musicPositionEvent therefore also indexes musicBeans.
                                    musicBeans.clear();
                                    musicBeans.addAll(musicData);
                                    for (MusicBean music : musicBeans) {
                                        MusicItemVM itemVM = new MusicItemVM(this, music);
                                        musicItems.add(itemVM);
                                    }

                                }
                                // Fires for every 200 response, including one with null data,
                                // which leaves the track list empty.
                                refreshMusicEvent.call();

                            }
                        }, throwable -> {
                            ToastUtils.showShort(throwable.getMessage());
                        })

        );
    }

    public void requestNewwork() {
        requestUnit(albumId);
    }

    /**
     * Returns for an empty id. Otherwise the unit list is cleared before the request, so it stays
     * empty on an error or a non-200 code.
     */
    public void requestUnit(String album_id) {
        if (TextUtils.isEmpty(album_id)) {
            return;
        }
        unitItems.clear();
        addSubscribe(
                model.requestZJunitInfo(album_id)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(mDisposable -> {

                        })
                        .subscribe(zJunitResult -> {

                            if (200 == (zJunitResult.getCode()) && zJunitResult.getData() != null) {
                                List<ZJunitEntity> units = zJunitResult.getData();
                                if (units != null && units.size() > 0) {
                                    // select the first unit and load its music
                                    units.get(0).setSelected(true);
                                    String classId = model.getClassId();
                                    requestMusic(album_id, classId, units.get(0).getUnit_id());
                                }
                                // With an empty list, no music request is made and no unit items
                                // are created.
                                for (ZJunitEntity unit : units) {

                                    UnitItemVM itemVM = new UnitItemVM(this, unit);
                                    unitItems.add(itemVM);
                                }

                            }
                        }, throwable -> {
                            ToastUtils.showShort(throwable.getMessage());
                        })

        );
    }
}
