/*
 * Shows a listening task's track list and player screen, and drives playback through the
 * music-player binder held by App.instance, passing the view model's question list with each
 * action. Feedback flows back the other way: a binder listener registered in onResume forwards
 * each Message to a main-thread Handler, which updates the disc animation, play icon, title and
 * seek bar, and reports finished tracks to the view model. State is shared through static
 * MusicService fields (playState, playMode), AppConstants.sourceType, viewModel.questions and
 * currentPosition. The listener and handler live only between onResume and onPause.
 */
package com.calvedex.gotoschoolstu.ui.task.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.dialog.TaskShareDialog;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.ui.task.vm.MEDDetailsFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.vm.MusicItemVM;
import com.calvedex.gotoschoolstu.utils.AppConstants;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.widget.PlayerDiscView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;


import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.NetworkUtil;

import student.gotoschool.com.gotoschool.IMusicPlayer;
import student.gotoschool.com.gotoschool.IMusicPlayerListener;
import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.AppUtils;
import unnamed.MedTaskDetailsFragmentBinding;
import unnamed.MusicListAdapter2;

/**
 * Binding and view model types come from the BaseFragment generics; the view model holds the task
 * id, the track list (questions), the list item models and the track currently shown.
 */
public class MEDDetailsFragment extends BaseFragment<MedTaskDetailsFragmentBinding, MEDDetailsFragmentVM> implements View.OnClickListener {

    private MusicListAdapter2 adapter;
    /**
     * Index into viewModel.questions of the track last started from a list tap or a confirmed
     * mobile-data prompt; the play/pause control reuses it, and its starting value 0 points at the
     * first track.
     */
    private int currentPosition = 0;//当前连接时的播放位置
    /**
     * volatile because onResume and onPause write it on the main thread while the listener's
     * action method, which a binder thread may call, reads it; null means no screen is listening
     * and incoming messages are dropped.
     */
    volatile Handler mHandler;
    /**
     * Built in initPlayerListener and kept as a field so onPause can unregister the exact instance
     * that onResume registered.
     */
    IMusicPlayerListener mPlayerListener;
    /**
     * Same view as binding.viewDivider, cast once in initData so the play-state methods can start,
     * resume or stop its animation.
     */
    private PlayerDiscView playerDiscView;

    @Override
    public MEDDetailsFragmentVM initViewModel() {
        // The factory is built from the application so the view model receives its dependencies;
        // scoping it to this fragment keeps one instance across configuration changes.
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(MEDDetailsFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_med_task_details_layout;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Both keys are read only when arguments exist; without them taskId keeps the view
            // model's default, and the completion report in the handler is skipped when taskId is
            // empty.
            viewModel.taskId = arguments.getString("test_id");
            viewModel.taskType = arguments.getInt("is_answer");
        }
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(getActivity())
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        // Resets the saved consent for playing over mobile data every time the screen opens, so
        // the first mobile-network play asks again through showUseMobileNetDialog.
        RepositoryProvider.provideDemoRepository().saveUseMobileNetState(false);
        ImageUtils.setBackgroundImg(getActivity(), binding.llContent, R.mipmap.bg_moerduo);
        ImageUtils.setBackgroundImg(getActivity(), binding.rvList, R.mipmap.bg_med_list);

        playerDiscView = (PlayerDiscView) binding.viewDivider;
        AppConstants.sourceType = 1;
        // Has to run after playerDiscView is assigned above, because it calls into that view.
        initPlayBtnState();
        binding.ivPause.setOnClickListener(this);
        binding.ivScore.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.ivRecord.setOnClickListener(this);
        // Consumes every touch so the user cannot drag the seek bar; it only displays progress
        // that updateSeek sets.
        binding.sbProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        adapter = new MusicListAdapter2();
        binding.setAdapter(adapter);

        // Loads the task; results come back through the observers registered in
        // initViewObservable.
        viewModel.requestNetwork();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Confirming closes the whole activity and cancelling leaves the user on this screen;
        // outside taps and back presses cannot dismiss the dialog.
        viewModel.unfinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@android.support.annotation.Nullable Object o) {
                new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_med_task_back), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                getActivity().finish();
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        })).show();
            }
        });

        // Offers sharing the task title. Both share buttons build the same web link from the user
        // id, the task id and type 9, and differ only in the target platform.
        viewModel.successEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@android.support.annotation.Nullable Object o) {
                new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new TaskShareDialog(getActivity(), viewModel.taskEntity.get().getTitle(), new TaskShareDialog.TaskShareListener() {
                            @Override
                            public void onWxClick() {
                                String string = getResources().getString(R.string.med_share_title, viewModel.taskEntity.get().getTitle());
                                String s = "http://share-test.example/shareNew?user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&task_id=" + viewModel.taskId + "&type=9";
                                // Title and description both use the formatted share title, and
                                // the thumbnail is the launcher icon; the result is reported
                                // through shareListener.
                                UMWeb umVideo = new UMWeb(s);
                                umVideo.setTitle(string);
                                umVideo.setDescription(string);
                                umVideo.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));
                                new ShareAction(getActivity())
                                        .withMedia(umVideo)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                        .setCallback(shareListener)
                                        .share();
                            }

                            @Override
                            public void onWxircleClick() {
                                String string = getResources().getString(R.string.med_share_title, viewModel.taskEntity.get().getTitle());
                                String s = "http://share-test.example/shareNew?user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&task_id=" + viewModel.taskId + "&type=9";
                                UMWeb umVideo = new UMWeb(s);
                                umVideo.setTitle(string);
                                umVideo.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));
                                umVideo.setDescription(string);
                                new ShareAction(getActivity())
                                        .withMedia(umVideo)
                                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                                        .setCallback(shareListener)
                                        .share();
                            }
                        })).show();
            }
        });

        // Receives a track index tapped in the list. The checks run in order: no network shows a
        // failure dialog, Wi-Fi plays at once, and mobile data plays only if consent was saved,
        // otherwise it asks. Example: index 3 on mobile data without consent opens the prompt, and
        // confirming posts message 257 with arg1 = 3.
        viewModel.intEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@android.support.annotation.Nullable Integer integer) {
                try {
                    if (!NetworkUtil.isNetworkAvailable(getActivity())) {//网络不可用
                        showNetConnectFailDialog();
                    } else {
                        // Forces the STOP state so onPlayBtnPress takes its start-a-track branch
                        // instead of pausing or resuming whatever was playing before.
                        MusicService.playState = MusicService.STOP_SONG;
                        if (NetworkUtil.isWifi(getActivity())) {//wifi
                            // Checked a second time with the application context; both checks must
                            // report Wi-Fi before the track starts.
                            if (NetworkUtil.isWifi(AppUtils.getContext())) {
                                onPlayBtnPress(integer);
                                currentPosition = integer;
                            }
                        } else {
                            // When the network is up but reports neither Wi-Fi nor a mobile
                            // connection, nothing plays and no dialog appears.
                            if (NetworkUtil.isMobileConnected(getActivity())) {
                                if (RepositoryProvider.provideDemoRepository().getUseMobileNetState()) {
                                    onPlayBtnPress(integer);
                                    currentPosition = integer;
                                } else {
                                    showUseMobileNetDialog(integer);
                                }
                            }
                        }

                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Each share outcome shows a long toast on this activity; onStart does nothing.
     */
    private  UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public int initVariableId() {
        //布局中绑定变量的 BR id
        return 7;
    }

    /**
     * 初始化播放按钮的状态
     */
    private void initPlayBtnState() {
        // Syncs the pause button icon and the disc animation with the service's current state when
        // the screen is built; any state not listed, such as -1, leaves the default layout
        // untouched.
        switch (MusicService.playState) {
            case MusicService.PLAY_SONG://播放音乐
                binding.ivPause.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.startPlay();
                break;
            case MusicService.PAUSE_SONG://暂停音乐
            case MusicService.STOP_SONG:
                binding.ivPause.setImageResource(R.mipmap.btn_sxt_play);
                playerDiscView.pause();
                break;
            case MusicService.CONTINUE_SONG://继续播放音乐
                binding.ivPause.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.rePlay();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The binder may be null when the service is not bound, so each branch that uses it checks
        // first.
        IMusicPlayer binder = null;
        try {
            binder = App.instance.getMusicPlayerService();
            BaseApplication.b_3.play(1);
            switch (v.getId()) {
                case R.id.musics_list_btn:
                    break;
                case R.id.musics_player_play_next_btn://播放下一个
                    // The next, previous and play/pause cases share one rule: with an empty list
                    // they show a toast and return before calling the service.
                    if (viewModel.questions.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    } else {
                        if (null != binder) {
                            binder.action(MusicService.NEXT_MODE_SONG, "", viewModel.questions);
                        }
                    }
                    break;
                case R.id.musics_player_play_prev_btn://播放前一个
                    if (viewModel.questions.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    } else {
                        if (null != binder) {
                            binder.action(MusicService.PREVIOUS_SONG, "", viewModel.questions);
                        }
                    }
                    break;
                case R.id.musics_player_play_ctrl_btn://播放  暂停
                    if (viewModel.questions.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    } else {
                        // Uses currentPosition, so play/pause acts on the last track started from
                        // this screen, or the first track if none was.
                        onPlayBtnPress(currentPosition);
                    }
                    break;
                // The mode field is static on MusicService, so the change applies to the service's
                // playback, and the icon is set on ivRecord.
                case R.id.iv_play_mode://循环模式
                    // Each tap moves the mode one step around the cycle random → single loop →
                    // list loop and sets the matching icon. Any other value is left unchanged.
                    switch (MusicService.playMode) {
                        case MusicService.PLAY_MODE_RANDOM:
                            MusicService.playMode = MusicService.PLAY_MODE_SINGLE_LOOP;
                            binding.ivRecord.setImageResource(R.mipmap.icon_sxt_xunhuan);
                            break;
                        case MusicService.PLAY_MODE_LIST_LOOP:
                            MusicService.playMode = MusicService.PLAY_MODE_RANDOM;
                            binding.ivRecord.setImageResource(R.mipmap.icon_sxt_random);
                            break;
                        case MusicService.PLAY_MODE_SINGLE_LOOP:
                            MusicService.playMode = MusicService.PLAY_MODE_LIST_LOOP;
                            binding.ivRecord.setImageResource(R.mipmap.icon_sxt_repeat);
                            break;
                    }
                    break;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按下播放BTN后
     * 1.如果当前状态为播放或继续播放状态，则暂停播放
     * 2.如果当前状态为暂停状态，则继续播放
     * 3.如果当前状态为播放其他音乐状态,则开始播放音乐
     * 4.如果尚未播放且列表为空，则提示先选择专辑
     */
    private void onPlayBtnPress(int position) throws RemoteException {
        // The service's static playState picks the action. Example: in PAUSE_SONG with position 2,
        // currentMusic becomes questions[2] and CONTINUE_SONG is sent with "2". The PAUSE and STOP
        // branches call get(position), so position must be a valid index there.
        IMusicPlayer binder = App.instance.getMusicPlayerService();
        switch (MusicService.playState) {
            case -1:
                if (viewModel.questions.size() == 0) {
                    ToastUtils.toastMessage("请先选择一张专辑");
                }
                break;
            case MusicService.PLAY_SONG:
            case MusicService.CONTINUE_SONG:
                if (null != binder) {
                    // Cleared on pause; onMusicPause later refills it from the song the service
                    // reports.
                    viewModel.currentMusic = null;
                    binder.action(MusicService.PAUSE_SONG, position + "", viewModel.questions);
                }
                break;
            case MusicService.PAUSE_SONG:
                if (null != binder) {
                    viewModel.currentMusic = viewModel.questions.get(position);
                    binder.action(MusicService.CONTINUE_SONG, position + "", viewModel.questions);
                }
                break;
            case MusicService.STOP_SONG:
                if (null != binder) {
                    viewModel.currentMusic = viewModel.questions.get(position);
                    binder.action(MusicService.PLAY_SONG, position + "", viewModel.questions);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Stops the disc, tells the service to pause with no list and closes the notification, so
        // audio started here does not keep playing after the screen is destroyed.
        super.onDestroy();
        playerDiscView.pause();
        try {
            viewModel.currentMusic = null;
            IMusicPlayer binder = App.instance.getMusicPlayerService();
            if (null != binder) {
                binder.action(MusicService.PAUSE_SONG, "", null);
            }
            App.instance.closeNotification();

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Unregisters the listener first, then clears the handler's queue and field, so no queued
        // update touches the views after the screen is paused.
        super.onPause();
        try {
            IMusicPlayer binder = App.instance.getMusicPlayerService();
            if (binder != null) {
                binder.unregisterListener(mPlayerListener);
            }
            mPlayerListener = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    @Override
    public void onResume() {
        // Builds a fresh handler and listener, registers it, and adopts the service's track list
        // and current song, which replace viewModel.questions. A PLAY state is re-sent as
        // CONTINUE_SONG, so returning during playback sends the resume action rather than the
        // start action.
        super.onResume();
        MusicBean currentSongInfo = null;
        try {
            initPlayerListener();
            IMusicPlayer binder = App.instance.getMusicPlayerService();
            if (binder != null) {
                binder.registerListener(mPlayerListener);
                currentSongInfo = (MusicBean) binder.getCurrentSongInfo().obj;
                viewModel.questions = binder.getServiceMusics();
                if (MusicService.playState == MusicService.PLAY_SONG) {
                    MusicService.playState = MusicService.CONTINUE_SONG;
                }
                binder.action(MusicService.playState, "", viewModel.questions);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Sits outside the try so the current song still shows if a later binder call throws after
        // it was read.
        if (currentSongInfo != null) {
            viewModel.currentMusic = currentSongInfo;
            updateMusicView(viewModel.currentMusic);
        }
        // Rebuilds the list item models from the service's list; an empty list leaves the existing
        // items as they were.
        if (viewModel.questions.size() > 0) {
            viewModel.musicItems.clear();
            for (MusicBean bean : viewModel.questions) {
                MusicItemVM itemVM = new MusicItemVM(viewModel, bean);
                viewModel.musicItems.add(itemVM);
            }
        }

    }

    /**
     * Ignores null; shows the track title and redraws the list so the items can reflect the new
     * current track.
     */
    private void updateMusicView(MusicBean musicBean) {
        if (musicBean == null) return;
        binding.tvPageNum.setText(musicBean.getTitle());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isBackPressed() {
        // Runs the view model's submit command and returns true, marking back as handled, so
        // leaving goes through the submit flow instead of the default back action.
        viewModel.submitCommand.execute();
        return true;
    }

    private void initPlayerListener() {
        // Created on the main thread in onResume, so messages posted from the binder thread run
        // their UI updates on the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MusicService.PLAY_SONG://播放
                    case MusicService.CONTINUE_SONG://继续播放
                        onPlay();
                        break;
                    case MusicService.PAUSE_SONG://暂停
                        onMusicPause();
                        break;
                    case MusicService.PROGRESS_WHAT://进度改变
                        updateSeek(msg);
                        break;
                    // Posted by the mobile-data dialog's confirm button. It saves consent, so
                    // later taps on mobile data play without asking, then starts the track whose
                    // index is in arg1.
                    case 257://需要处理流量（续播）
                        try {
                            RepositoryProvider.provideDemoRepository().saveUseMobileNetState(true);
                            onPlayBtnPress(msg.arg1);
                            currentPosition = msg.arg1;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case MusicService.COMPLETION_WHAT:
                        //开始记录数据
                        IMusicPlayer binder = App.instance.getMusicPlayerService();
                        MusicBean userInfo = (MusicBean) msg.obj;
                        if (userInfo != null&&!TextUtils.isEmpty(viewModel.taskId) && binder != null) {
                            try {
                                int indexOf = binder.getServiceMusics().indexOf(userInfo);
                                viewModel.updateMEDTaskStatus(viewModel.taskId, userInfo.getAudio_id(), indexOf);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        };
        mPlayerListener = new IMusicPlayerListener.Stub() {
            @Override
            public void action(int what, android.os.Message msg) throws RemoteException {
                // Reads the volatile field once into a local, so onPause setting it to null cannot
                // take effect between the null check and the send.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
    }

    private void onMusicPause() {
        // Updates the disc and icon before any binder call, so the paused look shows even when the
        // binder is null or throws.
        playerDiscView.pause();
        binding.ivPause.setImageResource(R.mipmap.btn_sxt_play);
        IMusicPlayer binder = App.instance.getMusicPlayerService();
        try {
            if (binder != null) {
                viewModel.currentMusic = (MusicBean) binder.getCurrentSongInfo().obj;
                if (viewModel.currentMusic == null) return;
                updateMusicView(viewModel.currentMusic);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the resume or fresh-start animation from the static state. Unlike onMusicPause, it
     * keeps the previous currentMusic when the service reports no song, so the title stays.
     */
    private void onPlay() {
        if (MusicService.playState == MusicService.CONTINUE_SONG) {
            playerDiscView.rePlay();
        } else if (MusicService.playState == MusicService.PLAY_SONG) {
            playerDiscView.startPlay();
        }
        binding.ivPause.setImageResource(R.mipmap.btn_sxt_pause);
        IMusicPlayer binder = App.instance.getMusicPlayerService();
        try {
            if (binder != null) {
                MusicBean musicBean = (MusicBean) binder.getCurrentSongInfo().obj;
                if (musicBean != null) {
                    viewModel.currentMusic = musicBean;
                }
                updateMusicView(viewModel.currentMusic);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * 展示移动网络对话框
     */
    private void showUseMobileNetDialog(final int position) {
        // Cancelling only closes the dialog and the track is not played; the prompt appears again
        // on the next tap while consent is still unsaved.
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(),
                        getResources().getString(R.string.tip_is_mobile_net),
                        new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                // The message is handled by case 257 in the handler built in
                                // initPlayerListener, with the chosen list index carried in arg1.
                                android.os.Message msg = new android.os.Message();
                                msg.what = 257;
                                msg.arg1 = position;
                                mHandler.sendMessage(msg);
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        })).show();
    }


    /**
     * Informational only: both buttons simply close the dialog and nothing is retried.
     */
    private void showNetConnectFailDialog() {
        new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_net_connect_fail), new QsxTipDialog.ConfirmCallback() {
                    @Override
                    public void onConfirmClick() {

                    }

                    @Override
                    public void onCancleClick() {

                    }
                })).show();
    }

    private void updateSeek(Message msg) {
        // This local shadows the field of the same name; the field keeps the track index and is
        // not changed here.
        int currentPosition = msg.arg1;
        int duration = msg.arg2;
        // Both values are milliseconds. For example, 95000 shows as "01:35".
        binding.tvCount.setText(MusicService.formatTime(duration));
        binding.tvHeader.setText(MusicService.formatTime(currentPosition));

        // The bar's maximum is the track duration, so progress maps directly; for example, 30000
        // of 120000 fills a quarter of the bar.
        binding.sbProgress.setMax(duration);
        binding.sbProgress.setProgress(currentPosition);

    }

}
