/*
 * Shows a paged, pull-to-refresh list of album books filtered by a grade and a version, starting
 * from a level entity handed in at construction. initData copies that entity into the view model,
 * takes its first grade as the filter, resets the album type and requests the current page. The
 * handlers all reuse the view model's gradeId, albumType, currentPage and bookItems as the query
 * state: refresh and a version change reset to page 1 and clear the list, while load-more only
 * advances the page. The other observers open the details screen for an album or call collectAlbum
 * for it.
 */
package com.calvedex.gotoschoolstu.ui.music.fragment;

import android.annotation.SuppressLint;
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
import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTQuanBuKBFragmentVM;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SXTQuanBuKBFragmentBinding;

public class SXTQuanBuKBFragment extends BaseFragment<SXTQuanBuKBFragmentBinding, SXTQuanBuKBFragmentVM> {

    /**
     * Read by initData; the one-argument constructor replaces it.
     */
    public AlbumLevelEntity albumLevelEntity = new AlbumLevelEntity();

    public SXTQuanBuKBFragment(){

    }


    /**
     * When Android recreates a fragment it calls the no-argument constructor, so an entity passed
     * here stays with this instance only and is not restored.
     */
    @SuppressLint("ValidFragment")
    public SXTQuanBuKBFragment(AlbumLevelEntity albumLevelEntity){
        this.albumLevelEntity = albumLevelEntity;
    }

    @Override
    public void initData() {
        viewModel.albumLevel = albumLevelEntity;
        binding.setLevelAdapter(new BindingRecyclerViewAdapter<>());
        // With an empty grade list, gradeId keeps whatever value the view model already holds.
        if(albumLevelEntity.getGrade().size() > 0){
            viewModel.gradeId = albumLevelEntity.getGrade().get(0).getGrade_id();
        }
        // The album type is reset to an empty string and the level data is built only when the
        // entity lists at least one version.
        if(albumLevelEntity.getVersion().size() > 0){
            viewModel.albumType = "";
            viewModel.initLevelData();
        }

        // Page-1 requests clear bookItems first while load-more does not, so results of
        // requestAlbumBook build up across pages.
        viewModel.bookItems.clear();
        viewModel.requestAlbumBook(viewModel.gradeId, viewModel.albumType, viewModel.currentPage);

        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setAccentColorId(R.color.trans);
        //刷新头部
        binding.refreshLayout.setRefreshHeader(mClassicsHeader);
        //底部加载
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // For example, after pages 1 to 3 have loaded, currentPage goes from 3 back to 1,
                // the list is emptied and page 1 is requested with the same grade and type.
                viewModel.currentPage = 1;
                viewModel.bookItems.clear();
                viewModel.requestAlbumBook(viewModel.gradeId, viewModel.albumType, viewModel.currentPage);
                binding.refreshLayout.finishRefresh();
            }
        });

        // Only onLoadMore of this listener is used here; refresh is handled by the listener set
        // above.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, currentPage 2 becomes 3 and page 3 is requested with the unchanged
                // grade and type, added to the existing items.
                viewModel.currentPage++;
                viewModel.requestAlbumBook(viewModel.gradeId, viewModel.albumType, viewModel.currentPage);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.addAlbumEvent.observe(this, new Observer<AlbumEntity>() {
            @Override
            public void onChanged(@Nullable AlbumEntity albumEntity) {
                // The five keys must match what the details screen reads from its arguments.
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
        viewModel.albumDetailEvent.observe(this, new Observer<AlbumEntity>() {
            @Override
            public void onChanged(@Nullable AlbumEntity albumEntity) {
                viewModel.collectAlbum(albumEntity.getAlbum_id(), 1, 1);
            }
        });
        viewModel.versionSelectEvent.observe(this, new Observer<AlbumLevelEntity.Version>() {
            @Override
            public void onChanged(@Nullable AlbumLevelEntity.Version version) {
                // A new version restarts paging at 1 and replaces the list, keeping the current
                // grade.
                viewModel.currentPage = 1;
                viewModel.albumType = version.getVersion_id();
                viewModel.bookItems.clear();
                viewModel.requestAlbumBook(viewModel.gradeId, viewModel.albumType, viewModel.currentPage);
            }
        });
        viewModel.toastEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {

            }
        });
    }

    @Override
    public SXTQuanBuKBFragmentVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SXTQuanBuKBFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sxt_quanbu_kb_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
