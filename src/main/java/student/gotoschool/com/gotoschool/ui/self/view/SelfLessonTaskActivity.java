/*
 * Runs a paged click-read exercise: each page shows an image with tappable regions, one per answer
 * sentence, and the student either plays a sentence's audio or records it for speech scoring.
 * Pages come from a parcelable extra or are fetched by the presenter, which calls back into
 * loadQuest, navigateToScore, showMessage or onForceLogout. A bottom sheet shows the selected
 * sentence and its score. Recording only starts once that sheet is expanded, and the scored result
 * is parsed from XML, stored on the answer and animated into the sheet. The next button collects
 * each page's scores into a JSON fragment and, on the last page, submits them all.
 */
package student.gotoschool.com.gotoschool.ui.self.view;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.ImageLoader;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.model.ClickReadModel;
import student.gotoschool.com.gotoschool.api.result.ClickReadQuestResult;
import student.gotoschool.com.gotoschool.api.result.ScoreResult;
import student.gotoschool.com.gotoschool.databinding.SelfLessonTaskBinding;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.dialog.GuideDialog;
import student.gotoschool.com.gotoschool.ui.self.model.EvalResult;
import student.gotoschool.com.gotoschool.ui.self.presenter.SelfLessonPresenter;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ScreenUtil;
import student.gotoschool.com.gotoschool.util.ToastUtil;

/**
 * Acts as its own presenter view: the presenter is handed this activity and reports results
 * through the SelfLessonView callbacks.
 */
public class SelfLessonTaskActivity extends BaseActivity<SelfLessonTaskBinding> implements SelfLessonPresenter.SelfLessonView {
    private String tag = "SelfLessonTaskActivity";
    private SelfLessonPresenter.SelfLessonView view;
    private BottomSheetBehavior bottomSheetBehavior;
    private boolean sheetExpanded = false;

    /**
     * One button per answer of the current page, in the same order as the answer list, so an index
     * here is also an index into clickReadModel.getAnswer(); showPage clears and refills it.
     */
    private ArrayList<Button> answerButtons = new ArrayList<Button>();
    /**
     * Selected answer on the current page; showPage resets it to 0, and the arrows, region buttons
     * and click-read box move it.
     */
    private int answerIndex = 0;
    private String lessonId;
    private String title;
    private ClickReadQuestResult questResult;
    private ClickReadModel clickReadModel;
    private Context context;
    private PrefsHelper prefs;
    private String guideKey = "listenRead";
    private MediaPlayer mediaPlayer;
    private TextView enText;
    private TextView cnText;
    private TextView transText;
    private TextView arrowText;
    private TextView scoreText;
    private SpeechEvaluator evaluator;
    /**
     * Accumulates "id":"score,score" fragments across the pages handled by this instance; the
     * enclosing braces are added only at submit time.
     */
    private StringBuffer answersJson = new StringBuffer();
    private SelfLessonPresenter presenter;
    private int screenWidth;

    //是否在录音
    private Boolean recording = false;
    //当前答题所在页是第几页
    private int pageIndex = 0;
    //一共有几页
    private int pageCount = 0;
    /**
     * Launch mode value from the intent extra that turns on review: no recording, playback only,
     * and no score collection when pressing next.
     */
    private final int reviewMode = 4;
    /**
     * Starts at 0 so init takes the value from the intent extra.
     */
    private int mode = 0;
    private SelfLessonTaskBinding binding;
    //得分所在位置
    private int[] scorePosition = new int[2];
    //sheet上得分所在位置
    private int[] sheetPosition = new int[2];
    private LinearLayout bottomSheet;
    private String type;



    @Override
    public int getLayoutId() {
        return R.layout.main_self_lesson_task_activity;
    }

    /**
     * Reads the launch extras and builds the evaluator, player, presenter and bottom sheet views.
     * It then either lays out a passed quest at once or asks the presenter for it. Every click and
     * sheet listener is wired here except those that setupQuest sets.
     */
    @Override
    public void init() {
        //初始化评测引擎
        evaluator = SpeechEvaluator.createEvaluator(this, null);
        //获取携带的数据
        final Bundle extras = getIntent().getExtras();
        view = this;
        binding = getBinding();
        binding.setRecordEnabled(true);
        context = this;
        binding.tvPageTitle.setVisibility(View.INVISIBLE);
        if (extras != null) {
            title = extras.getString("title", "");
            lessonId = extras.getString("id");
            // Type "1" selects the token-bearing quest request and is forwarded on submit and to
            // the score screen; it defaults to "0".
            type=extras.getString("type","0");
            binding.tvTitle.setText(title);
            questResult = extras.getParcelable("result");
            // mode is still 0 on this first call, so the extra "intent" (default 0) decides it.
            if (mode == 0) {
                mode = extras.getInt("intent");
            }
            // Review turns recording off through the binding and leaves playback enabled.
            if (mode == reviewMode) {
                binding.setAnswerMode(false);
                binding.setReviewMode(true);
                binding.setRecordEnabled(false);
                //复习的时候 不能录音只能听别人录音
                binding.cbPlay.setEnabled(true);
                binding.ivRecord.setOnClickListener(null);
            }
        }


        //获得屏幕宽度
        screenWidth = ScreenUtil.getScreenWidth(context);
        mediaPlayer = new MediaPlayer();
        presenter = new SelfLessonPresenter(this);
        prefs = new PrefsHelper(this);
        //bottomSheet
        bottomSheet = (LinearLayout) findViewById(R.id.bottom_sheet);

        enText = (TextView) bottomSheet.findViewById(R.id.tv_en);
        cnText = (TextView) bottomSheet.findViewById(R.id.tv_cn);
        scoreText = (TextView) bottomSheet.findViewById(R.id.tv_score);
        transText = (TextView) bottomSheet.findViewById(R.id.tv_trans);
        arrowText = (TextView) bottomSheet.findViewById(R.id.tv_arrow);


        // A passed result skips the request; otherwise setupQuest runs later from loadQuest.
        if (questResult != null) {
            setupQuest(questResult);
        } else {
            if(type.equals("1")){
                presenter.getQuest(AppUtils.getToken(context), lessonId, this);
            }else {
                presenter.getQuest(lessonId, this);
            }
        }
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // In answer mode, every answer on the page must have a nonzero score before this page's
        // scores are appended; then either the next page opens or everything is submitted.
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickReadModel == null) {
                    return;
                }
                Intent intent = new Intent(context, SelfLessonTaskActivity.class);
                // Buffer length before this page is appended, kept so a submit can roll the
                // fragment back.
                int start = answersJson.length();
                if(mode!=reviewMode){
                    for (int i = 0; i < clickReadModel.getAnswer().size(); i++) {
                        // A stored score of 0 counts as unanswered and blocks moving on; errors
                        // and partial results only display 0 and never store a score.
                        if(clickReadModel.getAnswer().get(i).getScore()==0){
                            ToastUtil.show(context,"请做完当前试题才能进行下一题或提交。");
                            return;
                        }
                    }
                    // Example: page 0 with id 12 and scores 80 and 60 appends "12":"80,60"; page 1
                    // with id 13 and one score of 90 then appends ,"13":"90".
                    if(pageIndex==0){
                        answersJson.append("\""+clickReadModel.getId()+"\":");
                    }else {
                        answersJson.append(","+"\""+clickReadModel.getId()+"\":");
                    }

                    // Scores are joined by commas inside one quoted string: the first score gets
                    // the opening quote and the last gets the closing quote.
                    for (int i = 0; i < clickReadModel.getAnswer().size(); i++) {
                        if(i==0){
                            answersJson.append("\""+clickReadModel.getAnswer().get(i).getScore());
                        }else{
                            answersJson.append(clickReadModel.getAnswer().get(i).getScore());
                        }
                        if(i==clickReadModel.getAnswer().size()-1){
                            answersJson.append("\"");
                        }else{
                            answersJson.append(",");
                        }
                    }
                }
                pageIndex++;

                intent.putExtra("page", pageIndex);
                // On the last page the buffer is wrapped in braces, e.g. {"12":"80,60","13":"90"},
                // and sent. The buffer and pageIndex are then rolled back, so pressing next again
                // after a failed submit rebuilds the same JSON instead of appending the page
                // twice.
                if (pageIndex >= pageCount) {
                    StringBuffer json=new StringBuffer().append("{"+answersJson+"}");
                    answersJson.setLength(start);
                    pageIndex--;
                    presenter.submitScore(AppUtils.getToken(context), lessonId, AppUtils.getTimestamp()+"",json.toString(),type, view);

                } else {
                    // The page number travels as the "page" extra, which onNewIntent reads.
                    startActivity(intent);

                }
            }
        });

        // The Chinese line is not shown when the sheet expands, only through this toggle.
        transText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cnText.getVisibility() == View.INVISIBLE) {
                    cnText.setVisibility(View.VISIBLE);
                } else if (cnText.getVisibility() == View.VISIBLE) {
                    cnText.setVisibility(View.INVISIBLE);
                }
            }
        });


        // Obtained before the record listener below, which reads its state.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        binding.cbPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The first tap only expands the sheet. Once the sheet is expanded, a tap starts
        // evaluation unless the screen is in review or already recording. Playback is disabled so
        // audio and recording do not overlap, and the recording icon stays until showResult or
        // resetRecording.
        binding.ivRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    if (mode == reviewMode) {
                        return;
                    }
                    if (!recording) {
                        recording = true;
                        binding.cbPlay.setEnabled(false);
                        binding.cbClickRead.setChecked(false);
                        ImageLoader.with(context).load(R.mipmap.main_task_record).placeholder(R.mipmap.main_task_record).into(binding.ivRecord);
                        startEvaluation();
                    }
                } else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

            }
        });

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                //判断state
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Stores where the sheet's score text sits on screen; showScoreAnimation
                        // uses it as the end point, and recording can only start after this state
                        // has been reached.
                        scoreText.getLocationOnScreen(sheetPosition);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            // Between offsets 0.5 and 0.7 nothing changes, so the content does not flicker while
            // dragging near the middle.
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //slideOffset [0,1]
                //0是将隐藏并且1的时候展开
                if (slideOffset < 0.5) {
                    sheetExpanded = false;
                    binding.ivPrevious.setVisibility(View.INVISIBLE);
                    binding.ivNext.setVisibility(View.INVISIBLE);
                    enText.setVisibility(View.INVISIBLE);
                    cnText.setVisibility(View.INVISIBLE);
                    arrowText.setVisibility(View.INVISIBLE);
                    transText.setVisibility(View.INVISIBLE);
                } else if (slideOffset > 0.7) {
                    // updateArrows checks sheetExpanded, so the flag is set first; it then hides
                    // whichever arrows just made visible do not apply.
                    sheetExpanded = true;
                    binding.ivPrevious.setVisibility(View.VISIBLE);
                    binding.ivNext.setVisibility(View.VISIBLE);
                    updateArrows();
                    enText.setVisibility(View.VISIBLE);
                    arrowText.setVisibility(View.VISIBLE);
                    transText.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Converts the evaluator's total score to the shown value by multiplying by 20 and truncating,
     * e.g. 4.5 becomes 90. The value is stored on the current answer before animating, so the next
     * button sees it even if the animation is cut short. The label runs the loaded anim resource
     * plus a downward move by the vertical gap to the sheet's score text, and showResult then
     * copies the value into the sheet.
     */
    private void showScoreAnimation(View score, float totalScore) {
        int showScore = (int) (totalScore * 20);
        final String scoreText = "" + showScore;
        //设置当前题目的分数
        clickReadModel.getAnswer().get(answerIndex).setScore(showScore);
        binding.tvScoreAnim.setText(scoreText);
        binding.tvScoreAnim.setVisibility(View.VISIBLE);
        // The position is read right before use, replacing whatever loadQuest wrote into this
        // array.
        binding.tvScoreAnim.getLocationOnScreen(scorePosition);
        AnimationSet animationSet = new AnimationSet(true);
        Animation alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.main_task_score_anim);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, sheetPosition[1] - scorePosition[1]);
        //0.6秒后开始执行
        translateAnimation.setStartOffset(600);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                showResult(scoreText);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        score.startAnimation(animationSet);
    }

    /**
     * Shows the page given by the "page" extra. The old region buttons are removed from the layout
     * first, because showPage only clears the list, not the views.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras()==null){
            return;
        }
        Log.e(tag, "onNewIntent" + intent.getExtras().toString());
        pageIndex = intent.getExtras().getInt("page");
        for (int i = 0; i < answerButtons.size(); i++) {
            binding.rlClickRead.removeView(answerButtons.get(i));
        }
        showPage(pageIndex);
        // On the last page, review hides next since there is nothing to submit; otherwise the
        // button becomes submit.
        if (pageIndex == questResult.getList().size() - 1) {
            if (mode == reviewMode) {//复习
                binding.btnNext.setVisibility(View.INVISIBLE);
            } else {
                binding.btnNext.setText("提交");
            }
        }

    }

    /**
     * The offset is the play button's horizontal window position, measured in loadQuest.
     */
    private void showGuide(int screenOffset) {
        GuideDialog.newInstance(screenOffset).show(getSupportFragmentManager().beginTransaction(), "guide");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && buttonLocation[0] != 0) {
            return;
        }
    }

    /**
     * 开始评测
     */
    private void startEvaluation() {
        if (evaluator == null) {
            Log.e(tag, "mSpeechEvaluator is null");
            return;
        } else {
            Log.e(tag, "mSpeechEvaluator ");
        }
        // English sentence reading with a plain result, which parseResult reads as XML; the
        // reference text is the current answer's English sentence.
        evaluator.setParameter("language", "en_us");
        evaluator.setParameter("category", "read_sentence");
        evaluator.setParameter("result_level", "plain");
        evaluator.startEvaluating(clickReadModel.getAnswer().get(answerIndex).getEnglish(), null,
                new EvaluatorListener() {
                    @Override
                    public void onResult(EvaluatorResult result, boolean isLast) {
                        Log.e(tag, "onResult:" + result.getResultString() + "b:" + isLast);
                        // Only the last result is scored; earlier partial results just show 0
                        // without storing anything.
                        if (isLast) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(result.getResultString());
                            EvalResult evalResult = null;
                            try {
                                // Any parse failure leaves evalResult null and falls into the
                                // retry toast below.
                                evalResult = parseResult(result.getResultString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e(tag, "onResult:" + evalResult);
                            if (evalResult != null) {
                                // 这些返回码仍然显示得分
                                int status = evalResult.getCode();
                                // Any other code restores the record button silently and leaves
                                // the stored score unchanged.
                                switch (status) {
                                    case 0:
                                    case 28673:
                                    case 28676:
                                    case 28680:
                                    case 28690:
                                        showScoreAnimation(binding.tvScoreAnim, evalResult.getTotalScore());
                                        break;
                                    default:
                                        resetRecording();
                                        break;
                                }


                            } else {
                                ToastUtil.show(context, "没有获取到结果,请重录");
                                resetRecording();
                            }
                        } else {
                            showResult("0");
                        }
                    }

                    @Override
                    public void onError(SpeechError speechError) {
                        // An error shows the message and a 0 without storing it, so the answer
                        // still counts as unscored.
                        ToastUtil.show(context, speechError.toString());
                        showResult("0");
                        Log.e(tag, "onError：" + speechError.toString());
                    }

                    @Override
                    public void onEvent(int i, int i1, int i2, Bundle bundle) {
                        Log.e(tag, "onEvent");
                    }

                    @Override
                    public void onBeginOfSpeech() {
                        //开始录音
                    }

                    @Override
                    public void onEndOfSpeech() {
                        //结束录音
                    }

                    @Override
                    public void onVolumeChanged(int i, byte[] bytes) {

                    }
                });

    }

    /**
     * Walks the XML result with a pull parser and keeps two values: the first attribute of a ret
     * tag becomes the integer code, and the first attribute of a total_score tag becomes the float
     * score. A later matching tag overwrites an earlier one, so the last in document order wins.
     * Non-numeric text throws NumberFormatException, and a matching tag without attributes throws
     * from getAttributeValue(0); the caller catches both.
     */
    private EvalResult parseResult(String resultString) throws Exception {
        EvalResult evalResult = new EvalResult();
        String tag = null;
        int rawEvent;
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser xpp = factory.newPullParser();
        xpp.setInput(new StringReader(resultString));
        rawEvent = xpp.getEventType();
        while (rawEvent != XmlPullParser.END_DOCUMENT) {
            switch (rawEvent) {
                case XmlPullParser.START_TAG:
                    tag = xpp.getName();
                    if (TextUtils.equals("ret", tag)) {
                        String value = xpp.getAttributeValue(0);
                        // this.tag is the log tag field, since the local tag holds the element
                        // name.
                        Log.d(this.tag, value);
                        evalResult.setCode(Integer.parseInt(value));
                    }
                    if (TextUtils.equals("total_score", tag)) {
                        String value = xpp.getAttributeValue(0);
                        Log.d(this.tag, value);
                        evalResult.setTotalScore(Float.parseFloat(value));
                    }
                    break;
                case XmlPullParser.END_TAG:

                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
            }
            rawEvent = xpp.next();
        }
        return evalResult;
    }

    /**
     * Ends a recording round: hides the floating score, shows the given score in the sheet and
     * re-enables playback and the click-read box.
     */
    private void showResult(String score) {
        binding.tvScoreAnim.setVisibility(View.INVISIBLE);
        scoreText.setText(score);
        recording = false;
        binding.cbPlay.setEnabled(true);
        binding.cbClickRead.setChecked(true);
        Glide.with(context).load(R.mipmap.main_self_task_listen_record).into(binding.ivRecord);

    }

    //取消评测后恢复录音状态
    private void resetRecording() {
        // Same steps as showResult except that the sheet's score text is left alone.
        binding.tvScoreAnim.setVisibility(View.INVISIBLE);
        recording = false;
        binding.cbPlay.setEnabled(true);
        binding.cbClickRead.setChecked(true);
        Glide.with(context).load(R.mipmap.main_self_task_listen_record).into(binding.ivRecord);

    }

    /**
     * Presenter callback with fetched pages. It lays them out, and only on the first run, tracked
     * by the listenRead pref defaulting to true, shows the guide anchored at the play button's x
     * position and stores false.
     */
    @Override
    public void loadQuest(ClickReadQuestResult result) {
        questResult = result;
        setupQuest(questResult);
        if ((boolean) prefs.get(guideKey, true)) {
            //首次显示引导
            binding.cbPlay.getLocationInWindow(buttonLocation);
            binding.cbClickRead.getLocationInWindow(scorePosition);
            showGuide(buttonLocation[0]);
            prefs.put(guideKey, false);
        }
    }

    /**
     * After a successful submit, opens the score screen with the returned score and the lesson's
     * title, id and class type, then closes this page.
     */
    @Override
    public void navigateToScore(ScoreResult result) {
        Intent intent = new Intent(context, ScoreActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("classtype",type);
        intent.putExtra("score", result.getData().getScore());
        intent.putExtra("title", title);
        intent.putExtra("id", lessonId);
        startActivity(intent);
        finish();
    }

    /**
     * Moves to the previous answer, wrapping from the first to the last, e.g. with three answers
     * index 0 becomes 2. A running evaluation is cancelled and the record controls are reset, and
     * checking play stops any audio.
     */
    private void showPrevious() {
        if (evaluator != null) {
            evaluator.cancel();
            resetRecording();
        }
        binding.cbPlay.setChecked(true);
        if (answerIndex > 0) {
            --answerIndex;
        } else {
            answerIndex = answerButtons.size() - 1;
        }
        scoreText.setText(clickReadModel.getAnswer().get(answerIndex).getScore() + "");
        updateArrows();
        updateAnswerView();
    }

    /**
     * Forward counterpart of showPrevious: with three answers, index 2 wraps to 0.
     */
    private void showNext() {
        binding.cbPlay.setChecked(true);
        if (evaluator != null) {
            evaluator.cancel();
            resetRecording();
        }
        if (answerIndex < answerButtons.size() - 1) {
            ++answerIndex;
        } else {
            answerIndex = 0;
        }
        updateArrows();
        scoreText.setText(clickReadModel.getAnswer().get(answerIndex).getScore() + "");
        updateAnswerView();
    }

    /**
     * Shows the selected answer's sentence in the page and sheet and highlights only its button;
     * answerButtons and the answer list must have the same size.
     */
    private void updateAnswerView() {
        ClickReadModel.Answer answer = clickReadModel.getAnswer().get(answerIndex);
        binding.tvEnglish.setText(answer.getEnglish());
        enText.setText(answer.getEnglish());
        cnText.setText(answer.getChina());
        for (int i = 0; i < answerButtons.size(); i++) {
            answerButtons.get(i).setBackgroundResource(R.drawable.main_task_click_read_bg);
        }
        answerButtons.get(answerIndex).setBackgroundResource(R.drawable.main_task_click_read_bg2);
    }

    @Override
    public void showMessage(String message) {
        // Only this exact presenter text, meaning no questions are available, disables the
        // controls; other messages are just shown.
        if(message.equals("暂时没有试题")){
            binding.btnNext.setVisibility(View.INVISIBLE);
            binding.cbPlay.setEnabled(false);
            binding.cbClickRead.setEnabled(false);
            binding.ivRecord.setEnabled(false);
        }
        ToastUtil.show(context, message);
    }

    /**
     * Forced logout: broadcasts a LogoutEvent marked not logged in and exiting, blanks the stored
     * token, id and avatar, then opens login with the exit flag and finishes.
     */
    @Override
    public void onForceLogout(int uid, String msg) {
        ToastUtil.show(this, msg);
        LogoutEvent logoutEvent = new LogoutEvent();
        logoutEvent.setLogin(false);
        logoutEvent.setExit(true);
        EventBus.getDefault().post(logoutEvent);
        PrefsHelper preferences=new PrefsHelper(this);
        preferences.put("token","");
        preferences.put("id","");
        preferences.put("avatar","");
        Intent intent=new Intent(this,LoginActivity.class);
        intent.putExtra("exit",true);
        startActivity(intent);
        finish();
    }
    /**
     * Plays one answer's audio from its URL. The player must be idle, which the reset in the play
     * checkbox listener provides. Playback starts in the prepared callback. On completion the
     * checkbox is set back to checked, which triggers that reset again; this completion listener
     * replaces the one set in setupQuest.
     */
    private void playAudio(final MediaPlayer mediaPlayer, String url) {
        try {
            // A failed data source returns before prepare, so nothing plays.
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.prepareAsync();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer preMediaPlayer) {
                mediaPlayer.start();
            }
        });
        //自动播放完毕
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                binding.cbPlay.setChecked(true);
            }
        });
    }

    /**
     * Lays out one page: loads its image, sizes it to four fifths of the screen width and adds one
     * absolutely placed button per answer region. The previous page's buttons must already be
     * removed from the layout.
     */
    private void showPage(int index) {
        answerIndex = 0;
        clickReadModel = questResult.getList().get(index);
        binding.tvPageTitle.setVisibility(View.VISIBLE);
        binding.tvPageTitle.setText(clickReadModel.getTitle());
        answerButtons.clear();
        binding.ivPrevious.setVisibility(View.INVISIBLE);
        // With one answer there is nothing to step to; updateArrows applies the same rule later.
        if (clickReadModel.getAnswer().size() == 1) {
            binding.ivNext.setVisibility(View.INVISIBLE);
        }
        Glide.with(context).load(questResult.getList().get(index).getImg()).into(binding.ivPage);
        for (int i = 0; i < clickReadModel.getAnswer().size(); i++) {
            final ClickReadModel.Answer answer = clickReadModel.getAnswer().get(i);
            // Coordinates arrive as strings; non-numeric text throws NumberFormatException here.
            int height = Integer.parseInt(answer.getImgInfo().getH());
            int width = Integer.parseInt(answer.getImgInfo().getW());
            int r_x = Integer.parseInt(answer.getPoint1().getX());
            int r_y = Integer.parseInt(answer.getPoint1().getY());
            int r_w = Integer.parseInt(answer.getPoint2().getX());
            int r_h = Integer.parseInt(answer.getPoint2().getY());
            // The integer division runs first: a 1080 px screen gives 216*4 = 864. With an image
            // 1728 wide and 1200 high, the display height is 1200*864/1728 = 600 and q is 2.0, the
            // source-to-display ratio.
            int image_display_width = screenWidth / 5 * 4;
            int image_display_height = height * image_display_width / width;
            double q = (double) width / (double) image_display_width;
            final Button button = new Button(this);
            // Region size is point2 minus point1, with point1 as the offset, all in source image
            // pixels and passed along with q.
            RelativeLayout.LayoutParams params = ScreenUtil.createLayoutParams(q, r_w - r_x, r_h - r_y, r_x, r_y);
            // The image size is set inside the loop from each answer's info, so the last answer's
            // values remain.
            binding.ivPage.getLayoutParams().height = image_display_height;
            binding.ivPage.getLayoutParams().width = image_display_width;
            button.setBackgroundResource(R.drawable.main_task_click_read_bg);
            binding.rlClickRead.addView(button, params);
            if (answerIndex == i) {
                button.setBackgroundResource(R.drawable.main_task_click_read_bg2);
                binding.tvEnglish.setText(answer.getEnglish());
                enText.setText(answer.getEnglish());
                cnText.setText(answer.getChina());
            }
            // answerIndex is 0 throughout this loop, so this shows the first answer's score.
            scoreText.setText(clickReadModel.getAnswer().get(answerIndex).getScore() + "");
            final int position = i;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If audio is playing, play is unchecked, and checking it fires the listener
                    // that resets the player.
                    binding.cbPlay.setChecked(true);
                    answerIndex = position;
                    if (evaluator != null) {
                        evaluator.cancel();
                        resetRecording();
                    }
                    updateArrows();
                    scoreText.setText(clickReadModel.getAnswer().get(answerIndex).getScore() + "");
                    if (position < answerButtons.size()) {
                        for (int i = 0; i < answerButtons.size(); i++) {
                            answerButtons.get(i).setBackgroundResource(R.drawable.main_task_click_read_bg);
                        }
                        answerButtons.get(position).setBackgroundResource(R.drawable.main_task_click_read_bg2);
                    }
                    binding.tvEnglish.setText(answer.getEnglish());
                    enText.setText(answer.getEnglish());
                    cnText.setText(answer.getChina());
                    answer.getUrl();

                }
            });
            // Added in loop order, so each button's list index equals its captured position.
            answerButtons.add(button);
        }
    }

    /**
     * Window position of the play button, filled in loadQuest and passed to the guide.
     */
    int[] buttonLocation = new int[2];

    /**
     * Records the page count, labels the button for a single page, shows the current page and
     * wires the arrow, play and click-read listeners, which all read clickReadModel.
     */
    public void setupQuest(ClickReadQuestResult clickReadQuestResult) {

        pageCount = clickReadQuestResult.getList().size();
        Log.e(tag, "" + pageCount);
        Log.e(tag, "" + mode);
        if (pageCount == 1) {
            if (mode == reviewMode) {//复习
                // Review on a single page leaves the button with no label.
                binding.btnNext.setText("");
            } else {
                binding.btnNext.setText("提交");
            }
        }
        showPage(pageIndex);


        binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNext();
            }

        });

        binding.ivPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrevious();
            }
        });


        binding.cbPlay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means idle: checking resets the player, and unchecking plays the current
                // answer's audio.
                if (isChecked) {
                    mediaPlayer.reset();

                } else {
                    String url = clickReadModel.getAnswer().get(answerIndex).getUrl();
                    playAudio(mediaPlayer, url);

                }
            }
        });

        binding.cbClickRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click-read jumps back to the first answer and stops playback.
                binding.cbPlay.setChecked(true);
                answerIndex = 0;
                scoreText.setText(clickReadModel.getAnswer().get(answerIndex).getScore() + "");
                updateAnswerView();
            }
        });

        // In effect only until playAudio installs its own completion listener.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();

            }
        });
    }

    /**
     * Runs only while the sheet is expanded, since onSlide hides the arrows otherwise. Previous is
     * hidden on the first answer and next on the last; e.g. with three answers, index 1 shows both
     * arrows and index 2 shows only previous.
     */
    private void updateArrows() {
        if (!sheetExpanded) {
            return;
        }
        if (clickReadModel == null || clickReadModel.getAnswer() == null || clickReadModel.getAnswer().size() == 0) {

            binding.ivPrevious.setVisibility(View.INVISIBLE);
            binding.ivNext.setVisibility(View.INVISIBLE);
            return;
        }
        if (answerIndex != 0) {
            binding.ivPrevious.setVisibility(View.VISIBLE);
        } else {
            binding.ivPrevious.setVisibility(View.INVISIBLE);
        }
        if (answerIndex == clickReadModel.getAnswer().size() - 1 || clickReadModel.getAnswer().size() == 1) {
            binding.ivNext.setVisibility(View.INVISIBLE);
        } else {
            binding.ivNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaving the screen cancels an evaluation in progress and restores the record button, so
     * returning does not find it stuck in the recording state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (evaluator != null) {
            evaluator.cancel();
            resetRecording();
        }
    }

    /**
     * Destroys the evaluator and releases the player; neither is usable after this.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (evaluator != null) {
            evaluator.destroy();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

}
