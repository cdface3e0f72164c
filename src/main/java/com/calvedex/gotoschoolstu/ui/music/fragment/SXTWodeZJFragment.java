/*
 * Shows the user's own albums as rows with pull-to-refresh and no load-more. initData clears the
 * rows, requests the list and sets up the refresh header and footer. When the view model reports a
 * load, each row receives a new SelectedBookGuideAdapter. Clicking an album opens the details
 * screen, and the add action removes the album locally, rebuilds the rows from what remains and
 * calls collectAlbum for it.
 */
package com.calvedex.gotoschoolstu.ui.music.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.AlbumEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTWodeZJFragmentVM;
import com.calvedex.gotoschoolstu.ui.music.vm.WodeAlbumRowVM;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Iterator;

import me.goldze.mvvmhabit.base.BaseFragment;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SelectedBookGuideAdapter;
import unnamed.SxtWodeZjFragmentBinding;

public class SXTWodeZJFragment extends BaseFragment<SxtWodeZjFragmentBinding, SXTWodeZJFragmentVM> {

    @Override
    public void initData() {
        // The refresh handler below repeats the same request without clearing the rows first.
        viewModel.albumRows.clear();
        viewModel.requestWodeAlbum(1, 1);



        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setAccentColorId(R.color.trans);
        //刷新头部
        binding.refreshLayout.setRefreshHeader(mClassicsHeader);
        //底部加载
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               viewModel.requestWodeAlbum(1, 1);
                binding.refreshLayout.finishRefresh();
            }
        });

        // Load-more is switched off, so the footer never triggers a request and only the fixed
        // arguments to requestWodeAlbum are ever sent.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.loadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Every loadedEvent gives each current row a fresh adapter, replacing any adapter
                // it had before.
                Iterator<WodeAlbumRowVM> iterator = viewModel.albumRows.iterator();
                while (iterator.hasNext()){
                    WodeAlbumRowVM rowVM = iterator.next();
                    rowVM.setAdapter(new SelectedBookGuideAdapter(getActivity()));
                }
            }
        });
        viewModel.itemClickEvent.observe(this, new Observer<AlbumEntity>() {
            @Override
            public void onChanged(@Nullable AlbumEntity albumEntity) {
                // These keys must match the ones the details screen reads, as in the other album
                // screens that open it.
                Bundle bundle = new Bundle();
                bundle.putString("album_id", albumEntity.getAlbum_id());
                bundle.putString("album_image", albumEntity.getAlbum_image());
                bundle.putString("title", albumEntity.getTitle());
                bundle.putString("status", albumEntity.getStatus());
                bundle.putString("album_brief", albumEntity.getAlbum_brief());
                startContainerActivity(ZJDetailsFragment.class.getCanonicalName(), bundle);
                viewModel.finish();
            }
        });
        viewModel.itemAddEvent.observe(this, new Observer<AlbumEntity>() {
            @Override
            public void onChanged(@Nullable AlbumEntity albumEntity) {
                // List.remove matches by equals, so the event must carry an entity equal to one in
                // albumList for it to be dropped. The rows are then cleared and rebuilt from the
                // shortened list before collectAlbum is called.
                viewModel.albumList.remove(albumEntity);
                viewModel.albumRows.clear();
                viewModel.initObservableList(viewModel.albumList);
                viewModel.collectAlbum(albumEntity.getAlbum_id(), 1, 1);
            }
        });
    }

    @Override
    public SXTWodeZJFragmentVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SXTWodeZJFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sxt_wode_zj_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
