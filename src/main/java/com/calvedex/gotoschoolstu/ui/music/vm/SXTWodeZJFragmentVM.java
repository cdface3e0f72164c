/*
 * Screen view model for the user's own album shelf. requestWodeAlbum clears the lists, fetches the
 * albums, appends a sentinel entry whose album_id is "add", and passes the result to
 * initObservableList. initObservableList packs the albums into rows of four WodeAlbumRowVM, sets
 * the empty flag and fires loadedEvent. collectAlbum calls the repository method of the same name
 * and posts "update_sxt_qb" on the RxBus on success, while registerRxBus listens for
 * "update_sxt_wd" and reloads when it arrives. Child items publish taps on itemClickEvent and
 * itemAddEvent, which the fragment observes.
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

public class SXTWodeZJFragmentVM extends BaseViewModel<DataRepository> {
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * Starts true so the empty view shows until the first load completes.
     */
    public ObservableBoolean isEmptyState = new ObservableBoolean(true);
    public Drawable emptyDrawable;

    /**
     * WodeAlbumRowVM reads this list's size while it is being built, to learn its own row index.
     * Rows must therefore be appended one at a time, in order.
     */
    public ObservableList<WodeAlbumRowVM> albumRows = new ObservableArrayList<>();

    public ItemBinding<WodeAlbumRowVM> rowItemBinding = ItemBinding.of(7, R.layout.item_sxt_wd_books_layout);

    public SingleLiveEvent<AlbumEntity> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<AlbumEntity> itemAddEvent = new SingleLiveEvent<>();
    private Disposable disposable;

    /**
     * Flat list that backs albumRows; it is cleared at the start of each request.
     */
    public List<AlbumEntity> albumList = new ArrayList<>();
    public SingleLiveEvent loadedEvent = new SingleLiveEvent();


    public SXTWodeZJFragmentVM(@NonNull Application application, DataRepository model) {
        super(application, model);
        emptyDrawable = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.img_book_empty_1);
    }

    /**
     * Returns without a request for a null or empty id. Only code 200 counts as success; any other
     * code, or an error, shows the failure toast and changes nothing else.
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
                                ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_del_success));
                                // Broadcast to other RxBus listeners; this view model reloads
                                // itself only on "update_sxt_wd".
                                RxBus.getDefault().post("update_sxt_qb");
                            } else {
                                ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_del_fail));
                            }
                        }, throwable -> {
                            ToastUtils.toastMessageQsx(AppUtils.getContext().getResources().getString(R.string.tip_del_fail));
                        })

        );

    }

    /**
     * Does not clear albumRows, so any old rows stay in front of the new ones unless the caller
     * clears first, as requestWodeAlbum does.
     */
    public void initObservableList(List<AlbumEntity> allAlbums) {

        // group the albums into rows of four
        List<ItemAlbumEntity> rowEntities = new ArrayList<>();
        int num = 0;
        // Each outer pass always runs the inner loop four times, and once the input runs out the
        // inner if is skipped, so the last row simply holds fewer albums. Example: 9 albums give
        // rows of 4, 4 and 1, and an empty input gives no rows.
        while (num < allAlbums.size()) {
            int unit = 4;
            List<AlbumEntity> albumes = new ArrayList<>();
            ItemAlbumEntity rowEntity = new ItemAlbumEntity();
            while (unit > 0) {
                if (num < allAlbums.size()) {
                    albumes.add(allAlbums.get(num));
                    ++num;
                }

                // The same list is set on each of the four passes, so the row ends up holding
                // exactly the albums gathered in this pass.
                rowEntity.setAlbum(albumes);
                --unit;
            }
            rowEntities.add(rowEntity);
        }

        for (ItemAlbumEntity row : rowEntities) {
            WodeAlbumRowVM rowVM = new WodeAlbumRowVM(this, row);
            albumRows.add(rowVM);

        }

        // The empty state is true only when no row was produced. Because requestWodeAlbum always
        // appends the sentinel, loads through that path always yield at least one row.
        if (albumRows == null || albumRows.size() == 0) {
            isEmptyState.set(true);
        } else {
            isEmptyState.set(false);
        }
        // Fires after the rows are in place, whether or not the result is empty.
        loadedEvent.call();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Receives every String posted on the bus but reacts only to "update_sxt_wd", reloading
        // with arguments 1, 1. The disposable is added to DisposableManager here and removed in
        // removeRxBus, so the two calls must pair.
        disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new ThrowingConsumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if ("update_sxt_wd".equals(s)) {
                            requestWodeAlbum(1, 1);
                        }

                    }
                });
        DisposableManager.add(disposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(disposable);
    }

    /**
     * Both lists are cleared synchronously before the request, so the shelf is empty until a
     * response or an error arrives.
     */
    public void requestWodeAlbum(int pagenum, int pagerow) {
        albumRows.clear();
        albumList.clear();
        addSubscribe(
                model.requestWodeAlbum(pagenum, pagerow)
                        .compose(RxSchedulers.schedulersTransformer())
                        .doOnSubscribe(mDisposable -> {

                        })
                        .subscribe(albumResult -> {

                            if (200 == (albumResult.getCode())) {
                                List<AlbumEntity> data = albumResult.getData();
                                if (data != null) {
                                    albumList.addAll(data);
                                }
                            }
                            // The sentinel is appended on success, on a non-200 code and on an
                            // error alike. The list therefore always ends with one "add" entry,
                            // which WodeAlbumItemVM recognises by that id.
                            AlbumEntity addItem = new AlbumEntity();
                            addItem.setAlbum_id("add");
                            addItem.setAlbum_image("");
                            albumList.add(addItem);
                            initObservableList(albumList);
                        }, throwable -> {
                            AlbumEntity addItem = new AlbumEntity();
                            addItem.setAlbum_id("add");
                            addItem.setAlbum_image("");
                            albumList.add(addItem);
                            initObservableList(albumList);
                            // On the error path the list is rebuilt first and the throwable's
                            // message is shown afterwards.
                            ToastUtils.showShort(throwable.getMessage());
                        })

        );
    }
}
