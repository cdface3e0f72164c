/*
 * Drives a picture-book reading screen: it loads page images, scales them to fit the page
 * container and draws them into a page-curl Pager, then places clickable hotspot buttons over each
 * page that play audio clips. initData wires listeners and captures the container size, the
 * refreshEvent observer sizes and builds the Pager from the first page image, and loadImage
 * redraws a page and rebuilds the hotspots whenever the page index changes in touchExecute.
 * Recording is started through the runtime-permission methods and scored by TAIOralEvaluation in
 * onTXRecord, whose callbacks update the shared view model on the UI thread. The view model holds
 * the page list, current index and playback flags that every part reads and writes.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.fragment;

import android.Manifest;
import android.animation.Animator;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.PointReadDetailEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.SoundPlayer;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.calvedex.gotoschoolstu.utils.VoiceEvaluator;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.guide.model.GuideHighLight;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;
import com.calvedex.gotoschoolstu.view.widget.bookpager.PageDrawer;
import com.calvedex.gotoschoolstu.view.widget.bookpager.Pager;
import com.tencent.taisdk.TAIOralEvaluation;
import com.tencent.taisdk.TAIOralEvaluationRet;

import java.util.ArrayList;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.BookReadFragmentBinding;
import unnamed.NewbieGuide;

@RuntimePermissions
public class BookReadFragment extends BaseFragment<BookReadFragmentBinding, BookReadFragmentVM> implements View.OnTouchListener {
    /**
     * Two equal-sized page bitmaps handed to the Pager: one for the page being turned away from,
     * one for the page being revealed; loadImage later replaces the second with each freshly
     * scaled page image.
     */
    private Bitmap mCurPageBitmap, mNextPageBitmap;
    private Canvas mCurPageCanvas, mNextPageCanvas;
    /**
     * Draws a page bitmap onto a canvas; created in initPageView, so it is only usable after the
     * first page image has loaded.
     */
    private PageDrawer pagerFactory;
    /**
     * Displayed page size in pixels after fitting the image into the container, recomputed for
     * every loaded image.
     */
    private float picW, picH;
    private String intentFlag;
    /**
     * Container size, captured once by the pre-draw listener in initData and used as the height
     * that each page image is first scaled to.
     */
    private float mDisplayW;
    private float mDisplayH;
    /**
     * Image-to-screen factors for building the scaled bitmap; scale is the inverse,
     * screen-to-image, and is what getValues divides hotspot coordinates by.
     */
    private float scaleWidth;
    private float scaleHeight;
    private float scale;
    private static final String TAG = "BookReadFragment";
    /**
     * Hotspot buttons currently placed over the page; setCircles removes all of them before adding
     * the new page's set.
     */
    private ArrayList<Button> mButtons = new ArrayList<>();
    private Bitmap currentBitmap;//当前展示的第二个界面的图片
    private Pager pager;
    /**
     * Index and bitmap saved on each ACTION_DOWN so that ACTION_UP can roll back when the page
     * turn does not complete.
     */
    private int lastIndex = 0;
    private Bitmap lastBitmap = null;
    /**
     * Converts a hotspot rectangle given in original image pixels into layout params on the
     * displayed page, dividing every value by the same factor; for example with srcale 2, a
     * 200x100 box at (300,50) becomes 100x50 at margin (150,25).
     */
    public static RelativeLayout.LayoutParams getPosition( float srcale,float width, float height, float leftX, float topY) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(getValues(width, srcale), getValues(height,srcale));
        params.leftMargin = getValues(leftX, srcale);
        params.topMargin = getValues(topY, srcale);
        return params;
    }
    /**
     * Divides and truncates toward zero, so 149.9 becomes 149; a screenDpi of 0 gives an infinite
     * or NaN quotient before the cast.
     */
    public static int getValues(float provideDpi, float screenDpi) {
        float distanceH = provideDpi/screenDpi;
        return (int)distanceH;
    }
    @Override
    public void initData() {
        super.initData();
        // Hides the system bars so the page area gets the full screen height measured below.
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        binding.textView2.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.textView1.setMovementMethod(ScrollingMovementMethod.getInstance());
        //设置背景图片
        ImageUtils.setBackgroundImg(getActivity(), binding.linearLayout, R.mipmap.bg_huiben_read);
        Glide.with(getActivity()).load(R.drawable.img_luyinzhong_1).into(binding.imageView4);
        viewModel.requestNetWork();
        //添加触摸效果
        binding.linearLayout.setOnTouchListener(this);
        binding.imageView1.setOnTouchListener(this);
        binding.btnFollowRead.setOnTouchListener(this);
        binding.imageView7.setOnTouchListener(this);
        binding.imageView3.setOnTouchListener(this);
        binding.imageView8.setOnTouchListener(this);
        binding.imageView6.setOnTouchListener(this);
        //待容器绘制时回调
        binding.pageContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //移除监听，防止重复回调
                binding.pageContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                mDisplayW = binding.pageContainer.getWidth();
                mDisplayH = binding.pageContainer.getHeight();
                return true;
            }
        });
        // The checkbox picks which of the two text views is shown, and exactly one is visible at
        // any time.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.textView1.setVisibility(View.VISIBLE);
                    binding.textView2.setVisibility(View.GONE);
                } else {
                    binding.textView1.setVisibility(View.GONE);
                    binding.textView2.setVisibility(View.VISIBLE);
                }
            }
        });


        // The string read from the "flag" argument selects the mode: "gendu" allows submitting
        // right away, "yuedu" starts with submitting off and shows the follow-read button unless
        // unusedType is 2; any other value leaves both untouched.
        if ("gendu".equals(intentFlag)){
            viewModel.isSubmittable.set(true);
        } else if ("yuedu".equals(intentFlag)){
            viewModel.isSubmittable.set(false);
            if (viewModel.unusedType == 2){
                binding.btnFollowRead.setVisibility(View.GONE);
            } else {
                binding.btnFollowRead.setVisibility(View.VISIBLE);
                showGuideView();
            }
        }
        binding.btnFollowRead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Turning on follow-read enables submitting, stops any playing audio and, when
                // already on the last page, sets pauseVisibility to 0, which is View.VISIBLE.
                BaseApplication.b_3.play(1);
                viewModel.isSubmittable.set(true);
                if (viewModel.isVoicePlaying.get()) viewModel.pauseAudio();
                if (viewModel.pageIndex + 1>= viewModel.pageList.size()){
                    viewModel.pauseVisibility.set(0);
                }
            }
        });

        binding.imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.b_3.play(1);
                // Toggles whole-page audio: pause if anything is playing, otherwise play the
                // current page's all_audio clip.
                if (viewModel.isVoicePlaying.get()){
                    viewModel.pauseAudio();
                } else {
                    viewModel.playAudio(viewModel.currentPage.get().getAll_audio(),BookReadFragmentVM.TYPE_ALL_AUDIO);
                }
            }
        });

        /********lottie添加animator*****************/
        binding.lottieView.setAnimation("lottie/lottie.json");
        // The animation plays once per recording result and is held on its last frame when it
        // ends.
        binding.lottieView.loop(false);
        binding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lottieView.pauseAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });



    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        // Reads the launch arguments into the view model; "flag" is read both as a string into
        // intentFlag and as an int into lessonType, and an empty or missing "nature" leaves the
        // subtitle as just the prefix.
        viewModel.bookId = arguments.getString("book_id");
        intentFlag = arguments.getString("flag");
        viewModel.bookTitle.set(arguments.getString("title"));
        viewModel.hintText.set("words " +arguments.getString("word_num"));
        viewModel.lessonType = arguments.getInt("flag");
        //是否答题
        viewModel.mode = arguments.getInt("is_answer");
        String nature = arguments.getString("nature");
        if (TextUtils.isEmpty(nature)){
            viewModel.subtitle.set("age ");
        } else {
            viewModel.subtitle.set("age " + nature);
        }
        viewModel.unusedType = arguments.getInt("type");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_book_read_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public BookReadFragmentVM initViewModel() {
        // Obtained through ViewModelProviders, so the same view model instance survives
        // configuration changes for this fragment.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(BookReadFragmentVM.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.starLevel.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Only levels 0 to 3 have an image; any other value leaves the current star image
                // unchanged, and a null value would fail when unboxed by the switch.
                switch (integer){
                    case 0:
                        binding.imageView5.setImageResource(R.mipmap.star_0);
                        break;
                    case 1:
                        binding.imageView5.setImageResource(R.mipmap.star_1);
                        break;
                    case 2:
                        binding.imageView5.setImageResource(R.mipmap.star_2);
                        break;
                    case 3:
                        binding.imageView5.setImageResource(R.mipmap.star_3);
                        break;
                        default:
                            break;
                }
            }
        });
        viewModel.isAllAudioPlaying.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean){
                    binding.imageView3.setImageResource(R.mipmap.btn_pause_1);
                } else {
                    binding.imageView3.setImageResource(R.mipmap.btn_yuanyin_1);
                }
            }
        });

        //观察图片url
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Loads only the first page's image, to learn its aspect ratio before the Pager is
                // built; the Pager is then sized from it and page 0 is loaded again through
                // loadImage.
                Glide.with(getActivity()).asBitmap().load(viewModel.pageList.get(0).getImg()).into(new SimpleTarget<Bitmap>() {

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();

                        // Fit by height first, then clamp to the container width; for example a
                        // 1000x600 container and an 800x400 image give picH 600 and picW 1200,
                        // which exceeds 1000, so picW becomes 1000 and picH 500.
                        picH = mDisplayH;
                        picW = picH*width/height;
                        if (picW > binding.pageContainer.getWidth()){
                            picW = binding.pageContainer.getWidth();
                            picH = picW * height/width;
                        }
                        initPageView();
                    }
                });
            }
        });

        //当点击录音
        viewModel.recordingState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Every change of recordingState, whether true or false, goes to the permission
                // check, which leads to recordAudio once the permissions are held.
                BookReadPermissionHelper.checkAndRecordAudio(BookReadFragment.this);
            }
        });
    }
    /**
     * Rebuilds the page area from scratch: the old Pager and hotspot buttons are removed, a
     * portrait or landscape frame background is chosen from picH against picW, and a centered
     * Pager of exactly picW by picH is added.
     */
    private void initPageView() {
        binding.pagerLayout.removeAllViews();
        if (picH > picW){
            binding.relativeLayout4.setBackgroundResource(R.mipmap.bg_point_img_1);
        } else {
            binding.relativeLayout4.setBackgroundResource(R.mipmap.bg_point_img_2);
        }
        pager = new Pager(getActivity(),(int)picW,(int)picH);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.width = (int)picW;
        layoutParams.height = (int)picH;
        pager.setLayoutParams(layoutParams);
        binding.pagerLayout.addView(pager);
        // Both bitmaps are truncated to whole pixels, matching the Pager's own size, so the
        // canvases and the Pager agree on dimensions.
        mCurPageBitmap = Bitmap.createBitmap((int) picW, (int) picH, Bitmap.Config.ARGB_8888);
        mNextPageBitmap = Bitmap.createBitmap((int) picW, (int) picH, Bitmap.Config.ARGB_8888);
        mCurPageCanvas = new Canvas(mCurPageBitmap);
        mNextPageCanvas = new Canvas(mNextPageBitmap);
        pagerFactory = new PageDrawer(getActivity());
        pager.setBitmaps(mCurPageBitmap, mNextPageBitmap);
        loadImage(mCurPageCanvas,0);
        // Page-turn touches go through touchExecute, which updates the page index before the Pager
        // animates.
        pager.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return touchExecute(event,event.getX(),event.getY());
            }
        });
    }

    private void initPointView(){
        setCircles();
    }


    /**
     * Loads page i, scales it to the fitted size and draws it onto canvas v; nothing happens when
     * the page list is null or empty or i is past its end, and the image arrives asynchronously,
     * so the draw and hotspot rebuild happen later than the call.
     */
    private void loadImage(Canvas v,int i) {
        if (viewModel.pageList == null || viewModel.pageList.size() == 0){

        } else {
            if (i < viewModel.pageList.size()){
                int index2 = i +1;
                Glide.with(this).asBitmap().load(viewModel.pageList.get(i).getImg()).into(new SimpleTarget<Bitmap>() {


                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Same fit rule as the first-page load; the result also resizes picW and
                        // picH for later pages even though the Pager keeps the size it was built
                        // with.
                        picH = mDisplayH;
                        picW = picH*width/height;
                        if (picW > binding.pageContainer.getWidth()){
                            picW = binding.pageContainer.getWidth();
                            picH = picW * height/width;
                        }

                        // For a 1200x800 image fitted to 600x400, scaleWidth and scaleHeight are
                        // 0.5 and scale is 2, so hotspot coordinates in image pixels are halved
                        // when placed.
                        scaleWidth = picW / width;
                        scaleHeight =  picH / height;
                        scale = width/picW;

                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth,scaleHeight);
                        Bitmap mBitmap = Bitmap.createBitmap( resource,0,0,width,height,matrix,true);
                        // The scaled bitmap becomes both the reference kept for the next
                        // ACTION_DOWN and the Pager's next-page bitmap, so the revealed side of
                        // the turn shows the new page.
                        currentBitmap = mNextPageBitmap = mBitmap;
                        pagerFactory.onDraw(v, mBitmap);
                        pager.setBitmaps(mCurPageBitmap, mNextPageBitmap);
                        pager.postInvalidate();
                        // Hotspots are rebuilt here because they depend on scale, which is only
                        // known after this image is measured.
                        initPointView();
                    }
                });
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.ll_content){
            viewModel.pauseRecord();
            return false;
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                ScreenUtils.scaleView(true,0.95f,v);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ScreenUtils.scaleView(false,1.0f,v);
                break;
        }
        return false;
    }

    /**
     * While recording, any page touch stops recording and the gesture is dropped; otherwise the
     * index changes on ACTION_DOWN, before the Pager knows whether the turn will complete, and
     * ACTION_UP undoes it if the Pager reports the drag did not go over.
     */
    private boolean touchExecute(MotionEvent event, float x, float y) {
        if (viewModel.isRecording.get()){
            viewModel.pauseRecord();
            return false;
        }
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            pager.calcCornerXY(x, y);
            lastBitmap = currentBitmap;
            lastIndex = viewModel.pageIndex;
            // Redraws the page currently on screen into the current-page canvas so the turning
            // page shows it.
            pagerFactory.onDraw(mCurPageCanvas, currentBitmap);
            if(pager.DragToRight()){
                // Dragging right on the first page, or left on the last page, does not turn; the
                // last-page case triggers submitCommand instead.
                if (viewModel.pageIndex == 0){
                    return false;
                }
                viewModel.pauseVisibility.set(View.GONE);
                pager.abortAnimation();
                viewModel.pauseAudio();
                viewModel.pageIndex--;
            } else {
                if (viewModel.pageIndex +1 >= viewModel.pageList.size()){
                    viewModel.submitCommand.execute();
                    return false;
                }
                pager.abortAnimation();
                viewModel.pageIndex++;
                // The pause control is shown only when the new index is the last page, for example
                // index 4 in a list of 5.
                if (viewModel.pageIndex +1 >= viewModel.pageList.size()){
                    viewModel.pauseVisibility.set(View.VISIBLE);
                } else {
                    viewModel.pauseVisibility.set(View.GONE);
                }
            }
            viewModel.currentPage.set(viewModel.pageList.get(viewModel.pageIndex));
            // Shows a one-based counter, so pageIndex 2 of 5 pages reads "<3/5>".
            viewModel.pageCounterText.set("<" + (viewModel.pageIndex + 1)+"/"+viewModel.pageList.size() + ">");
            //根据得分设置得分图片
            viewModel.setStarImg(viewModel.currentPage.get().getAll_audio_score());
            // Starts loading the newly selected page into the next-page canvas; the turn animation
            // may begin before the image arrives.
            loadImage(mNextPageCanvas, viewModel.pageIndex);
        }else if(event.getAction()==MotionEvent.ACTION_UP){
            SoundPlayer.getInstance(getActivity()).play(1);
            viewModel.onPause();
            // Whether a score is shown follows the current page's stored score, where 0 means not
            // yet scored; a null current page throws here.
            if (Objects.requireNonNull(viewModel.currentPage.get()).getAll_audio_score() != 0){
                viewModel.hasScore.set(true);
            } else {
                viewModel.hasScore.set(false);
            }
            //防止没有翻页部分出错了
            if(! pager.canDragOver()){
                viewModel.pageIndex = lastIndex;
                currentBitmap = lastBitmap;
            }
            if (viewModel.pageIndex  < viewModel.pageList.size()){
                viewModel.currentPage.set(viewModel.pageList.get(viewModel.pageIndex));
            }
        }
        // The Pager always receives the event last and its return value decides whether this
        // gesture keeps being delivered.
        return  pager.doTouchEvent(event);

    }

    /**
     * Runs only once all three permissions are granted, and records against the page shown at that
     * moment.
     */
    @NeedsPermission({Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void recordAudio(){
        onTXRecord(viewModel.currentPage.get());
    }
    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启录音权限才可以进行录音");
    }
    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需录音请前往设置开启录音权限");
    }
    /**
     * Shows an explanation dialog; confirming continues the system permission request and
     * cancelling abandons it.
     */
    @OnShowRationale({Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationale(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setMessage("请开启录音权限才可以进行录音")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results on so that recordAudio or one of the denial handlers is called.
        BookReadPermissionHelper.onRecordPermissionResult(this, requestCode, grantResults);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestory();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.onPause();
    }

    private void setIsRecording(boolean isRecording){
        viewModel.isRecording.set(isRecording);
    }
    private TAIOralEvaluation oral;
    /**点击录音事件*/
    private void onTXRecord(final PointReadDetailEntity itemPointReadEntity){
        if (oral == null){
            oral = new TAIOralEvaluation();
        }
        VoiceEvaluator.voiceRecord(getActivity(), itemPointReadEntity.getAll_audio_english(), oral, new VoiceEvaluator.EvaluationCallback() {
            @Override
            public void success(TAIOralEvaluationRet result) {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.dismissDialog();
                        setIsRecording(false);
                        // The pronunciation accuracy is truncated to an int and stored on the
                        // entity together with the audio URL, and the stars are then recomputed
                        // from the current page's score.
                        int score = (int) result.pronAccuracy;
                        itemPointReadEntity.setAll_audio_score(score);
                        itemPointReadEntity.setVoice_path(result.audioUrl);
                        itemPointReadEntity.setAll_voice_url(result.audioUrl);
                        viewModel.hasScore.set(true);
                        viewModel.setStarImg(viewModel.currentPage.get().getAll_audio_score());
                        binding.lottieView.playAnimation();
                        viewModel.voiceCommand.execute();
                    }
                });
            }

            @Override
            public void fail() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.dismissDialog();
                        // On failure the button disabled elsewhere is re-enabled and the recording
                        // flag cleared so the user can try again.
                        binding.imageView8.setEnabled(true);
                        ToastUtils.toastMessage(getResources().getString(R.string.tip_voice_record_error));
                        setIsRecording(false);
                    }
                });
            }

            @Override
            public void stop() {
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When recording stops, the dialog is shown and stays until success or
                        // fail dismisses it.
                        viewModel.showDialog();
                        setIsRecording(false);
                    }
                });
            }
        });
    }

    /**
     * Replaces the hotspot buttons with one per answer on the current page, each sized and placed
     * from its two corner points through getPosition using the current scale.
     */
    private void setCircles(){
        for(int i = 0; i < mButtons.size(); i++){
            binding.pagerLayout.removeView(mButtons.get(i));
        }
        mButtons.clear();
        for(int i=0;i < viewModel.currentPage.get().getAnswer().size();i++){
            final PointReadDetailEntity.ItemPointReadAnswerEntity  circleBean = viewModel.currentPage.get().getAnswer().get(i);
            // 解析失败时，之前已解析的坐标保留，其余为0
            float x1 = 0f;
            float x2 = 0f;
            float y1 = 0f;
            float y2 = 0f;
            try {
                x1 = Float.parseFloat(circleBean.getCoordinate().getPoint1().getX());
                y1 = Float.parseFloat(circleBean.getCoordinate().getPoint1().getY());
                x2 = Float.parseFloat(circleBean.getCoordinate().getPoint2().getX());
                y2 = Float.parseFloat(circleBean.getCoordinate().getPoint2().getY());
            } catch (NumberFormatException e) {
                ToastUtils.toastMessage( "该页内容未设置点读框");
            }
            final Button button = new Button(getActivity());
//            p1：代表矩形框左上角的坐标如：(X,Y);点击区域 起始 x = point1.x , 起始 y = point1.y
//            p2：代表矩形框右下角的坐标
//            计算宽度：width = x2 - x1
//            计算高度:height = y2- y1
            float width = (x2 - x1);
            float heght = (y2 - y1);
            RelativeLayout.LayoutParams layoutParams = getPosition( scale,  width, heght, x1, y1);
            button.setBackgroundResource(R.drawable.main_task_click_read_bg);
            binding.pagerLayout.addView(button, layoutParams);
            button.setOnClickListener(new View.OnClickListener() {//创建点击事件
                @Override
                public void onClick(View arg0) {
                    BaseApplication.b_3.play(1);
                    for(int i = 0; i < mButtons.size(); i++){
                        mButtons.get(i).setBackgroundResource(R.drawable.main_task_click_read_bg);
                    }
                    button.setBackgroundResource(R.drawable.main_task_click_read_bg2);
                    viewModel.playAudio(circleBean.getInfo().get(0).getUrl(),0);
                }
            });
            mButtons.add(button);
        }
    }
    /**
     * Points at the follow-read button with a guide layer stored under a fixed label; it is only
     * called in reading mode when that button is shown.
     */
    public void showGuideView(){
        NewbieGuide.with(getActivity())
                .setLabel("fragment_huiben_read")        //设置引导页标识
                .alwaysShow(false)               //不必每次都显示引导页
                .addGuidePage(GuidePage.newInstance()
                        .setBackgroundColor(Color.TRANSPARENT)
                        .addHighLight(binding.btnFollowRead, new GuideHighLight(R.layout.layer_guide_gendu_layout, 80
                                ,0,2)))
                .show();
    }

}
