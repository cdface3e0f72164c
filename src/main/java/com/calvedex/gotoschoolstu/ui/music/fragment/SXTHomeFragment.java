/*
 * Drives the album player screen: it loads albums through SXTHomeFragmentVM, reacts to the view
 * model's one-shot events with popups, and sends transport buttons to the IMusicPlayer service
 * obtained from App. Player state lives in MusicService's static playState and playMode, which
 * this class both reads and writes. Service callbacks arrive through an IMusicPlayerListener stub
 * that forwards each Message to a Handler, which then updates the disc animation, play icon, seek
 * bar and title on the main thread. onResume builds and registers that listener and re-syncs the
 * view with the service; onPause unregisters it and drops the handler, so updates flow only while
 * the page is resumed.
 */
package com.calvedex.gotoschoolstu.ui.music.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.ui.dialog.MusicInfoListDialog;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.dialog.ShareDialog;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;
import com.calvedex.gotoschoolstu.utils.AppConstants;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.guide.model.GuideHighLight;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.calvedex.gotoschoolstu.view.widget.PlayerDiscView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;


import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import student.gotoschool.com.gotoschool.IMusicPlayer;
import student.gotoschool.com.gotoschool.IMusicPlayerListener;
import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.BaseSxtHomeMusicBinding;
import unnamed.MusicListAdapter;
import unnamed.MusicSeekListener;
import unnamed.NewbieGuide;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SXTHomeFragment extends BaseFragment<BaseSxtHomeMusicBinding, SXTHomeFragmentVM> implements View.OnClickListener {

    /**
     * Taken from binding.discView in initData. onPlay, onMusicPause, initPlayBtnState and
     * onDestroy drive its animation.
     */
    private PlayerDiscView playerDiscView;
    /**
     * One instance is reused by the list button and by refreshEvent, so updateMusicView can reach
     * its adapter to mark the playing track.
     */
    private MusicInfoListDialog musicInfoListDialog;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sxt_home_layout;
    }

    @Override
    public int initVariableId() {
        // This is the variable id the base class uses to bind viewModel into the layout.
        return 7;
    }

    @Override
    public SXTHomeFragmentVM initViewModel() {
        // The factory supplies the repository-backed view model, and ViewModelProviders scopes it
        // to this fragment so it outlives configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SXTHomeFragmentVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Hides the status and navigation bars for a full-screen player.
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ImageUtils.setBackgroundImg(getActivity(), binding.backgroundView, R.mipmap.bg_sxt);
        playerDiscView = (PlayerDiscView) binding.discView;
        musicInfoListDialog = new MusicInfoListDialog(getContext(), viewModel);
        binding.playButton.setOnClickListener(this);
        binding.prevButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.musicListButton.setOnClickListener(this);
        binding.playModeButton.setOnClickListener(this);
        // The seek listener captures the service reference as it is at this moment, not when the
        // user seeks.
        binding.seekBar.setOnSeekBarChangeListener(new MusicSeekListener(App.instance.getMusicPlayerService()));
        // This is the first album load; pull-to-refresh repeats it.
        viewModel.requestAlbumList();
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.requestAlbumList();
                // Closes the refresh header right away instead of waiting for the request to
                // finish.
                binding.refreshLayout.finishRefresh();
            }
        });
        // A load-more pull only closes the footer; no further data is fetched.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.openPlayerEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // There is nothing to share until a track is current.
                if (viewModel.currentMusic == null) {
                    return;
                }

                String shareTitle = getResources().getString(R.string.med_share_title, viewModel.currentMusic.getTitle());
                // The share link carries the user id and the current track's audio id as query
                // parameters.
                String shareUrl = "http://share.example/shareNew?user_id=" + RepositoryProvider.provideDemoRepository().getUserId() + "&audio_id=" + viewModel.currentMusic.getAudio_id() + "&type=9";

                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ShareDialog(getActivity(),shareTitle,shareUrl))
                        .show();
            }
        });
        // The guide highlights an album row, so it waits until the album list has loaded.
        viewModel.albumListLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showGuideView();
            }
        });
        // Opens the same right-side track list drawer as the list button.
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(false)
                        .asCustom(musicInfoListDialog)
                        .show();
            }
        });
        // This tip can't be dismissed by touch or back. Confirming opens Wi-Fi settings, and
        // cancelling just closes it.
        viewModel.noNetworkEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_net_connect_fail), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        }))
                        .show();
            }
        });
        // Confirming defers playback to mHandler; cancelling does nothing.
        viewModel.mobileDataPromptEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(getActivity(), getResources().getString(R.string.tip_is_mobile_net), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                // mHandler matches 257: it saves the use-mobile-net state as true
                                // and then asks the service to play the current list.
                                mHandler.sendEmptyMessage(257);
                            }

                            @Override
                            public void onCancleClick() {

                            }
                        }))

                        .show();
            }
        });
        // Passes the selected album's id to requestNetwork.
        viewModel.selectedAlbumEvent.observe(this, new Observer<AlbumEntity>() {
            @Override
            public void onChanged(@Nullable AlbumEntity albumEntity) {
                viewModel.requestNetwork(albumEntity.getAlbum_id());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This may be null when the service is not bound, and the prev and next branches check for
        // that.
        IMusicPlayer musicPlayer = App.instance.getMusicPlayerService();
        try {
            BaseApplication.b_3.play(1);
            switch (v.getId()) {
                case R.id.iv_play_mode:
                    // Cycles random -> single loop -> list loop, each with its own icon. Any other
                    // value stays unchanged and keeps its icon.
                    switch (MusicService.playMode) {
                        case MusicService.PLAY_MODE_RANDOM:
                            MusicService.playMode = MusicService.PLAY_MODE_SINGLE_LOOP;
                            binding.playModeButton.setImageResource(R.mipmap.icon_sxt_xunhuan);
                            break;
                        case MusicService.PLAY_MODE_LIST_LOOP:
                            MusicService.playMode = MusicService.PLAY_MODE_RANDOM;
                            binding.playModeButton.setImageResource(R.mipmap.icon_sxt_random);
                            break;
                        case MusicService.PLAY_MODE_SINGLE_LOOP:
                            MusicService.playMode = MusicService.PLAY_MODE_LIST_LOOP;
                            binding.playModeButton.setImageResource(R.mipmap.icon_sxt_repeat);
                            break;
                    }
                    break;
                case R.id.musics_list_btn:
                    new XPopup.Builder(getContext())
                            .popupPosition(PopupPosition.Right)
                            .hasStatusBarShadow(false)
                            .asCustom(musicInfoListDialog)
                            .show();
                    break;
                case R.id.musics_player_play_prev_btn:
                    // All three transport buttons refuse to act on an empty track list and only
                    // show a prompt to pick an album.
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    }
                    if (musicPlayer != null) {
                        musicPlayer.action(MusicService.PREVIOUS_SONG, "", viewModel.musicList);
                    }
                    break;
                case R.id.musics_player_play_ctrl_btn:
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    }
                    onPlayBtnPress();
                    break;
                case R.id.musics_player_play_next_btn:
                    if (viewModel.musicList.size() == 0) {
                        ToastUtils.toastMessage("请先选择一张专辑");
                        return;
                    }
                    if (musicPlayer != null) {
                        musicPlayer.action(MusicService.NEXT_MODE_SONG, "", viewModel.musicList);
                    }
                    break;

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggles playback from the last state the service reported and sets the icon to show what the
     * next tap will do. Playing or continuing pauses, paused continues, and stopped starts again
     * with PLAY_SONG. Any other state sends nothing; -1 only shows the pick-an-album prompt when
     * the list is empty. Icons change only when the service reference is present.
     */
    private void onPlayBtnPress() throws RemoteException {
        IMusicPlayer musicPlayer = App.instance.getMusicPlayerService();
        switch (MusicService.playState) {
            case -1:
                if (viewModel.musicList.size() == 0) {
                    ToastUtils.toastMessage("请先选择一张专辑");
                }
                break;
            case MusicService.PLAY_SONG:
            case MusicService.CONTINUE_SONG:
                if (musicPlayer != null) {
                    musicPlayer.action(MusicService.PAUSE_SONG, "", viewModel.musicList);
                    binding.playButton.setImageResource(R.mipmap.btn_sxt_play);
                }
                break;
            case MusicService.PAUSE_SONG:
                if (musicPlayer != null) {
                    musicPlayer.action(MusicService.CONTINUE_SONG, "", viewModel.musicList);
                    binding.playButton.setImageResource(R.mipmap.btn_sxt_pause);
                }
                break;
            case MusicService.STOP_SONG:
                if (musicPlayer != null) {
                    musicPlayer.action(MusicService.PLAY_SONG, "", viewModel.musicList);
                    binding.playButton.setImageResource(R.mipmap.btn_sxt_pause);
                }
                break;
        }
    }

    /**
     * Both fields are rebuilt in every onResume and cleared in onPause.
     */
    Handler mHandler;
    IMusicPlayerListener mPlayerListener;

    /**
     * The service calls the stub's action method through Binder, off the main thread, so the stub
     * only forwards the Message. The Handler is created here during onResume on the main thread,
     * and it runs the UI work.
     */
    private void initPlayerListener() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MusicService.PLAY_SONG:
                    case MusicService.CONTINUE_SONG:
                        onPlay();
                        break;
                    case MusicService.PAUSE_SONG:
                        onMusicPause();
                        break;
                    case MusicService.PROGRESS_WHAT:
                        updateSeek(msg);
                        break;
                    // Posted by the mobile-data prompt's confirm button. It records that mobile
                    // data may be used, then sends PLAY_SONG for the current list.
                    case 257:
                        try {
                            RepositoryProvider.provideDemoRepository().saveUseMobileNetState(true);
                            App.instance.getMusicPlayerService().action(MusicService.PLAY_SONG, "0", viewModel.musicList);
                        } catch (RemoteException e) {
                            e.printStackTrace();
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
            public void action(int action, Message msg) throws RemoteException {
                // The field is read once, so an onPause that sets it to null can't cause a null
                // dereference between the check and the send.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
    }

    /**
     * 更新进度条
     */
    private void updateSeek(Message message) {
        // arg1 is the position and arg2 the length. The bar's max is set to the length, so
        // progress maps directly: arg1 30 with arg2 120 puts the thumb a quarter of the way along.
        int currentTime = message.arg1;
        int totalTime = message.arg2;
        binding.totalTimeText.setText(MusicService.formatTime(totalTime));
        binding.currentTimeText.setText(MusicService.formatTime(currentTime));
        binding.seekBar.setMax(totalTime);
        binding.seekBar.setProgress(currentTime);
    }

    /**
     * 更新布局
     *
     * @param musicBean 当前播放的音頻
     */
    private void updateMusicView(MusicBean musicBean) {
        if (musicBean == null) {
            return;
        }
        binding.titleText.setText(musicBean.getTitle());
        // The dialog's adapter may not exist yet; in that case only the title is updated.
        MusicListAdapter adapterView = musicInfoListDialog.musicAdapter;
        if (adapterView != null) {
            adapterView.setCurrentPlayingMusic(musicBean);
            musicInfoListDialog.musicAdapter.notifyDataSetChanged();
        }
    }

    private void onPlay() {
        // CONTINUE_SONG resumes the disc from where it stopped. PLAY_SONG means a fresh start, so
        // the seek bar is enabled as well.
        if (MusicService.playState == MusicService.CONTINUE_SONG) {
            playerDiscView.rePlay();
        } else if (MusicService.playState == MusicService.PLAY_SONG) {
            binding.seekBar.setEnabled(true);
            playerDiscView.startPlay();
        }
        binding.playButton.setImageResource(R.mipmap.btn_sxt_pause);

        IMusicPlayer musicPlayer = App.instance.getMusicPlayerService();
        try {
            // The service's answer wins when it is present; a null answer keeps the previous
            // currentMusic for the title.
            MusicBean musicBean = (MusicBean) musicPlayer.getCurrentSongInfo().obj;
            if (musicBean != null) {
                viewModel.currentMusic = musicBean;
            }
            updateMusicView(viewModel.currentMusic);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void onMusicPause() {
        playerDiscView.pause();
        binding.playButton.setImageResource(R.mipmap.btn_sxt_play);

        IMusicPlayer musicPlayerService = App.instance.getMusicPlayerService();
        try {
            if (musicPlayerService != null) { // 直接从服务里面获取当前的音乐播放信息
                // Unlike onPlay, a null answer here clears currentMusic, and the title and list
                // are then left unchanged.
                viewModel.currentMusic = (MusicBean) musicPlayerService.getCurrentSongInfo().obj;
            }
            if (viewModel.currentMusic == null) {
                return;
            }
            updateMusicView(viewModel.currentMusic);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors playState onto the icon and disc without contacting the service; states not listed
     * here change nothing.
     */
    private void initPlayBtnState() {
        switch (MusicService.playState) {
            case MusicService.PLAY_SONG:
                binding.playButton.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.startPlay();
                break;
            case MusicService.PAUSE_SONG:
            case MusicService.STOP_SONG:
                binding.playButton.setImageResource(R.mipmap.btn_sxt_play);
                playerDiscView.pause();
                break;
            case MusicService.CONTINUE_SONG:
                binding.playButton.setImageResource(R.mipmap.btn_sxt_pause);
                playerDiscView.rePlay();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MusicBean currentBean = null;
        try {
            // A fresh handler and stub are built each time, because onPause discards them.
            initPlayerListener();
            IMusicPlayer musicPlayer = App.instance.getMusicPlayerService();
            if (musicPlayer != null) {
                musicPlayer.registerListener(mPlayerListener);
                MusicBean musicBean = (MusicBean) musicPlayer.getCurrentSongInfo().obj;
                currentBean = musicBean;

                // Replaces the view model's list with the service's list, so the buttons' empty
                // checks reflect what the service holds.
                viewModel.musicList = musicPlayer.getServiceMusics();

                // 重新进入页面时，播放中的状态改为 280（rePlay）
                if (MusicService.playState == MusicService.PLAY_SONG) {
                    MusicService.playState = MusicService.CONTINUE_SONG;
                }

                // A nonzero flag set elsewhere forces a reset. The flag is consumed, the state
                // becomes STOP_SONG, the list is emptied and no track is shown.
                if (AppConstants.resetPlayerFlag != 0) {
                    AppConstants.resetPlayerFlag = 0;


                    MusicService.playState = MusicService.STOP_SONG;

                    viewModel.musicList.clear();
                    currentBean = null;
                }
                // Sends the resolved state back to the service with the current list; after a
                // reset, for example, that is STOP_SONG with an empty list.
                musicPlayer.action(MusicService.playState, "", viewModel.musicList);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The seek bar is usable only when a track is current.
        if (currentBean != null) {
            viewModel.currentMusic = currentBean;
            updateMusicView(viewModel.currentMusic);
            binding.seekBar.setEnabled(true);
        } else {
            binding.seekBar.setEnabled(false);
        }
        initPlayBtnState();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            IMusicPlayer musicPlayer = App.instance.getMusicPlayerService();
            if (musicPlayer != null) {
                musicPlayer.unregisterListener(mPlayerListener);
            }
            // Dropped after unregistering; onResume makes a new one.
            mPlayerListener = null;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (mHandler != null) {
            // Removes queued messages so that no UI update runs after the page is paused.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the disc animation as the fragment goes away. A RemoteException from
        // showNotification is only logged.
        playerDiscView.pause();
        try {
            App.instance.showNotification();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void showGuideView() {
        // Posted so it runs after the list has laid out its rows. The guide needs the second row
        // (index 1) to exist and is skipped otherwise.
        binding.albumListView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.albumListView.getChildAt(1) != null) {
                    // Two pages are shown in order: first the second album row, then the track
                    // list button, each with its own overlay layout.
                    NewbieGuide.with(getActivity())
                            .setLabel("fragment_sxt_home")
                            .alwaysShow(false)
                            .addGuidePage(
                                    GuidePage.newInstance()
                                            .setBackgroundColor(Color.TRANSPARENT)
                                            .addHighLight(binding.albumListView.getChildAt(1),
                                                    new GuideHighLight(R.layout.layer_guide_sxt_zj_layout, Gravity.TOP, 0))

                            )
                            .addGuidePage(
                                    GuidePage.newInstance()
                                            .setBackgroundColor(Color.TRANSPARENT)
                                            .addHighLight(binding.musicListButton,
                                                    new GuideHighLight(R.layout.layer_guide_sxt_layout, Gravity.TOP, 0))

                            )
                            .show();
                }
            }
        });
    }
}
