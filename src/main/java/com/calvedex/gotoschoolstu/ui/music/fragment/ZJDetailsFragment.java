/*
 * Shows an album's track list and starts tracks on the music player service held by App.instance.
 * initParam copies the fragment arguments into the view model. initData then binds the adapter,
 * registers the player listener and copies the current song and track list from the service before
 * requesting data. View-model events drive the rest: a unit selection loads its tracks, a refresh
 * shows the first-use guide, and a tapped position is played once the network check passes. Player
 * callbacks and the mobile-data confirmation both reach the fragment through mHandler, whose
 * queued messages are dropped in onPause.
 */
package com.calvedex.gotoschoolstu.ui.music.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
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
import com.calvedex.gotoschoolstu.entity.ZJunitEntity;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.ui.music.vm.ZJDetailsFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;
import com.calvedex.gotoschoolstu.view.guide.model.GuideHighLight;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.NetworkUtil;

import student.gotoschool.com.gotoschool.IMusicPlayer;
import student.gotoschool.com.gotoschool.IMusicPlayerListener;
import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.AppUtils;
import unnamed.MusicItemBinder;
import unnamed.NewbieGuide;
import unnamed.ZJDetailsFragmentBindingBase;

/**
 * Lists an album's tracks and starts playback through the shared player service. The player
 * listener is registered in initData, removed in onPause and registered again in onResume.
 */
public class ZJDetailsFragment extends BaseFragment<ZJDetailsFragmentBindingBase, ZJDetailsFragmentVM> {

    /**
     * Player service handle fetched in initData; listener registration and every play request go
     * through it.
     */
    public IMusicPlayer mMusicPlayerService;
    public MusicItemBinder adapter;
    /**
     * True only after onPause has unregistered the listener, so onResume registers again only
     * then; this keeps the first resume after initData from registering the same listener a second
     * time.
     */
    private boolean mListenerPaused;

    /**
     * Passes the service's message to mHandler unchanged, so the list refresh runs on the
     * handler's thread rather than the thread that made the call; the state argument is not used,
     * only the message's what field.
     */
    IMusicPlayerListener mPlayerListener = new IMusicPlayerListener.Stub() {
        @Override
        public void action(int state, Message obj) throws RemoteException {
            mHandler.sendMessage(obj);
        }
    };

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // PLAY_SONG and PAUSE_SONG from the player only redraw the rows; code 257 comes from
            // the mobile-data dialog's confirm button and carries the track position in arg1.
            switch (msg.what) {
                case MusicService.PLAY_SONG:
                case MusicService.PAUSE_SONG:
                    unpateView();
                    break;
                case 257:
                    try {
                        // Saving the consent before playing means later mobile-network plays in
                        // musicPositionEvent skip the dialog and play at once.
                        RepositoryProvider.provideDemoRepository().saveUseMobileNetState(true);
                        onPlayBtnPress(msg.arg1);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zj_details_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public ZJDetailsFragmentVM initViewModel() {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        ZJDetailsFragmentVM viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(ZJDetailsFragmentVM.class);
        return viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        ImageUtils.setBackgroundImg(getActivity(), binding.backgroundView, R.mipmap.bg_sxt);
        binding.briefText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // semesterId holds the "status" argument; isCollected is true only for the exact string
        // "1", and a missing argument (null) or any other value gives false.
        if("1".equals(viewModel.semesterId)){
            this.viewModel.isCollected.set(true);
        }else{
            this.viewModel.isCollected.set(false);
        }
        adapter = new MusicItemBinder();
        binding.setAdapter(adapter);
        mMusicPlayerService = App.instance.getMusicPlayerService();
        // A RemoteException here is only logged, and the fragment then gets no player callbacks
        // until a successful pause and resume register it again.
        try {
            mMusicPlayerService.registerListener(mPlayerListener);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        MusicBean music = null;
        //更新当前播放内容
        try {
            // The current song arrives as a Message whose obj is a MusicBean, and the service's
            // track list replaces the view model's; if either call fails, the earlier values stay.
            music = (MusicBean) mMusicPlayerService.getCurrentSongInfo().obj;
            viewModel.musicBeans = mMusicPlayerService.getServiceMusics();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A null current song leaves selectedMusic as the view model already had it.
        if(music != null){
            viewModel.selectedMusic = music;
        }

        viewModel.requestNewwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments must be non-null, and initData later reads semesterId set here; a missing
        // key just stores null. Keys map as "title" to versionId, "status" to semesterId and
        // "album_brief" to gradeId.
        Bundle bundle = getArguments();
        this.viewModel.albumId = bundle.getString("album_id");
        // Only the cover image of the album comes with the arguments.
        AlbumEntity albumInfo = new AlbumEntity();
        albumInfo.setAlbum_image(bundle.getString("album_image"));
        this.viewModel.albumInfo.set(albumInfo);
        this.viewModel.versionId = bundle.getString("title");
        this.viewModel.semesterId = bundle.getString("status");
        this.viewModel.gradeId = bundle.getString("album_brief");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each track list refresh tries the first-use guide on the list's first row.
        viewModel.refreshMusicEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showGuideView();
            }
        });

        viewModel.unitSelectEvent.observe(this, new Observer<ZJunitEntity>() {
            @Override
            public void onChanged(@Nullable ZJunitEntity zJunitEntity) {
                // Loads the chosen unit's tracks for this album and for the class id stored in the
                // repository.
                ZJDetailsFragmentVM vm = (ZJDetailsFragmentVM) viewModel;
                vm.requestMusic(vm.albumId,RepositoryProvider.provideDemoRepository().getClassId(),zJunitEntity.getUnit_id());
            }
        });
        viewModel.musicPositionEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                try {
                    // No network shows the failure tip; Wi-Fi plays and then calls
                    // viewModel.finish; mobile data plays at once only if consent was saved
                    // earlier, otherwise asks first. A connection that is neither does nothing.
                    if(!NetworkUtil.isNetworkAvailable(getActivity())){
                        showNetConnectFailDialog();
                        return;
                    }
                    if (NetworkUtil.isWifi(getActivity())) {
                        if(NetworkUtil.isWifi(AppUtils.getContext())){
                            onPlayBtnPress(integer);
                            viewModel.finish();
                        }
                    } else if (NetworkUtil.isMobileConnected(getActivity())) {
                        if (RepositoryProvider.provideDemoRepository().getUseMobileNetState()) {
                            onPlayBtnPress(integer);
                            viewModel.finish();
                        } else {
                            // Consent is then handled through mHandler code 257, which stores it
                            // and plays; unlike the direct path, that route does not call
                            // viewModel.finish.
                            showUseMobileNetDialog(integer);
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void showNetConnectFailDialog() {
        // Both callbacks are empty, and touch-outside and back dismissal are disabled, so the tip
        // only informs and starts nothing.
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(),getResources().getString(R.string.tip_net_connect_fail),new QsxTipDialog.ConfirmCallback() {
                    @Override
                    public void onConfirmClick() {

                    }

                    @Override
                    public void onCancleClick() {

                    }
                }))
                .show();
    }

    private void showUseMobileNetDialog(int position) {
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(new QsxTipDialog(getActivity(),getResources().getString(R.string.tip_is_mobile_net),new QsxTipDialog.ConfirmCallback() {
                    @Override
                    public void onConfirmClick() {
                        // Posting to mHandler rather than playing here routes the play through the
                        // code that saves the consent; if the fragment pauses before the message
                        // is handled, onPause removes it and nothing plays.
                        Message msg = new Message();
                        msg.what = 257;
                        msg.arg1 = position;
                        mHandler.sendMessage(msg);
                    }

                    @Override
                    public void onCancleClick() {

                    }
                }))
                .show();
    }

    /**
     * Sends the service a play request for the track at position in viewModel.musicBeans, which
     * must be a valid index, and records that track as selectedMusic; the position goes as a
     * decimal string, so 3 is sent as "3", together with the whole list.
     */
    private void onPlayBtnPress(int position) throws RemoteException {
        MusicService.playState = MusicService.STOP_SONG;
        switch (MusicService.playState) {
            case MusicService.PLAY_SONG:
            case MusicService.CONTINUE_SONG:
                viewModel.selectedMusic = null;
                mMusicPlayerService.action(MusicService.PAUSE_SONG, position + "", viewModel.musicBeans);
                break;
            case MusicService.PAUSE_SONG:
                viewModel.selectedMusic = viewModel.musicBeans.get(position);
                mMusicPlayerService.action(MusicService.CONTINUE_SONG, position + "", viewModel.musicBeans);
                break;
            case MusicService.STOP_SONG:
                viewModel.selectedMusic = viewModel.musicBeans.get(position);
                mMusicPlayerService.action(MusicService.PLAY_SONG, position + "", viewModel.musicBeans);
                break;
            case -1:
                if (viewModel.musicBeans.size() == 0) {
                    ToastUtils.toastMessage("请先选择一张专辑");
                }
                break;
        }
    }

    private void unpateView() {
        // Redraws every row after a play or pause callback from the service.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again only after a successful unregister in onPause and only when the service
        // handle exists; the flag is cleared only if registration succeeds.
        if (mListenerPaused && mMusicPlayerService != null) {
            try {
                mMusicPlayerService.registerListener(mPlayerListener);
                mListenerPaused = false;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // After pausing, no player callbacks reach this fragment until it resumes.
            mMusicPlayerService.unregisterListener(mPlayerListener);
            mListenerPaused = true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        // Drops every queued message, including player updates and a pending mobile-data confirm,
        // so none of them runs while the fragment is paused.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public void showGuideView(){
        // Posting to the list defers the check to a later pass of the message loop; if the list
        // has no rows by then, no guide is shown.
        binding.musicList.post(new Runnable() {
            @Override
            public void run() {
                View target = binding.musicList.getChildAt(0);
                if(target != null){
                    // The guide is tagged with a fixed label, and its overlay layout is placed
                    // with Gravity.BOTTOM relative to the highlighted first row on a transparent
                    // background.
                    NewbieGuide.with(getActivity())
                            .setLabel("fragment_sxt_zj_details")
                            .alwaysShow(false)//总是显示，调试时可以打开
                            .addGuidePage(GuidePage.newInstance()
                                    .setBackgroundColor(Color.TRANSPARENT)
                                    .addHighLight(target, new GuideHighLight(R.layout.layer_guide_med_zj_detail_layout,Gravity.BOTTOM,0)))
                            .show();
                }
            }
        });

    }
}
