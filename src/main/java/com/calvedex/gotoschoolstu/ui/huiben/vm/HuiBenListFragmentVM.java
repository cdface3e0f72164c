/*
 * Loads the level categories for a type and then the books of the selected level, exposing both as
 * observable lists of item view models for data binding. requestNetwork starts requestCategory,
 * which rebuilds levelItems, makes sure one level is selected and calls requestHuiBenLevelBooks.
 * That call appends one LevelItemVM per result to bookItems. page, levelId and typeId are shared
 * with HuiBenListFragment, which sets them before asking for more books. Code 401 on either
 * request logs out, and any other non-200 code or error only shows a toast.
 */
package com.calvedex.gotoschoolstu.ui.huiben.vm;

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
import com.calvedex.gotoschoolstu.data.source.http.Result.HuiBenLevelResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.LevelResult;
import com.calvedex.gotoschoolstu.entity.BookEntity;
import com.calvedex.gotoschoolstu.entity.BookLevelEntity;
import com.calvedex.gotoschoolstu.entity.HuiBenLevelEntity;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppUtils;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

public class HuiBenListFragmentVM extends BaseViewModel<DataRepository> {
    public List<BookLevelEntity> levels;
    public List<BookLevelEntity> levelBackup;
    public int offset = 0;
    /**
     * Page number of the book request; the fragment resets it to 1 on refresh or level change and
     * increments it on load-more.
     */
    public int page = 1;
    /**
     * Book taps from every BookItemVM go through this one event, which the fragment observes.
     */
    public SingleLiveEvent<BookEntity> bookClickEvent = new SingleLiveEvent<>();
    /**
     * Carries the id of a newly selected level from BookLevelItemVM to the fragment.
     */
    public SingleLiveEvent<String> levelChangeEvent = new SingleLiveEvent<>();
    public ObservableList<BookLevelItemVM> levelItems = new ObservableArrayList<>();
    public ItemBinding<BookLevelItemVM> levelItemBinding = ItemBinding.of(7, R.layout.item_huiben_category_layout);
    public ObservableList<LevelItemVM> bookItems = new ObservableArrayList<>();
    public ItemBinding<LevelItemVM> bookItemBinding = ItemBinding.of(7, R.layout.item_huiben_level_layout);
    public String typeId;
    /**
     * Empty until requestCategory picks the first level or a level event sets it;
     * requestHuiBenLevelBooks also stores the id it is given.
     */
    public String levelId;
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    /**
     * Set after each completed book request: true when bookItems has no entries, false otherwise.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);
    public Drawable emptyImage;
    public String searchKeyword;
    public HuiBenListFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        emptyImage = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.img_book_empty_3);
    }

    private void requestCategory(String typeId) {
        // Shows the progress dialog on subscribe and dismisses it on every result or error.
        Disposable disposable = model.getLevelResultById(typeId)
                .compose(RxSchedulers.schedulersTransformer())    //线程调度
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<LevelResult>() {
                    @Override
                    public void accept(LevelResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                            if (result.getData() != null) {
                                // levelItems is cleared before rebuilding so a repeated request
                                // does not duplicate tabs.
                                levels = result.getData();
                                levelItems.clear();
                                for (BookLevelEntity entity : levels) {
                                    // The matching entity is marked before its BookLevelItemVM is
                                    // built, because the item reads isSelected only in its
                                    // constructor, so a level chosen earlier stays highlighted.
                                    if (!TextUtils.isEmpty(levelId)) {
                                        if (entity.getId().equals(levelId)) {
                                            entity.setSelected(true);
                                        }
                                    }

                                    BookLevelItemVM itemVM = new BookLevelItemVM(HuiBenListFragmentVM.this, entity);
                                    levelItems.add(itemVM);
                                }
                                if (levels != null && levels.size() > 0) {
                                    // With no level chosen yet, the first level is selected and
                                    // its id becomes levelId, e.g. levels with ids "5" and "8" and
                                    // an empty levelId result in "5" being loaded.
                                    if (TextUtils.isEmpty(levelId)) {
                                        levelItems.get(0).level.get().setSelected(true);
                                        levelItems.get(0).selected.set(true);
                                        levelId = levels.get(0).getId();
                                    }
                                }

                                //请求等级的绘本
                                requestHuiBenLevelBooks(levelId, page);
                            }
                        } else if (401 == result.getCode()) {
                            dismissDialog();
                            TimeUtils.logout(HuiBenListFragmentVM.this);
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
        // Adds the subscription to the base view model's disposables so it is tied to this view
        // model rather than left running on its own.
        addSubscribe(disposable);
    }

    public void requestHuiBenLevelBooks(final String leveId, int page) {
        // With no level id nothing is requested, and bookItems and isEmpty stay as they are.
        if (TextUtils.isEmpty(leveId)) {
            return;
        }
        levelId = leveId;

        model.getHuiBenLevelBooks(leveId, page, model.getClassId())
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new DisposableObserver<HuiBenLevelResult>() {
                    @Override
                    public void onNext(HuiBenLevelResult result) {
                        if (200 == result.getCode()) {
                            if (result.getData() != null && result.getData().size() > 0) {
                                // Results are appended, never replacing existing entries, which
                                // lets load-more extend the list; callers clear bookItems
                                // themselves when they start again at page 1.
                                for (HuiBenLevelEntity entity : result.getData()) {
                                    LevelItemVM itemVM = new LevelItemVM(HuiBenListFragmentVM.this, entity);
                                    bookItems.add(itemVM);
                                }
                            }
                        } else if (401 == result.getCode()) {
                            TimeUtils.logout(HuiBenListFragmentVM.this);
                            ToastUtils.showShort(result.getMessage());
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showShort(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Evaluated once the stream completes, so it reflects all books loaded so
                        // far, not just this page.
                        if (bookItems != null && bookItems.size() != 0) {
                            isEmpty.set(false);
                        } else {
                            isEmpty.set(true);
                        }
                    }
                });
    }

    /**
     * 请求绘本等级分类
     */
    public void requestNetwork() {
        requestCategory(typeId);
    }
}
