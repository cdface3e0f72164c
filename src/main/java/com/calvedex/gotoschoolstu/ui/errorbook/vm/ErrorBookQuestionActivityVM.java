/*
 * Runs the error-book question screen. requestNetwork loads the list of questions, and
 * initCurrentInfo renders the question at currentIndex: progress, title visibility, answered
 * state, and a rebuilt set of option item VMs chosen by question type. The previous and next
 * commands move currentIndex, update the first/last flags and render again. Option items either
 * fire correctEvent or call submitItemAnswer. A successful submit marks the question answered,
 * fires submitSuccessEvent and posts "update_error_book_num" on RxBus so the error-book summary
 * reloads. One AudioPlayer is shared by the title and every option row.
 */
package com.calvedex.gotoschoolstu.ui.errorbook.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.media.MediaPlayer;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.ErrorDatiResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;
import com.calvedex.gotoschoolstu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import unnamed.VoidAction;

public class ErrorBookQuestionActivityVM extends BaseViewModel<DataRepository> {

  public int reviewCount = 0;
  //全部题目信息
  public List<ErrorDatiEntity> questions = new ArrayList<>();
  //当期页面展示题目信息
  public ObservableField<ErrorDatiEntity> currentQuestion = new ObservableField<>();
  //展示当前进度
  public ObservableField<String> progressText = new ObservableField<>();
  public HashMap<Integer, String> answerMap = new HashMap<>();
  public ObservableInt progress = new ObservableInt(0);
  public ObservableInt submitVisibility = new ObservableInt(View.GONE);


  /**
   * Updated only by previousCommand and nextCommand; a fresh load keeps these defaults.
   */
  public ObservableBoolean isFirstQuestion = new ObservableBoolean(true);
  public ObservableBoolean isLastQuestion = new ObservableBoolean(false);

  /**
   * 题目类型显示控制
   */
  //text
  public ObservableInt textVisibility = new ObservableInt(View.GONE);
  //spell
  public ObservableInt spellVisibility = new ObservableInt(View.GONE);
  //image
  public ObservableInt imageVisibility = new ObservableInt(View.GONE);
  //voice
  public ObservableInt voiceVisibility = new ObservableInt(View.GONE);

  /**
   * 问题显示控制
   */
  public ObservableInt titleTextVisibility = new ObservableInt(View.GONE);
  public ObservableInt titleMusicVisibility = new ObservableInt(View.GONE);
  public ObservableInt titleImageVisibility = new ObservableInt(View.GONE);

  /**
   * 文本选项选择题
   */
  public ObservableList<ErrorBookOptionItemVM> textOptionItems = new ObservableArrayList<>();
  /**
   * All four bindings use the same variable id, so each item layout must name its item-VM variable
   * the same way.
   */
  public ItemBinding<ErrorBookOptionItemVM> textItemBinding = ItemBinding.of(7, R.layout.item_opt_text_error_book_layout);

  /**
   * 图片选项选择题
   */
  public ObservableList<ErrorBookOptionItemVM> imageOptionItems = new ObservableArrayList<>();
  public ItemBinding<ErrorBookOptionItemVM> imageItemBinding = ItemBinding.of(7, R.layout.item_opt_img_error_book_layout);

  /**
   * 语音选项选择
   */
  public ObservableList<ErrorBookOptionItemVM> voiceOptionItems = new ObservableArrayList<>();
  public ItemBinding<ErrorBookOptionItemVM> voiceItemBinding = ItemBinding.of(7, R.layout.item_opt_voice_error_book_layout);

  /**
   * 输入拼写
   */
  public ObservableList<ErrorBookOptionItemVM> spellOptionItems = new ObservableArrayList<>();
  public ItemBinding<ErrorBookOptionItemVM> spellItemBinding = ItemBinding.of(7, R.layout.item_opt_spell_words_layout);
  //拼写列表方向
  public int spellOrientation = LinearLayoutManager.HORIZONTAL;


  //进度条刷新
  public SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent<>();

  //重新播放事件
  public SingleLiveEvent replayEvent = new SingleLiveEvent();

  //submit成功的监听
  public SingleLiveEvent submitSuccessEvent = new SingleLiveEvent();

  //playEvent
  public SingleLiveEvent playEvent = new SingleLiveEvent();

  //回答正确的监听
  public SingleLiveEvent correctEvent = new SingleLiveEvent();

  //记录当前页面题目的索引
  public int currentIndex = 0;

  //是否是点击提交后的最后一题
  public ObservableBoolean lastAnsweredAfterSubmit = new ObservableBoolean(false);

  //题目已经回答的状态
  public ObservableBoolean isAnswered = new ObservableBoolean(false);

  //播放点击事件
  public BindingCommand playCommand = new BindingCommand(new VoidAction() {
    @Override
    public void call() {
      // Only signals; playback for this event is up to its observer.
      playEvent.call();
    }
  });

  //播放题目音乐
  public BindingCommand playTitleMusicCommand = new BindingCommand(new VoidAction() {
    @Override
    public void call() {
      // Plays through the shared player, so title audio and option audio use the same instance.
      audioPlayer.setMedia(currentQuestion.get().getTitle().getMusic(), true, 1);
    }
  });

  //播放重听事件
  public BindingCommand replayCommand = new BindingCommand(new VoidAction() {
    @Override
    public void call() {
      replayEvent.call();
    }
  });

  //上一题
  public BindingCommand previousCommand = new BindingCommand(new VoidAction() {
    @Override
    public void call() {
      // Does nothing at index 0. Otherwise it steps back and clears the last flag; for example,
      // going from 1 to 0 sets isFirstQuestion.
      if (currentIndex > 0) {
        isLastQuestion.set(false);
        currentIndex--;
        if (currentIndex == 0) {
          isFirstQuestion.set(true);
        } else {
          isFirstQuestion.set(false);
        }
        initCurrentInfo();
      }
    }
  });

  //下一题
  public BindingCommand nextCommand = new BindingCommand(new VoidAction() {
    @Override
    public void call() {
      // With 5 questions, a tap at index 3 moves to 4, and since 4+1 >= 5 it sets isLastQuestion.
      // Another tap moves to 5, where initCurrentInfo shows the last-question toast and returns
      // without changing the question. At 5 the guard blocks any further step.
      if (currentIndex < questions.size()) {
        isFirstQuestion.set(false);
        currentIndex++;
        if (currentIndex + 1 >= questions.size()) {
          isLastQuestion.set(true);
        } else {
          isLastQuestion.set(false);
        }
        initCurrentInfo();
      }
    }
  });

  //关闭界面
  public BindingCommand closeCommand = new BindingCommand(new VoidAction() {
    @Override
    public void call() {
      finish();
    }
  });

  //音频播放
  public AudioPlayer audioPlayer;

  public ErrorBookQuestionActivityVM(@NonNull Application application, DataRepository model) {
    super(application, model);
    // Created before any command can run, because the play commands and the option items use it
    // directly.
    audioPlayer = new AudioPlayer();
    audioPlayer.setListener(new AudioPlayer.PlayerListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {

      }

      @Override
      public void onError(MediaPlayer mp, int extra) {
      }

      @Override
      public void onCompletion(MediaPlayer mp, int percent) {
      }
    });
  }

  /**
   * With no questions it returns before touching anything. Progress is posted before the bounds
   * check: index 2 of 5 gives 3*100/5 = 60, and integer division makes index 0 of 3 give 33.
   */
  private void initCurrentInfo() {
    if (questions.isEmpty()) {
      return;
    }
    //刷新进度
    progressEvent.setValue((currentIndex + 1) * 100 / questions.size());
    // This catches the index one past the end that nextCommand can reach; it leaves the question
    // that was already shown on screen.
    if (currentIndex >= questions.size()) {
      ToastUtils.toastMessage("已是最后一题");
      return;
    }

    // Cleared before rebuilding so that returning to a question doesn't add a second set of rows.
    textOptionItems.clear();
    imageOptionItems.clear();
    voiceOptionItems.clear();


    // For example, index 2 of 5 shows "3/5".
    progressText.set((currentIndex + 1) + "/" + questions.size());
    // Must be set before the item VMs below are built, since their constructor reads
    // currentQuestion.
    currentQuestion.set(questions.get(currentIndex));

    // Taken from the answer stored on the question, so a question answered earlier shows as
    // answered when revisited.
    if (!TextUtils.isEmpty(currentQuestion.get().getStudent_answer())) {
      isAnswered.set(true);
    } else {
      isAnswered.set(false);
    }

    //判断问题文字显示
    if (!TextUtils.isEmpty(currentQuestion.get().getTitle().getTitle())) {
      titleTextVisibility.set(View.VISIBLE);
    } else {
      titleTextVisibility.set(View.GONE);
    }
    //判断问题文字图片显示
    if (!TextUtils.isEmpty(currentQuestion.get().getTitle().getImg())) {
      titleImageVisibility.set(View.VISIBLE);
    } else {
      titleImageVisibility.set(View.GONE);
    }
    //判断问题音频显示
    if (!TextUtils.isEmpty(currentQuestion.get().getTitle().getMusic())) {
      titleMusicVisibility.set(View.VISIBLE);
    } else {
      titleMusicVisibility.set(View.GONE);
    }


    // These same objects go to the item VMs, so selection and letters set by a row are kept on the
    // question's own options.
    List<ErrorDatiEntity.OptionEntity> options = new ArrayList<ErrorDatiEntity.OptionEntity>();
    ErrorDatiEntity.OptionEntity entity = currentQuestion.get().getOptions().getA();
    entity.setMyOption("A");
    ErrorDatiEntity.OptionEntity entityB = currentQuestion.get().getOptions().getB();
    entityB.setMyOption("B");
    ErrorDatiEntity.OptionEntity entityC = currentQuestion.get().getOptions().getC();
    entityC.setMyOption("C");
    ErrorDatiEntity.OptionEntity entityD = currentQuestion.get().getOptions().getD();
    entityD.setMyOption("D");
    options.add(entity);
    options.add(entityB);
    options.add(entityC);
    options.add(entityD);

    //文字选项
    if ("1".equals(currentQuestion.get().getType_question_new())) {
      textVisibility.set(View.VISIBLE);
      imageVisibility.set(View.GONE);
      voiceVisibility.set(View.GONE);
      spellVisibility.set(View.GONE);
      for (ErrorDatiEntity.OptionEntity option : options) {
        ErrorBookOptionItemVM itemVM = new ErrorBookOptionItemVM(this, option);
        textOptionItems.add(itemVM);
      }
      //图片选项
    } else if ("2".equals(currentQuestion.get().getType_question_new())) {
      textVisibility.set(View.GONE);
      imageVisibility.set(View.VISIBLE);
      voiceVisibility.set(View.GONE);
      spellVisibility.set(View.GONE);
      for (ErrorDatiEntity.OptionEntity option : options) {
        ErrorBookOptionItemVM itemVM = new ErrorBookOptionItemVM(this, option);
        imageOptionItems.add(itemVM);
      }
      //语音选项
    } else if ("3".equals(currentQuestion.get().getType_question_new())) {
      textVisibility.set(View.GONE);
      imageVisibility.set(View.GONE);
      voiceVisibility.set(View.VISIBLE);
      spellVisibility.set(View.GONE);
      for (ErrorDatiEntity.OptionEntity option : options) {
        ErrorBookOptionItemVM itemVM = new ErrorBookOptionItemVM(this, option);
        voiceOptionItems.add(itemVM);
      }
    }
  }

  //拉取网络数据
  public void requestNetwork() {
    // On 200 with data it replaces the whole list and renders; currentIndex is not reset here, so
    // a reload renders whatever index is current. A 401 logs the user out, and other codes or
    // errors only show a toast.
    addSubscribe(
            model.starErrorBook(model.getUserId())
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                      @Override
                      public void accept(Disposable disposable) throws Exception {
                        showDialog();
                      }
                    })
                    .subscribe(new ThrowingConsumer<ErrorDatiResult>() {

                      @Override
                      public void accept(ErrorDatiResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getCode()) {
                          if (result.getData() != null) {
                            questions = result.getData();
                            initCurrentInfo();
                          }
                        } else if (401 == result.getCode()) {
                          dismissDialog();
                          TimeUtils.logout(ErrorBookQuestionActivityVM.this);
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

  //提交题目答案
  public void submitItemAnswer(String isCorrect) {
    // Sends the current question's error_book_id, its stored student answer and the isCorrect
    // flag. The option rows call this with "0".
    addSubscribe(
            model.submitErrorBook(currentQuestion.get().getError_book_id(), currentQuestion.get().getStudent_answer(), isCorrect)
                    .compose(RxSchedulers.schedulersTransformer())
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
                        //提交成功后通知刷新错题数量
                        if (200 == result.getCode()) {
                          // For example, with 5 questions a submit at index 4 gives 5 >= 5, so it
                          // is flagged as the last one answered.
                          if (currentIndex + 1 >= questions.size()) {
                            lastAnsweredAfterSubmit.set(true);
                          } else {
                            lastAnsweredAfterSubmit.set(false);
                          }
                          isAnswered.set(true);
                          submitSuccessEvent.call();
                          // ErrorBookFragmentVM listens for this exact string and reloads its
                          // counts.
                          RxBus.getDefault().post("update_error_book_num");
                        } else {
                          ToastUtils.showShort(result.getMessage());
                          // A rejected submit clears both answered flags so the view no longer
                          // shows the question as answered.
                          lastAnsweredAfterSubmit.set(false);
                          isAnswered.set(false);
                        }
                      }
                    }, new ThrowingConsumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                        // A network error resets the flags the same way a rejected response does.
                        lastAnsweredAfterSubmit.set(false);
                        isAnswered.set(false);
                      }
                    })
    );
  }
}
