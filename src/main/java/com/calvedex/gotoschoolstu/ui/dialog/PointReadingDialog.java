/*
 * Shows a popup that steps through the sentences of a reading exercise, all driven by a shared
 * view model. answerIndex in the view model picks the sentence, and initData shows its English and
 * Chinese text, score and page label. The buttons play the reference audio, toggle recording
 * through recordStateEvent, replay the learner's recording, or move to the neighbouring sentence.
 * The owner pushes results back through the public methods: highlightWords colours each word by
 * accuracy, updateScoreView shows the sentence score, and playCompletionListener restores the
 * buttons when playback ends.
 */
package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadDetailsActivityVM;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.taisdk.TAIOralEvaluationWord;

import java.util.List;

public class PointReadingDialog extends BasePopupView {

    /**
     * Holds all state shared with the owner: answerIndex, isRecording, isPlaying, errorValue,
     * hasAnswers and the current detail.
     */
    private PointReadDetailsActivityVM viewModel;
    private ImageView playButton;
    /**
     * Public so the owner can reach these views directly.
     */
    public ImageView speakButton;
    public FrameLayout scoreContainer;

    private TextView scoreText;

    private ImageView scoreBgView;
    private CheckBox translateCheckBox;
    private TextView cnText;
    private TextView enText;
    public ImageView recordingView;
    private ImageView recordPlayingView;
    private ImageView lastSentenceButton;
    private ImageView nextSentenceButton;
    private ImageView dismissButton;
    private TextView pageText;
    private Context context;
    /**
     * The first info entry of the sentence at answerIndex. It stays null until initData finds a
     * valid index, and the playback clicks do nothing while it is null.
     */
    private PointReadDetailEntity.ItemPointReadEntity currentItem;

    /**
     * 单词发音准确度：大于80 绿色，大于40 黄色，其余红色
     */
    private static final int colorGood = Color.rgb(0xB7, 0xE7, 0x6E);
    private static final int colorWell = Color.rgb(0xFF, 0xCF, 0x5C);
    private static final int colorError = Color.rgb(0xF2, 0x72, 0x63);


    public PointReadingDialog(@NonNull Context context, PointReadDetailsActivityVM viewModel) {
        super(context);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.dialog_point_reading_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        playButton = (ImageView) findViewById(R.id.play);
        speakButton = (ImageView) findViewById(R.id.speak);
        scoreText = (TextView) findViewById(R.id.tv_score);
        scoreBgView = (ImageView) findViewById(R.id.iv_score_bg);
        translateCheckBox = (CheckBox) findViewById(R.id.cb_translate);
        cnText = (TextView) findViewById(R.id.tv_cn);
        enText = (TextView) findViewById(R.id.tv_en);
        recordingView = (ImageView) findViewById(R.id.iv_recording);
        lastSentenceButton = (ImageView) findViewById(R.id.iv_last_sentence);
        nextSentenceButton = (ImageView) findViewById(R.id.iv_next_sentence);
        dismissButton = (ImageView) findViewById(R.id.iv_dismiss);
        pageText = (TextView) findViewById(R.id.tv_dialog_page);
        scoreContainer = (FrameLayout) findViewById(R.id.fl_score);
        recordPlayingView = (ImageView) findViewById(R.id.iv_record_playing);

        // Both images are loaded once here, so they are ready whenever their views are made
        // visible.
        Glide.with(context).load(R.drawable.iv_audio_playing_1).into(recordPlayingView);
        Glide.with(context).load(R.drawable.img_luyinzhong).into(recordingView);

        // Runs before the listeners are set, so the first sentence is on screen when the popup
        // opens.
        initData();

        translateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cnText.setVisibility(VISIBLE);
                } else {
                    cnText.setVisibility(GONE);
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses recording first, so recording and playback never run together.
                viewModel.pauseRecord();
                if (currentItem != null) {
                    if (viewModel.isPlaying.get()) {
                        viewModel.pauseAudio();
                        playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_play));
                        updateRecordVoicePlayingView(false);
                    } else {
                        // Code 1 marks reference playback. It is the same value for which
                        // playCompletionListener restores the play icon.
                        viewModel.errorValue = 1;
                        viewModel.playAudio(currentItem.getUrl(), 0);
                        Glide.with(context).load(R.drawable.iv_audio_playing_2).into(playButton);
                    }
                }
            }
        });

        speakButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pauseAudio();
                // Each tap flips the recording state. The new state is reflected in the view and
                // then published through recordStateEvent for whoever observes it.
                viewModel.isRecording = !viewModel.isRecording;
                setRecordView(viewModel.isRecording);
                viewModel.recordStateEvent.setValue(viewModel.isRecording);
            }
        });

        findViewById(R.id.rl_partent).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 触摸弹窗区域时结束录音
                if (viewModel.isRecording) {
                    viewModel.isRecording = false;
                    viewModel.recordStateEvent.setValue(false);
                    setRecordView(false);
                }
                // Returns true, so the touch is consumed here after any recording has been
                // stopped.
                return true;
            }
        });

        scoreContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.pauseRecord();
                if (currentItem != null) {
                    if (viewModel.isPlaying.get()) {
                        viewModel.pauseAudio();
                        playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_play));
                        updateRecordVoicePlayingView(false);
                    } else {
                        // Code 2 marks playback of the learner's recording. The playing animation
                        // replaces the score text until a completion with value 2 arrives.
                        viewModel.errorValue = 2;
                        updateRecordVoicePlayingView(true);
                        // Prefers voice_path and falls back to answer_url. If both are empty, the
                        // animation is still shown but nothing plays.
                        if (!TextUtils.isEmpty(currentItem.getVoice_path())){
                            viewModel.playAudio(currentItem.getVoice_path(), 0);
                        }else if(!TextUtils.isEmpty(currentItem.getAnswer_url())){
                            viewModel.playAudio(currentItem.getAnswer_url(),0);
                        }
                    }
                }

            }
        });

        lastSentenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 录音中
               if (viewModel.isRecording){
                   // 关闭录音
                   viewModel.pauseRecord();
                   // A tap while recording only pauses the recording and returns, so the sentence
                   // changes on a later tap.
                   setRecordView(false);
                   return;
               }
               if (viewModel.isPlaying.get()){
                   viewModel.pauseAudio();
                   playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_play));
               }
                // Stops at the first sentence; initData then reloads the text, score and buttons
                // for the new index.
                if (viewModel.answerIndex  > 0){
                    viewModel.answerIndex--;
                    initData();
                }
            }
        });

        nextSentenceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 录音中
                if (viewModel.isRecording){
                    // 关闭录音
                    viewModel.pauseRecord();
                    setRecordView(false);
                    return;
                }
                if (viewModel.isPlaying.get()){
                    viewModel.pauseAudio();
                    playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_play));
                }
                // The last index is size - 1. With 5 sentences, the index stops at 4.
                if (viewModel.answerIndex < viewModel.currentDetail.get().getAnswer().size() - 1){
                    viewModel.answerIndex++;
                    initData();
                }
            }
        });


        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model's onPause runs before the popup closes.
                viewModel.onPause();
                PointReadingDialog.this.dismiss();
            }
        });
    }

    /**
     * Swaps the score text and the playing animation, which share the score container.
     */
    private void updateRecordVoicePlayingView(boolean isShowPlaying) {
        if (isShowPlaying) {
            recordPlayingView.setVisibility(VISIBLE);
            scoreText.setVisibility(GONE);
        } else {
            recordPlayingView.setVisibility(GONE);
            scoreText.setVisibility(VISIBLE);
        }
    }

    /**
     * Colours each evaluated word in the English sentence by its pronunciation accuracy. Both
     * texts are lowercased so matching ignores case, and each search starts after the previous
     * match.
     */
    public void highlightWords(List<TAIOralEvaluationWord> words) {
        String fullString = enText.getText().toString();
        SpannableString spannableString = new SpannableString(fullString);
        // An empty result colours the whole sentence with the error colour.
        if (words.size() == 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorError);
            spannableString.setSpan(colorSpan, 0, fullString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            enText.setText(spannableString);
        } else {
            int searchFrom = 0;
            for (TAIOralEvaluationWord word : words) {
                // Because of searchFrom, repeated words map to successive occurrences. In "the cat
                // saw the dog", the second "the" is found at index 12, not 0.
                int startIndex = fullString.toLowerCase().indexOf(word.word.toLowerCase(), searchFrom);
                int endIndex = startIndex + word.word.length();
                double score = word.pronAccuracy;
                int wordColor;
                // The thresholds are strict: 81 is green, 80 is yellow, 41 is yellow, and 40 is
                // red.
                if (score > 80) {
                    wordColor = colorGood;
                } else if (score > 40) {
                    wordColor = colorWell;
                } else {
                    wordColor = colorError;
                }
                // A word that is not found gets no span, and searchFrom stays where it was, so
                // later words are still searched from the last match.
                if (startIndex != -1 && endIndex != -1) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(wordColor);
                    spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    searchFrom = endIndex;
                }

            }
            enText.setText(spannableString);

        }
    }

    /**
     * Switches between the recording indicator with the active speak icon and no indicator with
     * the idle icon. It does not change the view model's isRecording.
     */
    public void setRecordView(boolean isRecord) {
        if (isRecord) {
            recordingView.setVisibility(VISIBLE);
            speakButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_luyinzhong));
        } else {
            recordingView.setVisibility(GONE);
            speakButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_luyinxiao));
        }
    }

    /**
     * Picks the background from the score: 80 or more uses the good image, 60 to 79 the well
     * image, and anything lower, including 0, the error image. For example, 75 gets the well image
     * and 59 the error image. It also resets the speak button to its idle look.
     */
    public void updateScoreView(int score) {
        scoreText.setText(String.valueOf(score));
        if (score >= 80) {
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_good).into(scoreBgView);
        } else if (score >= 60) {
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_well).into(scoreBgView);
        } else if (score == 0) {
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_error).into(scoreBgView);
        } else {
            Glide.with(context).load(R.mipmap.module_bg_read_dialog_score_error).into(scoreBgView);
        }
        setRecordView(false);
    }

    /**
     * Called on creation and after every change of sentence, so it reads answerIndex fresh each
     * time.
     */
    private void initData() {
        //上下句切换按钮状态更新
        if (viewModel.answerIndex == 0) {//第一句
            // On the first sentence the previous button is hidden. The next button shows only when
            // there is more than one sentence, so with a single sentence both stay hidden.
            lastSentenceButton.setVisibility(View.INVISIBLE);
            if (viewModel.currentDetail.get().getAnswer().size() > 1) {
                nextSentenceButton.setVisibility(View.VISIBLE);
            } else {
                nextSentenceButton.setVisibility(View.INVISIBLE);
            }

        } else if (viewModel.answerIndex + 1 == viewModel.currentDetail.get().getAnswer().size()) {//最后一句
            lastSentenceButton.setVisibility(View.VISIBLE);
            nextSentenceButton.setVisibility(View.INVISIBLE);
        } else {
            lastSentenceButton.setVisibility(View.VISIBLE);
            nextSentenceButton.setVisibility(View.VISIBLE);

        }

        // Loads only a valid index. For example, index 2 of 5 sentences shows the label "3/5".
        if (viewModel.answerIndex >= 0 && viewModel.answerIndex < viewModel.currentDetail.get().getAnswer().size()) {
            currentItem = viewModel.currentDetail.get().getAnswer().get(viewModel.answerIndex).getInfo().get(0);
            enText.setText(currentItem.getEnglish());
            cnText.setText(currentItem.getChina());
            updateScoreView(currentItem.getScore());
            pageText.setText((viewModel.answerIndex + 1) + "/" + viewModel.currentDetail.get().getAnswer().size());
        }

        // When hasAnswers is set, the speak button is hidden. INVISIBLE keeps its space in the
        // layout.
        if (viewModel.hasAnswers.get()) {
            speakButton.setVisibility(View.INVISIBLE);
        } else {
            speakButton.setVisibility(VISIBLE);

        }
    }

    /**
     * Called by the owner when playback ends. Value 1 restores the play icon and value 2 restores
     * the score text. The null check covers a call that arrives before onCreate has found the
     * views.
     */
    public PlayCompletionListener playCompletionListener = new PlayCompletionListener() {
        @Override
        public void onPlayCompletion(int value) {
            if (value == 1) {
                if (playButton != null) {
                    playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.btn_play));
                }
            } else if (value == 2) {
                updateRecordVoicePlayingView(false);
            }
        }
    };

    public interface PlayCompletionListener {
        void onPlayCompletion(int value);
    }
}
