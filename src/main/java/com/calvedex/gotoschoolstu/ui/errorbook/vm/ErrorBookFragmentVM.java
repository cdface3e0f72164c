/*
 * Loads the student's error-book summary and exposes it to data binding. requeseNetWork fetches
 * the summary, stores the entity, builds the "unreviewed/total" count text and switches between
 * the content view and the empty view. itemClickCommand reads the stored entity's practice and
 * test-book flags to pick a destination: an event for the view layer, the question activity, or a
 * practice web page. registerRxBus listens for the "update_error_book_num" string, which the
 * question screen posts after a successful submit, so the counts reload; removeRxBus must be
 * called to drop that subscription.
 */
package com.calvedex.gotoschoolstu.ui.errorbook.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.data.source.http.Result.ErrorBookResult;
import com.calvedex.gotoschoolstu.entity.ErrorBookEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.activity.ErrorBookQuestionActivity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXWebDetailsActivity;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.DataRepository;
import unnamed.DisposableManager;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import unnamed.BindingCommand;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class ErrorBookFragmentVM extends BaseViewModel<DataRepository> {

  /**
   * Set only on a 200 response with data; itemClickCommand returns early while it is still null,
   * so a tap before the first successful load does nothing.
   */
  public ObservableField<ErrorBookEntity> errorBookEntity = new ObservableField<>();
  /**
   * Left at its previous value when either count comes back empty.
   */
  public ObservableField<String> numberText = new ObservableField<>();

  /**
   * Exactly one of these two is VISIBLE after a successful load; both stay GONE until then.
   */
  public ObservableInt errorVisibility = new ObservableInt(View.GONE);
  public ObservableInt emptyVisibility = new ObservableInt(View.GONE);

  /**
   * Fired when both flags are 1; this VM only signals, and the observer decides what to show.
   */
  public SingleLiveEvent practiceEvent = new SingleLiveEvent();

  public ErrorBookFragmentVM(@NonNull Application application, DataRepository model) {
    super(application, model);
  }

  //根据练习和错题本状态进入对应页面
  public BindingCommand itemClickCommand = new BindingCommand(new VoidAction() {
    @Override
    public void call() {
      ErrorBookEntity entity = errorBookEntity.get();
      if (entity == null) return;

      // Flag table (practice, testbook): (1,1) fires practiceEvent, (0,1) opens the question
      // activity, (1,0) opens the web page, and (0,0) does nothing, which is the case where the
      // empty view is shown.
      if (entity.getIs_practice() == 1 && entity.getIs_testbook() == 1) {
        practiceEvent.call();
      } else if (entity.getIs_practice() == 0 && entity.getIs_testbook() == 1) {
        Bundle bundle = new Bundle();
        startActivity(ErrorBookQuestionActivity.class, bundle);
      } else if (entity.getIs_practice() == 1 && entity.getIs_testbook() == 0) {

        // The practice URL takes type 3 and the user id from RepositoryProvider, not from this
        // VM's model.
        StringBuilder sb = new StringBuilder();
        sb.append("https://api.school.example/SchoolApi/")
                .append("V2/Practice/error_practice?type=")
                .append(3)
                .append("&id=")
                .append(RepositoryProvider.provideDemoRepository().getUserId());
        String weburl = sb.toString();
        Bundle bundle = new Bundle();
        bundle.putString("url",weburl);
        // The same type value 3 also travels as a separate extra, so the web activity gets it both
        // in the query string and in "mryl_type".
        bundle.putInt("mryl_type", 3);
        startActivity(ZLXWebDetailsActivity.class, bundle);
      }
    }
  });

  /**
   * Kept so that removeRxBus can hand this same subscription back to DisposableManager.
   */
  private Disposable disposable;

  @Override
  public void registerRxBus() {
    super.registerRxBus();
    disposable = RxBus.getDefault()
            .toObservable(String.class)
            .subscribe(new ThrowingConsumer<String>() {
              @Override
              public void accept(String action) throws Exception {
                // The bus carries plain strings, and any other string is ignored.
                if ("update_error_book_num".equals(action)) {
                  requeseNetWork();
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
   * Only a 200 response with non-null data changes state. A 401 logs the user out and shows the
   * message, and other codes or a thrown error only show a toast. The dialog opens on subscribe
   * and is dismissed on every path.
   */
  public void requeseNetWork() {
    addSubscribe(
            model.homeErrorBook(model.getUserId())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                      @Override
                      public void accept(Disposable disposable) throws Exception {
                        showDialog();
                      }
                    })
                    .subscribe(new ThrowingConsumer<ErrorBookResult>() {

                      @Override
                      public void accept(ErrorBookResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                          if (result.getData() != null) {
                            errorBookEntity.set(result.getData());
                            if (!TextUtils.isEmpty(result.getData().getNoreview_num()) && !TextUtils.isEmpty(result.getData().getErrorbook_num())) {
                              // For example, noreview_num "3" and errorbook_num "10" give "3/10".
                              numberText.set(result.getData().getNoreview_num() + "/" + result.getData().getErrorbook_num());
                            }
                            // Both flags 0 means there is nothing to practise or review, so the
                            // empty view replaces the content.
                            if (errorBookEntity.get().getIs_practice() == 0 && errorBookEntity.get().getIs_testbook() == 0) {
                              errorVisibility.set(View.GONE);
                              emptyVisibility.set(View.VISIBLE);
                            } else {
                              errorVisibility.set(View.VISIBLE);
                              emptyVisibility.set(View.GONE);
                            }
                          }
                        } else if (401 == result.getCode()) {
                          dismissDialog();
                          TimeUtils.logout(ErrorBookFragmentVM.this);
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
                    })
    );
  }
}
