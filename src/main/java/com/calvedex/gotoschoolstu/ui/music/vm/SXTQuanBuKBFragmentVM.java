/*
 * View model for the "all books" list. It builds version items from albumLevel and loads albums
 * for one grade and version, page by page, as rows of up to five wrapped in AlbumRowVM. A Grade
 * object or the string "update_sxt_qb" posted on RxBus resets the list to page 1 and reloads it.
 * No album request is sent until a Grade event has set gradeId. collectAlbum adds an album to the
 * user's collection and, on success, posts "update_sxt_wd" so the my-books list can refresh.
 */
package com.calvedex.gotoschoolstu.ui.music.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;
import com.calvedex.gotoschoolstu.entity.ItemAlbumEntity;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppUtils;
import unnamed.DataRepository;
import unnamed.DisposableManager;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;

public class SXTQuanBuKBFragmentVM extends BaseViewModel<DataRepository> {
    public int loadCount = 0;
    /**
     * Null until the first Grade event arrives on RxBus. Until then requestAlbumBook returns
     * without a request.
     */
    public String gradeId;

    /**
     * Passed as the version_id argument in every reload below. It starts as an empty string.
     */
    public String albumType = "";
    public SingleLiveEvent<AlbumEntity> addAlbumEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AlbumEntity> albumDetailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AlbumLevelEntity.Version> versionSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> toastEvent = new SingleLiveEvent<String>();
    //监听接收事件
    private Disposable rxBusDisposable;
    private Disposable gradeDisposable;
    //年级数据
    public AlbumLevelEntity albumLevel;
    //版次数据
    public ObservableList<AlbumLevelItemVM> levelItems = new ObservableArrayList<>();
    public ItemBinding<AlbumLevelItemVM> levelItemBinding = ItemBinding.of(7, R.layout.item_sxt_book_level_layout);
    //专辑
    public ObservableList<AlbumRowVM> bookItems = new ObservableArrayList<>();
    public ItemBinding<AlbumRowVM> bookItemBinding = ItemBinding.of(7, R.layout.item_sxt_books_layout);
    //专辑列表是否显示
    public ObservableInt recyclerVisibility = new ObservableInt(View.VISIBLE);
    //空数据是否显示
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    //控制显示空页面
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    /**
     * Reset to 1 on each reload. requestAlbumBook only appends to bookItems, so each reload clears
     * bookItems before requesting page 1.
     */
    public int currentPage = 1;
    //空数据背景
    public Drawable emptyImage = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.img_book_empty_1);

    public SXTQuanBuKBFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        gradeDisposable = RxBus.getDefault().toObservable(AlbumLevelEntity.Grade.class)
                .subscribe(new ThrowingConsumer<AlbumLevelEntity.Grade>() {
                    @Override
                    public void accept(AlbumLevelEntity.Grade grade) throws Exception {
                        // A new grade restarts paging: page 1, an empty list, then a request using
                        // the stored albumType as version.
                        currentPage = 1;
                        gradeId = grade.getGrade_id();
                        bookItems.clear();
                        requestAlbumBook(gradeId,albumType, currentPage);
                    }
                });
        DisposableManager.add(gradeDisposable);

        rxBusDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new ThrowingConsumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Reloads with the last gradeId, so nothing is requested if no grade has
                        // arrived yet.
                        if ("update_sxt_qb".equals(s)) {//刷新全部课本
                            currentPage = 1;
                            bookItems.clear();
                            requestAlbumBook(gradeId,albumType, currentPage);
                        }
                    }
                });
        DisposableManager.add(rxBusDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Both subscriptions added in registerRxBus are removed here.
        DisposableManager.remove(gradeDisposable);
        DisposableManager.remove(rxBusDisposable);
    }

    /**
     * Appends one AlbumLevelItemVM per version without clearing levelItems, so each call adds a
     * full set. Does nothing while albumLevel is null.
     */
    public void initLevelData() {
        if (albumLevel != null) {
            for (AlbumLevelEntity.Version version : albumLevel.getVersion()) {
                AlbumLevelItemVM itemVM = new AlbumLevelItemVM(this, version);
                levelItems.add(itemVM);
            }
        }
    }

    /**
     * 请求专辑列表
     */
    public void requestAlbumBook(String grade_id, String version_id,int page) {
        // A null or empty grade id sends no request and leaves the list unchanged.
        if (TextUtils.isEmpty(grade_id)) return;
        addSubscribe(model.requestAlbumInfo(grade_id, version_id, page)
                .compose(RxSchedulers.schedulersTransformer())//调度线程
                .doOnSubscribe(disposable -> {
                }).subscribe(result -> {
                    if (200 == result.getCode()) {
                        // An empty data list counts as "no data" here, which is not so in the home
                        // screen's album request.
                        if (result.getData() != null && !result.getData().isEmpty()) {
                            showEmpty.set(false);
                            List<AlbumEntity> data = result.getData();
                            List<ItemAlbumEntity> listAlbum = new ArrayList<>();
                            // Albums are grouped five to a row. For example, 12 albums give rows
                            // of 5, 5 and 2. i advances only while albums remain, and the first
                            // inner pass always adds one, so the loop ends.
                            for (int i = 0; i < data.size(); ) {
                                List<AlbumEntity> arrays = new ArrayList<>();
                                ItemAlbumEntity item = new ItemAlbumEntity();
                                for (int n = 5; n > 0; n--) {
                                    if (i < data.size()) {
                                        arrays.add(data.get(i));
                                        i++;
                                    }
                                    item.setAlbum(arrays);
                                }
                                listAlbum.add(item);
                            }
                            for (ItemAlbumEntity item : listAlbum) {
                                AlbumRowVM itemVM = new AlbumRowVM(this, item);
                                bookItems.add(itemVM);
                            }
                        } else if (bookItems.size() == 0) {
                            showEmpty.set(true);
                        }
                    } else {
                        if (bookItems.size() == 0) {
                            showEmpty.set(true);
                        }
                    }
                }, throwable -> {
                    // Any request error shows the empty page, even if rows are already loaded.
                    showEmpty.set(true);
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * 收藏专辑
     */
    public void collectAlbum(String album_id, int collect_status,int position) {
        // An empty album id is ignored and nothing is sent.
        if (TextUtils.isEmpty(album_id)) return;
        addSubscribe(model.collectAlbum(album_id, collect_status,position)
                .compose(RxSchedulers.schedulersTransformer())//调度线程
                .doOnSubscribe(disposable -> {
                }).subscribe(result -> {
                    if (200 == result.getCode()) {
                        // Tells the my-books list, through RxBus, to reload after a successful
                        // add.
                        RxBus.getDefault().post("update_sxt_wd");//刷新我的收藏
                        ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_add_success));
                    } else {
                        // When the server refuses the add, the list is reloaded from page 1
                        // before the failure toast.
                        currentPage = 1;
                        bookItems.clear();
                        requestAlbumBook(gradeId,albumType, currentPage);
                        ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_add_fail));
                    }
                }, throwable -> {
                    // A request error only shows the failure message. Unlike a non-200 reply, it
                    // does not reload the list.
                    ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_add_fail));
                }));
    }
}
