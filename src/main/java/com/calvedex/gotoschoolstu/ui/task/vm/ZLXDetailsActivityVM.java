/*
 * Drives a one-question-at-a-time quiz screen. requestNetwork loads the whole question list in one
 * call, and initCurrentInfo renders the question at currentIndex into observable fields and one of
 * three option lists. The prev and next commands move that index and keep the first, last and
 * submit button flags in step. saveCurrentAnswerInfo reads the learner's choice from the option
 * entities' selected flags and keeps it in answers, keyed by question id. submitAnswer saves the
 * current choice, sends the whole map as JSON and opens the score screen; in review mode the list
 * comes from the answered-task endpoint, choices are never recorded and submit stays hidden.
 */
package com.calvedex.gotoschoolstu.ui.task.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.data.source.http.Result.DatiResult;
import com.calvedex.gotoschoolstu.data.source.http.Result.Result;
import com.calvedex.gotoschoolstu.entity.DatiEntity;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXScoreActivity;
import com.calvedex.gotoschoolstu.utils.AudioPlayer;
import com.calvedex.gotoschoolstu.utils.TimeUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.RxBus;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;
import unnamed.ThrowingConsumer;
import unnamed.VoidAction;

public class ZLXDetailsActivityVM extends BaseViewModel<DataRepository> {
    public int state = 0;
    /**
     * Must be set before requestNetwork; an empty value stops the request with a toast and leaves
     * the question list empty.
     */
    public String taskId;
    /**
     * Compared with 2 and 3 in backCommand and forwarded unchanged as is_answer to the score
     * screen after a successful submit.
     */
    public int isAnswer;
    /**
     * Only forwarded to the score screen after submission; nothing in this class shows it.
     */
    public String title;
    // 无分页，一次性获取题目
    public List<DatiEntity> questions = new ArrayList<>();
    // 当前问题
    public ObservableField<DatiEntity> currentQuestion = new ObservableField<>();
    //顶部进度
    public ObservableField<String> progressText = new ObservableField<>();
    // 答案保存
    public HashMap<Integer, String> answers = new HashMap<>();
    public ObservableInt pageVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);
    //底部导航栏按钮显示状态
    public ObservableBoolean isFirstQuestion = new ObservableBoolean(true);
    public ObservableBoolean isLastQuestion = new ObservableBoolean(false);
    // 提交按钮显示状态
    public ObservableBoolean showSubmit = new ObservableBoolean(false);

    // UI显示控制
    public ObservableInt textOptionsVisibility = new ObservableInt(View.GONE);
    public ObservableInt spellOptionsVisibility = new ObservableInt(View.GONE);//见字组词
    public ObservableInt imgOptionsVisibility = new ObservableInt(View.GONE);
    public ObservableInt voiceOptionsVisibility = new ObservableInt(View.GONE);
    // 标题显示状态
    public ObservableInt titleTextVisibility = new ObservableInt(View.GONE);
    public ObservableInt titleMusicVisibility = new ObservableInt(View.GONE);
    public ObservableInt titleImgVisibility = new ObservableInt(View.GONE);
    // 选项列表:A B C D
    public ObservableList<ZLXOptionItemVM> textOptions = new ObservableArrayList<>();
    /**
     * The four option lists hold the same item view model type and differ only in row layout;
     * initCurrentInfo fills the one that matches the question type.
     */
    public ItemBinding<ZLXOptionItemVM> textOptionBinding = ItemBinding.of(7, R.layout.item_opt_text_layout);

    public ObservableList<ZLXOptionItemVM> imgOptions = new ObservableArrayList<>();
    public ItemBinding<ZLXOptionItemVM> imgOptionBinding = ItemBinding.of(7, R.layout.item_opt_img_layout);

    public ObservableList<ZLXOptionItemVM> voiceOptions = new ObservableArrayList<>();
    public ItemBinding<ZLXOptionItemVM> voiceOptionBinding = ItemBinding.of(7, R.layout.item_opt_voice_layout);

    public ObservableList<ZLXOptionItemVM> spellOptions = new ObservableArrayList<>();
    public ItemBinding<ZLXOptionItemVM> spellOptionBinding = ItemBinding.of(7, R.layout.item_opt_spell_words_layout);
    //见字组词列表方向
    public int spellOrientation = LinearLayoutManager.HORIZONTAL;

    public SingleLiveEvent<Integer> progressEvent = new SingleLiveEvent<>();//进度更新
    /**
     * Fired with no payload by showAnswerCommand, so its effect depends entirely on whoever
     * observes it.
     */
    public SingleLiveEvent nextEvent = new SingleLiveEvent<>();

    /**
     * Zero-based position in questions; nextCommand can push it to questions.size(), where
     * initCurrentInfo only shows a toast instead of rendering.
     */
    public int currentIndex = 0;
    /**
     * Must be set before requestNetwork, because it picks which endpoint loads the questions; it
     * also stops answers from being saved and keeps the submit button hidden.
     */
    public ObservableBoolean isReviewMode = new ObservableBoolean(false);//回看模式
    public SingleLiveEvent finishEvent = new SingleLiveEvent<>();//结束点击
    /**
     * For is_answer 2 or 3 the activity is asked through finishEvent to close itself; for any
     * other value the view model finishes the screen directly.
     */
    public BindingCommand backCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            if (isAnswer == 2 || isAnswer == 3)
                finishEvent.call();
            else
                finish();
        }
    });

    public BindingCommand playMusicCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Plays the title audio of whichever question initCurrentInfo last placed in
            // currentQuestion.
            player.setMedia(currentQuestion.get().getTitle().getMusic(), true, 1);
        }
    });
    public BindingCommand showAnswerCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            nextEvent.call();
        }
    });
    public BindingCommand prevCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Does nothing on the first question; moving back always clears the last-question and
            // submit flags, because any earlier position has a successor.
            if (currentIndex > 0) {
                isLastQuestion.set(false);
                showSubmit.set(false);
                currentIndex--;
                if (currentIndex == 0)
                    isFirstQuestion.set(true);
                else
                    isFirstQuestion.set(false);
                // Re-renders for the new index, rebuilding the item view models from that
                // question's option entities.
                initCurrentInfo();
            }
        }
    });

    /**
     * One player is shared by all questions of the screen.
     */
    public AudioPlayer player = new AudioPlayer();

    public ZLXDetailsActivityVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // All three callbacks are empty, so the end of playback, an error or preparation changes
        // no state here.
        player.setListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer, int what) {

            }

            @Override
            public void onError(MediaPlayer mediaPlayer, int what) {

            }

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
    }

    public BindingCommand nextCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            // Keeps the index from moving beyond questions.size().
            if (currentIndex < questions.size()) {
                // Saving first guarantees answers holds the current question's choice, possibly an
                // empty string, before the check below runs.
                saveCurrentAnswerInfo();
                //当前题如果没有选择答案，不允许提交
                for (Map.Entry<Integer, String> entry : answers.entrySet()) {
                    // An empty value means none of A to D was selected, so the move is refused
                    // with a toast and the index stays put; in review mode nothing is saved, so
                    // the check only sees what answers already holds.
                    if (entry.getKey().equals(currentQuestion.get().getId()) && TextUtils.isEmpty(entry.getValue())) {
                        ToastUtils.toastMessage("请选择一个正确的选项");
                        return;
                    }
                }
                isFirstQuestion.set(false);
                currentIndex++;
                // With 5 questions, moving from index 3 to 4 gives 4 + 1 >= 5, so the
                // last-question flag is set and, outside review mode, the submit button appears;
                // moving from 2 to 3 gives 4 < 5, so both flags are cleared.
                if ((currentIndex + 1) >= questions.size()) {
                    isLastQuestion.set(true);
                    if (!isReviewMode.get())
                        showSubmit.set(true);
                } else {
                    isLastQuestion.set(false);
                    showSubmit.set(false);
                }
                initCurrentInfo();
            }
        }
    });


    public BindingCommand submitCommand = new BindingCommand<>(new VoidAction() {
        @Override
        public void call() {
            submitAnswer();
        }
    });

    /**
     * 初始化当前问题详情
     */
    private void initCurrentInfo() {
        // With no questions nothing is rendered and no progress is published.
        if (questions.isEmpty()) {
            return;
        }
        // A whole percent from integer division, published before the bounds check: with 3
        // questions, index 0 gives 100 / 3 = 33 and index 2 gives 100.
        int progress = (currentIndex + 1) * 100 / questions.size();
        progressEvent.setValue(progress);
        // Reached when nextCommand moved the index one past the end; the previously shown question
        // stays on screen.
        if (currentIndex >= questions.size()) {
            ToastUtils.toastMessage("已是最后一题");
            return;
        }
        // Cleared before refilling, so options from the previous question do not pile up in the
        // lists.
        textOptions.clear();
        imgOptions.clear();
        voiceOptions.clear();
        progressText.set((currentIndex + 1) + "/" + questions.size());
        currentQuestion.set(questions.get(currentIndex));
        //初始化前部标题内容
        if (!TextUtils.isEmpty(currentQuestion.get().getTitle().getTitle())) {
            // Each title part (text, image, audio) is shown only when its string is non-empty, so
            // one question can combine several of them.
            titleTextVisibility.set(View.VISIBLE);
        } else titleTextVisibility.set(View.GONE);
        if (!TextUtils.isEmpty(currentQuestion.get().getTitle().getImg())) {
            titleImgVisibility.set(View.VISIBLE);
        } else titleImgVisibility.set(View.GONE);
        if (!TextUtils.isEmpty(currentQuestion.get().getTitle().getMusic())) {
            titleMusicVisibility.set(View.VISIBLE);
        } else titleMusicVisibility.set(View.GONE);

        // 判断显示内容（选项的内容类型）
        List<DatiEntity.OptionEntity> temp = new ArrayList<>();
        // All four options A to D are read without a null check; each entity is stamped with its
        // letter before being wrapped, and saveCurrentAnswerInfo later reads the selected flags of
        // these same entities.
        DatiEntity.OptionEntity option = currentQuestion.get().getOptions().getA();
        option.setMyOption("A");
        DatiEntity.OptionEntity option1 = currentQuestion.get().getOptions().getB();
        option1.setMyOption("B");
        DatiEntity.OptionEntity option2 = currentQuestion.get().getOptions().getC();
        option2.setMyOption("C");
        DatiEntity.OptionEntity option3 = currentQuestion.get().getOptions().getD();
        option3.setMyOption("D");
        temp.add(option);
        temp.add(option1);
        temp.add(option2);
        temp.add(option3);
        // type_question_new picks the option presentation: "1" text, "2" image, "3" audio. Each
        // branch makes exactly one list visible and fills it with four item view models; any other
        // value leaves the visibility flags as they were, with all lists already cleared.
        if ("1".equals(currentQuestion.get().getType_question_new())) {
            //文字模式
            textOptionsVisibility.set(View.VISIBLE);
            imgOptionsVisibility.set(View.GONE);
            voiceOptionsVisibility.set(View.GONE);
            spellOptionsVisibility.set(View.GONE);
            for (DatiEntity.OptionEntity optionEntity : temp) {
                ZLXOptionItemVM itemVM = new ZLXOptionItemVM(this, optionEntity);
                textOptions.add(itemVM);
            }
        } else if ("2".equals(currentQuestion.get().getType_question_new())) {

            //图片模式
            textOptionsVisibility.set(View.GONE);
            imgOptionsVisibility.set(View.VISIBLE);
            voiceOptionsVisibility.set(View.GONE);
            spellOptionsVisibility.set(View.GONE);
            for (DatiEntity.OptionEntity optionEntity : temp) {
                ZLXOptionItemVM itemVM = new ZLXOptionItemVM(this, optionEntity);
                imgOptions.add(itemVM);
            }
        } else if ("3".equals(currentQuestion.get().getType_question_new())) {
            //语音模式
            textOptionsVisibility.set(View.GONE);
            imgOptionsVisibility.set(View.GONE);
            voiceOptionsVisibility.set(View.VISIBLE);
            spellOptionsVisibility.set(View.GONE);
            for (DatiEntity.OptionEntity optionEntity : temp) {
                ZLXOptionItemVM itemVM = new ZLXOptionItemVM(this, optionEntity);
                voiceOptions.add(itemVM);
            }
        }
    }

    // 数据获取
    public void requestNetwork() {
        if (TextUtils.isEmpty(taskId)) {
            ToastUtils.toastMessage("试题数据获取失败");
            return;
        }
        DataRepository mRespository = model;
        Disposable disposable;
        // Review mode reads the user's answered detail by user id and task id; otherwise the plain
        // task detail is fetched by task id alone.
        if (isReviewMode.get()) {
            disposable = mRespository.getAnswerTaskDetail(model.getUserId(), taskId)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // The loading dialog appears when the subscription starts and is
                            // dismissed in both the success and the error callback.
                            showDialog();
                        }
                    })
                    .subscribe(new ThrowingConsumer<DatiResult>() {
                                   @Override
                                   public void accept(DatiResult datiResult) throws Exception {
                                       dismissDialog();
                                       // Only code 200 with non-null data replaces questions;
                                       // currentIndex is not reset, so rendering starts from
                                       // whatever index is already set, normally 0.
                                       if (200 == datiResult.getCode()) {
                                           if (datiResult.getData() != null) {
                                               //刷新UI
                                               questions = datiResult.getData();
                                               initCurrentInfo();
                                           }
                                       } else {
                                           // Any other code shows the server message and keeps the
                                           // current questions.
                                           ToastUtils.showShort(datiResult.getMessage());
                                       }
                                   }
                               }
                            , new ThrowingConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissDialog();
                                    // Network or parsing failures show only the throwable's
                                    // message as a short toast.
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            });
        } else {
            disposable = mRespository.getTaskDetail(taskId)
                    .compose(RxSchedulers.schedulersTransformer())
                    .doOnSubscribe(new ThrowingConsumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new ThrowingConsumer<DatiResult>() {
                                   @Override
                                   public void accept(DatiResult datiResult) throws Exception {
                                       dismissDialog();
                                       if (200 == datiResult.getCode()) {
                                           if (datiResult.getData() != null) {
                                               //刷新UI
                                               questions = datiResult.getData();
                                               initCurrentInfo();
                                           }
                                       } else {
                                           ToastUtils.showShort(datiResult.getMessage());
                                       }
                                   }
                               }
                            , new ThrowingConsumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    dismissDialog();
                                    ToastUtils.showShort(throwable.getMessage());
                                }
                            });
        }
        // Registered with the base view model so the subscription can be disposed along with it.
        addSubscribe(disposable);
    }

    /**
     * 保存当前答案信息
     */
    public void saveCurrentAnswerInfo() {
        // In review mode no answer is recorded and the map keeps whatever it held.
        if (isReviewMode.get())
            return;
        // The first selected option in A to D order wins; with nothing selected the stored answer
        // is an empty string, which nextCommand treats as unanswered.
        String answer = "";
        if (currentQuestion.get().getOptions().getA().isSelected())
            answer = "A";
        else if (currentQuestion.get().getOptions().getB().isSelected())
            answer = "B";
        else if (currentQuestion.get().getOptions().getC().isSelected())
            answer = "C";
        else if (currentQuestion.get().getOptions().getD().isSelected())
            answer = "D";

        // Prints every stored pair to standard output and updates a matching entry in place; the
        // put below stores the value under the same id either way, adding it when absent.
        for (Map.Entry<Integer, String> entry : answers.entrySet()) {
            System.out.println("key:" + entry.getKey()
                    + " value:" + entry.getValue());
            if (entry.getKey().equals(currentQuestion.get().getId())) {
                entry.setValue(answer);
            }
        }
        answers.put(currentQuestion.get().getId(), answer);
    }

    /**
     * 保存当前答案记录到服务器
     */
    public void submitAnswer() {
        // The current question's choice is saved first, because otherwise it is only recorded when
        // moving forward.
        saveCurrentAnswerInfo();
        // Gson writes the map as one JSON object whose keys are the question ids as strings, for
        // example {"12":"A","13":"C"}.
        String data = new Gson().toJson(answers);
        DataRepository mRespository = model;
        // Sends the user id, the task id, the value of TimeUtils.getSystemTime() as a string, and
        // the answers JSON.
        Disposable disposable = mRespository.submitSTTask(model.getUserId(),
                taskId, TimeUtils.getSystemTime() + "", data)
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
                                   if (200 == result.getCode()) {
                                       ToastUtils.showShort(result.getMessage());
                                       // On code 200 the "update_task_home" event goes out on
                                       // RxBus, the score screen opens with task_type 2, and this
                                       // screen finishes; on any other code only the message is
                                       // shown and the user stays on the last question.
                                       RxBus.getDefault().post("update_task_home");
                                       Bundle bundle = new Bundle();
                                       bundle.putString("id", taskId);
                                       bundle.putString("title", title);
                                       bundle.putInt("is_answer", isAnswer);
                                       bundle.putInt("task_type", 2);
                                       startActivity(ZLXScoreActivity.class, bundle);
                                       finish();
                                   } else
                                       ToastUtils.showShort(result.getMessage());
                               }
                           }
                        , new ThrowingConsumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                dismissDialog();
                                // A failed submit leaves answers intact, so submitting again
                                // resends the same map.
                                ToastUtils.showShort(throwable.getMessage());
                            }
                        });
        addSubscribe(disposable);
    }
}
