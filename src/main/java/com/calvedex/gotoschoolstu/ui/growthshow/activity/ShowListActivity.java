/*
 * Shows the paged growth-show list, sending an empty user id with every request, so no user's id
 * is passed as a filter. Pull-to-refresh resets the page counter to 1 and clears the items, and
 * load-more moves the counter forward by one. showEntityEvent opens a SharePopDialog for the
 * chosen post, and commentEvent opens a CommentDialog. Back first goes to the video player, and
 * players are released on pause.
 */
package com.calvedex.gotoschoolstu.ui.growthshow.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.jzvd.Jzvd;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.ui.dialog.CommentDialog;
import com.calvedex.gotoschoolstu.ui.dialog.SharePopDialog;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ItemBindingAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.ShowListActivityBinding;

/**
 * 成长秀列表
 */
public class ShowListActivity extends BaseActivity<ShowListActivityBinding, ShowListActivityVM> {

    /**
     * Page number for requests: it starts at 1, goes back to 1 on refresh and grows by one on each
     * load-more.
     */
    private int page = 1;

    @Override
    public ShowListActivityVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ShowListActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_list_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true)
                .titleBar(binding.toolbar)
                .init();
        ImageUtils.setBackgroundImg(this, binding.contentLayout, R.mipmap.bg_czx);
        binding.setAdapter(new ItemBindingAdapter());
        // The list starts hidden here, unlike GrowthRecordActivity, which shows it at once.
        viewModel.listVisibility.set(View.GONE);
        // The empty string is sent as the user id on every request here, where
        // GrowthRecordActivity sends the stored user id.
        viewModel.requestNetWork(page, "");
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing items before asking again for page 1 keeps old rows from staying ahead
                // of the new ones.
                page = 1;
                viewModel.items.clear();
                viewModel.requestNetWork(page, "");
                // The header closes right after the request starts, without waiting for the
                // response.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing first makes the first load-more ask for page 2.
                page++;
                viewModel.requestNetWork(page, "");
                binding.refreshLayout.finishLoadMore();
            }

            // Left empty; refresh is handled by the listener registered just above.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showEntityEvent.observe(this, new Observer<GrowthShowEntity>() {
            @Override
            public void onChanged(@Nullable GrowthShowEntity showEntity) {
                // The dialog gets the post from the event, and autoOpenSoftInput raises the
                // keyboard as it shows.
                new XPopup.Builder(ShowListActivity.this).autoOpenSoftInput(true).asCustom(new SharePopDialog(ShowListActivity.this, showEntity)).show();
            }
        });

        viewModel.commentEvent.observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                // Keys must match what the view model puts into commentEvent, and position must be
                // an Integer for the unboxing cast.
                int position = (int) map.get("position");
                String itemId = (String) map.get("item_id");
                GrowthShowEntity.CommentInfo commentInfo = (GrowthShowEntity.CommentInfo) map.get("commentInfo");
                new XPopup.Builder(ShowListActivity.this).autoOpenSoftInput(true).asCustom(new CommentDialog(ShowListActivity.this,viewModel,position,itemId,commentInfo)).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes back, for example by leaving full screen, the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all players when the screen pauses, so list videos do not keep playing in the
        // background.
        Jzvd.releaseAllVideos();
    }
}
