/*
 * Loads and holds three linked lists for the point-reading screen: categories, the levels within
 * the chosen category, and the book groups within the chosen level. requestNetwork starts the
 * chain. requestCategory fills categoryItems, picks the category matching selectedCategoryId or
 * else the first, and calls requestLevelData. requestLevelData fills levelItems and calls
 * requestBookData in the same way. Item view models hold this instance and push taps back through
 * its three SingleLiveEvent fields. isEmpty tracks whether the latest level or book result left
 * its list empty.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.vm;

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
import com.calvedex.gotoschoolstu.data.source.http.Result.BookResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.LevelResult;
import com.calvedex.gotoschoolstu.entity.BookEntity;
import com.calvedex.gotoschoolstu.entity.BookLevelEntity;
import com.calvedex.gotoschoolstu.entity.ItemBooksEntity;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppUtils;
import unnamed.DataRepository;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

public class PointReadingFragmentVM extends BaseViewModel<DataRepository> {

    //科目id
    public String categoryId;
    //年级id
    public String selectedCategoryId;
    //级别id
    public String selectedLevelId;
    /**
     * Latest category list from the server. The same entity objects back the CategoryItemVMs, so
     * selection flags set by those items change these entries.
     */
    public List<BookLevelEntity> categoryLevels;
    //级别
    public List<BookLevelEntity> bookLevels;
    public String bookName;
    public int pageIndex = 0;
    /**
     * Shared by every BookItemVM, which sets the tapped book on it.
     */
    public SingleLiveEvent<BookEntity> bookClickEvent = new SingleLiveEvent();
    //级别
    public SingleLiveEvent<BookLevelEntity> levelClickEvent = new SingleLiveEvent();
    /**
     * Set by CategoryItemVM with the tapped category's id.
     */
    public SingleLiveEvent<String> categoryIdEvent = new SingleLiveEvent();

    public ObservableList<CategoryItemVM> categoryItems = new ObservableArrayList<>();
    /**
     * Each list pairs an observable list of item view models with the layout each row uses.
     */
    public ItemBinding<CategoryItemVM> categoryItemBinding = ItemBinding.of(7, R.layout.item_book_category_layout);

    public ObservableList<LevelItemVM> levelItems = new ObservableArrayList<>();
    public ItemBinding<LevelItemVM> levelItemBinding = ItemBinding.of(7, R.layout.item_book_level_layout);

    public ObservableList<BookGroupVM> bookGroupItems = new ObservableArrayList<>();
    public ItemBinding<BookGroupVM> bookGroupItemBinding = ItemBinding.of(7, R.layout.item_books_layout);

    /**
     * categoryVisibility starts visible and bookVisibility hidden, and nothing in this class
     * changes them.
     */
    public ObservableInt categoryVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt bookVisibility = new ObservableInt(View.GONE);

    public Drawable emptyDrawable;

    /**
     * Starts false, so the empty state is off until a level or book result sets it.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(false);

    public PointReadingFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        // The empty image is loaded through AppUtils' context rather than the application passed
        // in.
        emptyDrawable = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.img_book_empty_3);
    }

    /**
     * Fetches the category list for id with the same repository call requestLevelData uses,
     * showing a dialog while it runs.
     */
    private void requestCategory(String id) {
        addSubscribe(model.getLevelResultById(id)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened here is closed in both the success and the error
                        // handlers.
                        showDialog();
                    }
                })
                .subscribe(new ThrowingConsumer<LevelResult>() {
                               @Override
                               public void accept(LevelResult levelResult) throws Exception {
                                   // Closed first, so it goes away whatever code the server
                                   // returns.
                                   dismissDialog();
                                   if (200 == levelResult.getCode()) {
                                       if (null != levelResult.getData()) {
                                           categoryLevels = levelResult.getData();
                                           // categoryItems is cleared only after a successful
                                           // response, so a failed reload keeps the previous
                                           // categories on screen.
                                           categoryItems.clear();
                                           for (BookLevelEntity level : categoryLevels) {
                                               // An empty selectedCategoryId matches nothing; if
                                               // several entries share that id, each one is marked.
                                               if (!(TextUtils.isEmpty(selectedCategoryId)) && level.getId().equals(selectedCategoryId)) {
                                                   level.setSelected(true);
                                               }
                                               // The entity is marked before the item is built, so
                                               // the constructor reads the right selected state.
                                               CategoryItemVM categoryItemVM = new CategoryItemVM(PointReadingFragmentVM.this, level);
                                               categoryItems.add(categoryItemVM);
                                           }
                                           // Example: with selectedCategoryId empty and three
                                           // categories returned, the first is marked on both
                                           // entity and item, and its id goes to requestLevelData.
                                           // With selectedCategoryId set, that id is requested
                                           // even if no returned entry matched it. An empty list
                                           // with no selected id requests nothing further.
                                           if (null != categoryLevels && categoryLevels.size() > 0 && TextUtils.isEmpty(selectedCategoryId)) {
                                               categoryItems.get(0).level.get().setSelected(true);
                                               categoryItems.get(0).selected.set(true);
                                               requestLevelData(categoryLevels.get(0).getId());
                                           } else if (!(TextUtils.isEmpty(selectedCategoryId))) {
                                               requestLevelData(selectedCategoryId);
                                           }
                                       }
                                   } else if (401 == levelResult.getCode()) {
                                       // A 401 code passes this view model to TimeUtils.logout and
                                       // then shows the server message.
                                       dismissDialog();
                                       TimeUtils.logout(PointReadingFragmentVM.this);
                                       ToastUtils.showShort(levelResult.getMessage());
                                   } else {
                                       ToastUtils.showShort(levelResult.getMessage());
                                   }
                               }
                           },
                        new ThrowingConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error in the stream closes the dialog and shows the
                                // throwable's message.
                                dismissDialog();
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }
                ));
    }

    /**
     * 获取课本数据
     */
    public void requestBookData(String id) {
        // An empty or null id returns before anything is cleared, so the current books stay.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The list is cleared before the request, so old books disappear at once and stay gone if
        // the request fails.
        bookGroupItems.clear();
        // The class id comes from the repository; the level id is the argument.
        addSubscribe(model.getReadBookResultById(model.getClassId(), id)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    // No dialog is shown for book loads, unlike requestCategory.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ThrowingConsumer<BookResult>() {
                               @Override
                               public void accept(BookResult bookResult) throws Exception {
                                   if (200 == bookResult.getCode()) {
                                       if (null != bookResult.getData()) {
                                           // Each group becomes a BookGroupVM, which in turn
                                           // builds one BookItemVM per book.
                                           for (ItemBooksEntity itemBooks : bookResult.getData()) {
                                               BookGroupVM bookGroupVM = new BookGroupVM(PointReadingFragmentVM.this, itemBooks);
                                               bookGroupItems.add(bookGroupVM);
                                           }
                                       }
                                       // After a 200 response, isEmpty reflects whether any group
                                       // arrived; a null data field leaves the list empty and sets
                                       // it true.
                                       if (null == bookGroupItems || 0 == bookGroupItems.size()) {
                                           isEmpty.set(true);
                                       } else {
                                           isEmpty.set(false);
                                       }
                                   } else {
                                       // Nothing is added on a non-200 code, and the list was
                                       // cleared above, so this normally sets isEmpty true before
                                       // the message is shown.
                                       if (null == bookGroupItems || 0 == bookGroupItems.size()) {
                                           isEmpty.set(true);
                                       } else {
                                           isEmpty.set(false);
                                       }
                                       ToastUtils.showShort(bookResult.getMessage());
                                   }
                               }
                           },
                        new ThrowingConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors show the message and leave isEmpty unchanged.
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        }
                ));
    }

    /**
     * 获取级别映射
     */
    public void requestLevelData(String id) {
        // Same guard as requestBookData: an empty id leaves the current levels in place.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Levels are cleared before the request, unlike categories in requestCategory. Books are
        // not cleared here and are replaced only when requestBookData runs.
        levelItems.clear();
        addSubscribe(model.getLevelResultById(id)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ThrowingConsumer<LevelResult>() {
                               @Override
                               public void accept(LevelResult levelResult) throws Exception {
                                   if (200 == levelResult.getCode()) {
                                       if (null != levelResult.getData()) {
                                           // bookLevels shares its entities with the new
                                           // LevelItemVMs, so level taps update these entries.
                                           bookLevels = levelResult.getData();
                                           for (BookLevelEntity level : bookLevels) {
                                               // Same preselection rule as for categories, using
                                               // selectedLevelId.
                                               if (!(TextUtils.isEmpty(selectedLevelId)) && level.getId().equals(selectedLevelId)) {
                                                   level.setSelected(true);
                                               }
                                               LevelItemVM levelItemVM = new LevelItemVM(PointReadingFragmentVM.this, level);
                                               levelItems.add(levelItemVM);
                                           }
                                           // Example: with selectedLevelId empty and levels A and
                                           // B returned, A is marked and requestBookData runs with
                                           // A's id. With selectedLevelId set, that id is used for
                                           // books. With no levels and no selected id, no book
                                           // request runs and the earlier books stay.
                                           if (null != bookLevels && bookLevels.size() > 0 && TextUtils.isEmpty(selectedLevelId)) {
                                               levelItems.get(0).level.get().setSelected(true);
                                               levelItems.get(0).selected.set(true);
                                               requestBookData(bookLevels.get(0).getId());
                                           } else if (!(TextUtils.isEmpty(selectedLevelId))) {
                                               requestBookData(selectedLevelId);
                                           }
                                       }
                                       // isEmpty is set from the level list here; the book request
                                       // started above may set it again when its result arrives.
                                       if (null == levelItems || 0 == levelItems.size()) {
                                           isEmpty.set(true);
                                       } else {
                                           isEmpty.set(false);
                                       }
                                   } else {
                                       if (null == levelItems || 0 == levelItems.size()) {
                                           isEmpty.set(true);
                                       } else {
                                           isEmpty.set(false);
                                       }
                                       ToastUtils.showShort(levelResult.getMessage());
                                   }
                               }
                           },
                        new ThrowingConsumer<Throwable>() {
                            // Errors only show the message, and levelItems stays cleared.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        })
        );
    }


    /**
     * 重新请求
     */
    public void requestNetwork() {
        // Reloads from the top of the chain with categoryId. If selectedCategoryId and
        // selectedLevelId are set, they carry the previous choices onto the rebuilt lists.
        requestCategory(categoryId);
    }

}
