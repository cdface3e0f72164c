package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.App;
import com.calvedex.gotoschoolstu.ui.music.service.MusicService;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTHomeFragmentVM;
import com.lxj.xpopup.core.DrawerPopupView;

import student.gotoschool.com.gotoschool.IMusicPlayer;
import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.MusicListAdapter;

/**
 * 当前播放列表侧边弹窗：列出 view model 的 musicList。点一首就从这首开始播放并关闭；点删除把它移出列表。
 */
public class MusicInfoListDialog extends DrawerPopupView {

    private SXTHomeFragmentVM viewModel;
    private RecyclerView musicList;
    /**
     * Null until the dialog is first shown; SXTHomeFragment marks the playing track through it.
     */
    public MusicListAdapter musicAdapter;

    public MusicInfoListDialog(@NonNull Context context, SXTHomeFragmentVM viewModel) {
        super(context);
        this.viewModel = viewModel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_music_info_list_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        musicList = (RecyclerView) findViewById(R.id.rv_music);
        musicList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the view model's list itself, so later loads show up on notify.
        musicAdapter = new MusicListAdapter(getContext(), viewModel.musicList, viewModel.currentMusic);
        musicAdapter.setOnItemClickListener(new MusicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, MusicBean bean) {
                IMusicPlayer musicPlayer = App.instance.getMusicPlayerService();
                if (musicPlayer != null) {
                    try {
                        musicPlayer.action(MusicService.PLAY_SONG, String.valueOf(position), viewModel.musicList);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
            }

            @Override
            public void onItemDeleteClick(int position, MusicBean bean) {
                viewModel.musicList.remove(position);
                musicAdapter.notifyDataSetChanged();
            }
        });
        musicList.setAdapter(musicAdapter);
    }

    /**
     * The fragment builds this dialog once and the track list changes whenever an album is
     * picked, so the rows are refreshed on every show.
     */
    @Override
    protected void onShow() {
        super.onShow();
        musicAdapter.notifyDataSetChanged();
    }
}
