/*
 * Runs a full-screen music player screen that drives a remote music service obtained from
 * App.instance and mirrors its state in the views. In onResume the fragment creates a Handler and
 * a binder listener and registers the listener. It then pulls the current track and track list
 * from the service, resets everything when a new album has been loaded, and rebuilds the list item
 * view models. Service callbacks arrive on a binder thread and are forwarded to the Handler, which
 * updates the disc animation, play button, title and seek bar; onPause unregisters the listener
 * and drops the Handler. Play, pause and continue requests all go through onPlayBtnPress, which
 * picks the service action from the static MusicService.playState that this screen and the service
 * both read and write.
 */
package com.calvedex.gotoschoolstu.ui.moerduo.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.view.Gravity;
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
import com.calvedex.gotoschoolstu.ui.dialog.ShareDialog;
import com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDFragmentVM;
import com.calvedex.gotoschoolstu.ui.moerduo.vm.MEDMusicItemVM;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.utils.AppConstants;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.guide.model.GuideHighLight;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;
import com.calvedex.gotoschoolstu.view.widget.PlayerDiscView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;


import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.NetworkUtil;

import student.gotoschool.com.gotoschool.IMusicPlayer;
import student.gotoschool.com.gotoschool.IMusicPlayerListener;
import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.MedFragmentBinding;
import unnamed.MusicSeekListener;
import unnamed.AppUtils;
import unnamed.NewbieGuide;
import unnamed.PlayingIndicatorBinder;

/**
 * The fragment is its own click and touch listener, so one onClick switch handles the transport
 * buttons and one onTouch gives every registered button the same press-scale effect.
 */
public class MEDFragment extends BaseFragment<MedFragmentBinding, MEDFragmentVM> implements View.OnClickListener, View.OnTouchListener {

    private PlayerDiscView playerDiscView; //唱片旋转的图片
    /**
     * Bound into the layout; updateMusicView calls notifyDataSetChanged on it so the playing
     * indicator redraws when the current track changes.
     */
    private PlayingIndicatorBinder adapter;
    /**
     * Index into viewModel.musicList of the last track started from a list tap or from the
     * mobile-data confirmation; the play/pause button reuses it, and it starts at 0 so a first
     * press targets the first track.
     */
    private int currentPosition = 0;

    @Override
    public MEDFragmentVM initViewModel() {
        //需要使用ViewModelFactory来初始化实例
        MEDFragmentVM viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(MEDFragmentVM.class);
        return viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_med_layout;
    }

    @Override
    public int initVariableId() {
        // Id under which the base class binds the view model into the layout binding.
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        // Hides the system bars so the player fills the screen.
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();

        // Because the flag is reset here, the mobile-data warning in the positionEvent observer
        // appears again the first time a track is started over mobile data after each setup.
        RepositoryProvider.provideDemoRepository().saveUseMobileNetState(false);//进入界面都是默认状态  进行重置

        ImageUtils.setBackgroundImg(getActivity(), binding.contentLayout, R.mipmap.bg_moerduo);
        ImageUtils.setBackgroundImg(getActivity(), binding.footerLayout, R.mipmap.bg_med_list);

        // The disc view is animated through startPlay, rePlay and pause as the play state changes.
        playerDiscView = (PlayerDiscView) binding.divider;

        // onClick dispatches on view ids, so a tap on these views does something only if they
        // carry one of the ids listed in its switch.
        binding.sixthImage.setOnClickListener(this);
        binding.eighthImage.setOnClickListener(this);
        binding.seventhImage.setOnClickListener(this);

        binding.fifthImage.setOnClickListener(this);
        binding.secondImage.setOnClickListener(this);
        // The seek listener receives the service reference as it is at this moment, not a fresh
        // one on each seek.
        binding.progressBar.setOnSeekBarChangeListener(new MusicSeekListener(App.instance.getMusicPlayerService()));

        adapter = new PlayingIndicatorBinder();
        binding.setAdapter(adapter);

        // onTouch returns false, so adding touch listeners to clickable views does not stop their
        // clicks.
        binding.thirdImage.setOnTouchListener(this);
        binding.firstImage.setOnTouchListener(this);

        binding.fourthImage.setOnTouchListener(this);
        binding.sixthImage.setOnTouchListener(this);

        binding.eighthImage.setOnTouchListener(this);
        binding.seventhImage.setOnTouchListener(this);

        showGuideView();

    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.showDialogEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Modal confirmation that ignores outside touches and the back key; confirming
                // finishes the host activity, and cancelling only closes the dialog.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_med_task_back),
                                new QsxTipDialog.ConfirmCallback() {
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

        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Sharing needs a current track for its title and audio id, so nothing is shown
                // without one.
                if (viewModel.currentMusic == null) {
                    return;
                }
                String shareTitle = getResources().getString(R.string.med_share_title, viewModel.currentMusic.getTitle());
                // The share link carries the user id and the current track's audio id as query
                // parameters.
                String shareUrl = "http://app.example/shareNew?user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&audio_id=" + viewModel.currentMusic.getAudio_id() + "&type=9";
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ShareDialog(getActivity(), shareTitle, shareUrl)).show();

            }
        });

        // Receives the list index of a tapped track and starts it only after the network checks
        // below pass.
        viewModel.positionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                try {
                    //判断网络 判断完之后去更新状态
                    if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                        showNetConnectFailDialog();//没有网络连接
                        return;
                    }
                    //  1.播放下一列表 2.wifi执行 3.非wifi 需要提示
                    MusicService.playState = MusicService.STOP_SONG;
                    if (NetworkUtil.isWifi(getActivity())) {
                        //先判断是否在wifi状态
                        if (NetworkUtil.isWifi(AppUtils.getContext())) {
                            onPlayBtnPress(integer);
                            currentPosition = integer;
                        }
                    } else if (NetworkUtil.isMobileConnected(getActivity())) {
                        //先根据标志判断
                        if (RepositoryProvider.provideDemoRepository().getUseMobileNetState()) {
                            onPlayBtnPress(integer);
                            currentPosition = integer;
                        } else {
                            //非wifi网络提示
                            showUseMobileNetDialog(integer);
                        }
                    }

                } catch (RemoteException e) {
                    // Failed service calls are only logged, so the tap then has no visible effect.
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public boolean isBackPressed() {
        // Back presses are routed to the view model's backCommand, and returning true marks the
        // press as handled here.
        viewModel.backCommand.execute();
        return true;
    }

    @Override
    public void onClick(View v) {
        try {
            // The service is fetched on every click and may be null, so the prev and next branches
            // check it before calling.
            IMusicPlayer mService = App.instance.getMusicPlayerService();
            BaseApplication.b_3.play(1);

            switch (v.getId()) {
                case R.id.musics_player_play_prev_btn://播放上一首
                    // With an empty track list the prev, play and next buttons show a toast and
                    // stop.
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    }
                    if (mService != null) {
                        mService.action(MusicService.PREVIOUS_SONG, "", this.viewModel.musicList);
                    }
                    break;
                //播放
                case R.id.musics_player_play_ctrl_btn:
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    }
                    // Toggles play and pause according to playState for the last started position.
                    onPlayBtnPress(currentPosition);
                    break;
                case R.id.musics_player_play_next_btn://播放下一首
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    }
                    if (mService != null) {
                        mService.action(MusicService.NEXT_MODE_SONG, "", this.viewModel.musicList);
                    }
                    break;
                case R.id.musics_list_btn:
                    break;
                case R.id.iv_play_mode:
                    // 切换播放模式
                    switch (MusicService.playMode) {
                        case MusicService.PLAY_MODE_RANDOM:
                            MusicService.playMode = MusicService.PLAY_MODE_SINGLE_LOOP;
                            binding.secondImage.setImageResource(R.mipmap.icon_sxt_xunhuan);
                            break;
                        case MusicService.PLAY_MODE_LIST_LOOP:
                            MusicService.playMode = MusicService.PLAY_MODE_RANDOM;
                            binding.secondImage.setImageResource(R.mipmap.icon_sxt_random);
                            break;
                        case MusicService.PLAY_MODE_SINGLE_LOOP:
                            MusicService.playMode = MusicService.PLAY_MODE_LIST_LOOP;
                            binding.secondImage.setImageResource(R.mipmap.icon_sxt_repeat);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the disc animation before showing the app's notification.
        playerDiscView.pause();

        try {
            App.instance.showNotification();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            IMusicPlayer mService = App.instance.getMusicPlayerService();
            // Unregistering and nulling the listener here pairs with the fresh listener that
            // onResume registers, so a paused screen gets no callbacks.
            if (mPlayerListener != null && mService != null) {
                mService.unregisterListener(mPlayerListener);
                mPlayerListener = null;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (mHandler != null) {
            // Pending messages are removed and the handler dropped, so the binder listener
            // forwards nothing once the screen is paused.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Remains null unless the service reports a current track or a reset clears it.
        MusicBean currentMusic = null;

        try {
            IMusicPlayer mService = App.instance.getMusicPlayerService();

            // A new handler and listener are built on each resume because onPause nulls both.
            initPlayerListener();

            if (mPlayerListener != null && mService != null) {
                mService.registerListener(mPlayerListener);
            }

            //获取当前播放信息 并初始化显示
            if (mService != null) {
                // The current track travels in the obj field of the Message that
                // getCurrentSongInfo returns; the view model's list is replaced by the service's
                // list.
                currentMusic = (MusicBean) mService.getCurrentSongInfo().obj;
                viewModel.musicList = mService.getServiceMusics();
            }

            if (MusicService.playState == MusicService.PLAY_SONG) {//从其他地方进入 是播放状体
                // Mapping PLAY_SONG to CONTINUE_SONG makes the action call below resume instead of
                // restart, and makes initPlayBtnState resume the disc with rePlay.
                MusicService.playState = MusicService.CONTINUE_SONG;
            }
            //判断是否是之前的列表
            if (AppConstants.albumLoadState != 1) {
                AppConstants.albumLoadState = 1;
                MusicService.playState = MusicService.STOP_SONG;
                viewModel.musicList.clear();
                currentMusic = null;
                AppConstants.lastAlbumId = "";
            }

            if (mService != null) {
                // Sends the resolved play state back to the service together with the list, which
                // is empty right after a reset.
                mService.action(MusicService.playState, "", this.viewModel.musicList);//触发播放状态更新
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Seeking is enabled only when a current track is known.
        if (currentMusic != null) {
            viewModel.currentMusic = currentMusic;
            updateMusicView(viewModel.currentMusic);
            binding.progressBar.setEnabled(true);
        } else {
            binding.progressBar.setEnabled(false);
        }

        // Items are rebuilt only from a non-empty list; an empty list leaves the previous items in
        // place, and those decide isLoading below.
        if (viewModel.musicList.size() > 0) {
            viewModel.musicItems.clear();
            for (MusicBean music : viewModel.musicList) {
                MEDMusicItemVM itemViewModel = new MEDMusicItemVM(viewModel, music);
                viewModel.musicItems.add(itemViewModel);
            }
        }

        // With no items the list shows its loading state.
        if (viewModel.musicItems == null || viewModel.musicItems.size() == 0) {//加载网络列表
            viewModel.isLoading.set(true);//列表正在获取列表
        } else {
            viewModel.isLoading.set(false);
        }

        // Syncs the button icon and disc animation with the play state as left by the steps above.
        initPlayBtnState();

    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shrinks to 95% on press; ACTION_UP or ACTION_CANCEL restores full size.
                ScreenUtils.scaleView(true, 0.95f, v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ScreenUtils.scaleView(false, 1.0f, v);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the click listener still receives the
        // tap.
        return false;
    }

    /**
     * A null track leaves the title as it is; otherwise the title changes and the indicator
     * adapter is refreshed.
     */
    private void updateMusicView(MusicBean music) {
        if (music == null) {
            return;
        }
        binding.titleText.setText(music.getTitle());
        adapter.notifyDataSetChanged();
    }

    /**
     * While playing, the button shows the pause icon and the disc spins; while paused or stopped,
     * it shows the play icon and the disc halts. CONTINUE_SONG resumes the disc with rePlay
     * instead of restarting it.
     */
    private void initPlayBtnState() {
        switch (MusicService.playState) {
            case MusicService.PLAY_SONG://播放
                binding.sixthImage.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.startPlay();
                break;
            case MusicService.PAUSE_SONG:// 暂停
            case MusicService.STOP_SONG:
                binding.sixthImage.setImageResource(R.mipmap.btn_sxt_play);
                playerDiscView.pause();
                break;
            case MusicService.CONTINUE_SONG:// 继续播放
                binding.sixthImage.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.rePlay();
            default:
                break;
        }
    }

    private void initPlayerListener() {
        mHandler = new Handler() {
            public void handleMessage(android.os.Message msg) {
                super.handleMessage(msg);

                // Message codes are the service's state constants, except 257, which only the
                // mobile-data confirmation dialog sends.
                switch (msg.what) {
                    case MusicService.PLAY_SONG://开始播放
                    case MusicService.CONTINUE_SONG:// 继续播放
                        onPlay();
                        break;

                    // Saves the user's consent to mobile data, then plays the position carried in
                    // arg1 and records it as current.
                    case 257:
                        try {
                            RepositoryProvider.provideDemoRepository().saveUseMobileNetState(true);
                            onPlayBtnPress(msg.arg1);//传递过来的数据
                            currentPosition = msg.arg1;
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;
                    case MusicService.PAUSE_SONG:// 发送暂停
                        onMusicPause();
                        break;
                    case MusicService.PROGRESS_WHAT://更新进度条
                        updateSeek(msg);
                        break;
                    // Track completion needs no view change here.
                    case MusicService.COMPLETION_WHAT:
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        };

        mPlayerListener = new IMusicPlayerListener.Stub() {
            @Override
            public void action(int tag, Message msg) throws RemoteException {
                // This runs on a binder thread, so it only forwards the message; all view work
                // happens in the handler. A message that arrives after onPause has cleared the
                // handler is dropped.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);// 发生一个消息给主线程
                }
            }
        };
    }

    /**
     * Created in onResume and cleared in onPause, so both are null while the screen is paused.
     */
    Handler mHandler;
    IMusicPlayerListener mPlayerListener;

    /**
     * arg1 carries elapsed time and arg2 total time, in the same unit for labels and bar, e.g.
     * 60000 of 180000 fills the bar to a third.
     */
    private void updateSeek(android.os.Message msg) {
        int currentTime = msg.arg1;
        int totalTime = msg.arg2;

        binding.secondText.setText(MusicService.formatTime(totalTime));
        binding.firstText.setText(MusicService.formatTime(currentTime));
        binding.progressBar.setMax(totalTime);
        binding.progressBar.setProgress(currentTime);
    }

    /**
     * Picks rePlay or startPlay from the static state and then shows the service's current track,
     * keeping the previous one when the service reports none.
     */
    private void onPlay() {
        if (MusicService.playState == MusicService.CONTINUE_SONG) {
            playerDiscView.rePlay();
        } else if (MusicService.playState == MusicService.PLAY_SONG) {
            playerDiscView.startPlay();
        }

        binding.sixthImage.setImageResource(R.mipmap.btn_sxt_pause);

        IMusicPlayer mService = App.instance.getMusicPlayerService();
        try {
            MusicBean current = (MusicBean) mService.getCurrentSongInfo().obj;
            if (current != null) {
                viewModel.currentMusic = current;
            }
            updateMusicView(viewModel.currentMusic);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike onPlay, this stores whatever the service reports, so a null track clears currentMusic
     * and leaves the title unchanged.
     */
    private void onMusicPause() {
        playerDiscView.pause();
        binding.sixthImage.setImageResource(R.mipmap.btn_sxt_play);

        IMusicPlayer mService = App.instance.getMusicPlayerService();
        try {
            viewModel.currentMusic = (MusicBean) mService.getCurrentSongInfo().obj;
            if (viewModel.currentMusic == null) {
                return;
            }
            updateMusicView(viewModel.currentMusic);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the service action from the current play state: playing or continuing pauses, paused
     * continues, stopped starts the given index. The index must lie within musicList for the
     * paused and stopped branches, and it is passed to the service as a string.
     */
    private void onPlayBtnPress(int index) throws RemoteException {

        IMusicPlayer mService = App.instance.getMusicPlayerService();
        if (mService == null) {
            return;
        }
        switch (MusicService.playState) {
            // In this state nothing is sent; the toast appears only when the list is empty.
            case -1:
                if (viewModel.musicList.size() == 0) {
                    ToastUtils.toastMessage("请先选择一张专辑");
                }
                break;
            case MusicService.PLAY_SONG:
            case MusicService.CONTINUE_SONG:
                // Clearing the current track makes the share observer do nothing until the pause
                // callback reloads the track from the service.
                viewModel.currentMusic = null;
                mService.action(MusicService.PAUSE_SONG, "" + index, this.viewModel.musicList);
                break;
            case MusicService.PAUSE_SONG://暂停播放
                // For example, state PAUSE_SONG with index 3 stores list item 3 and sends
                // CONTINUE_SONG with "3".
                viewModel.currentMusic = viewModel.musicList.get(index);//保存所点击专辑数据
                mService.action(MusicService.CONTINUE_SONG, "" + index, this.viewModel.musicList);
                break;
            case MusicService.STOP_SONG:
                viewModel.currentMusic = viewModel.musicList.get(index);//保存所点击专辑数据
                mService.action(MusicService.PLAY_SONG, "" + index, this.viewModel.musicList);
                break;
            default:
                break;
        }
    }


    /**
     * Confirming posts message 257 with the tapped position to the handler, so consent is saved
     * and playback starts on the main thread through the same path as service messages; cancelling
     * does nothing.
     */
    private void showUseMobileNetDialog(int position) {
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_is_mobile_net),
                        new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                Message message = new Message();
                                message.what = 257;
                                message.arg1 = position;
                                mHandler.sendMessage(message);
                            }

                            @Override
                            public void onCancleClick() {
                            }

                        })).show();
    }

    /**
     * Informational modal; both buttons only close it.
     */
    private void showNetConnectFailDialog() {
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_net_connect_fail),
                        new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {

                            }

                            @Override
                            public void onCancleClick() {

                            }

                        })).show();
    }

    /**
     * Reports the outcome of a share with a long toast for success, failure with its message, or
     * cancellation.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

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


    /**
     * 创建引导页
     */
    public void showGuideView() {
        // Posting to the view delays the guide until after layout, so the highlight gets the
        // view's real position and size.
        binding.thirdImage.post(new Runnable() {
            @Override
            public void run() {
                NewbieGuide.with(getActivity())
                        .setLabel("fragment_med_home")
                        .alwaysShow(false)
                        .addGuidePage(GuidePage.newInstance()
                                .setBackgroundColor(Color.TRANSPARENT)//设置背景色
                                .addHighLight(binding.thirdImage, new GuideHighLight(R.layout.layer_guide_med_1_layout, Gravity.TOP, 0)))
                        .show();
            }
        });

    }

}
