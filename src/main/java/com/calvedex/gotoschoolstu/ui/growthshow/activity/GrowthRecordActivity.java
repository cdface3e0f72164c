/*
 * Shows a paged list of growth-show posts for the current user, with pull-to-refresh and load-more
 * both calling ShowListActivityVM.requestNetWork with a page counter kept in this activity. The
 * user id is read once from the repository and sent with every page request. The view model
 * reports user actions through three events. A comment request opens a CommentDialog. An item
 * request opens a delete confirmation that calls delete, and a comment-delete request opens the
 * same confirmation that calls commentDelete. Back first goes to the video player, and players are
 * released when the screen pauses.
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
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.GrowthShowEntity;
import com.calvedex.gotoschoolstu.ui.dialog.CommentDialog;
import com.calvedex.gotoschoolstu.ui.dialog.QsxTipDialog;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.GrowthShowItemVM;
import com.calvedex.gotoschoolstu.ui.growthshow.vm.ShowListActivityVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.GrowthRecordActivityBinding;
import unnamed.ItemBindingAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 成长秀列表
 */
public class GrowthRecordActivity extends BaseActivity<GrowthRecordActivityBinding, ShowListActivityVM> {

    /**
     * Page sent with each request: it starts at 1, goes back to 1 on refresh and grows by one on
     * each load-more, so after two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Set in initData and reused by every later request, so refreshes and load-mores ask for the
     * same user's posts.
     */
    private String userId;

    @Override
    public ShowListActivityVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ShowListActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_growth_record_layout;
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
        // The list is visible from the start here, while ShowListActivity starts it as GONE.
        viewModel.listVisibility.set(View.VISIBLE);
        binding.setAdapter(new ItemBindingAdapter());
        // Must be read before the first request on the next line, which takes it as its second
        // argument.
        userId = RepositoryProvider.provideDemoRepository().getUserId();
        viewModel.requestNetWork(page, userId);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        classicsHeader.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page and clearing items before the request makes page 1 replace
                // the old rows instead of being appended after them.
                page = 1;
                viewModel.items.clear();
                viewModel.requestNetWork(page, userId);
                // Called right after the request starts, so the header closes without waiting for
                // the response.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing first means the first load-more asks for page 2.
                page++;
                viewModel.requestNetWork(page, userId);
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
        viewModel.commentEvent.observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                // The keys "position", "item_id" and "commentInfo" must match what the view model
                // puts into commentEvent, and position must be an Integer for the unboxing cast.
                int position = (int) map.get("position");
                String itemId = (String) map.get("item_id");
                GrowthShowEntity.CommentInfo commentInfo = (GrowthShowEntity.CommentInfo) map.get("commentInfo");
                // autoOpenSoftInput raises the keyboard as soon as the comment dialog shows.
                new XPopup.Builder(GrowthRecordActivity.this).autoOpenSoftInput(true).asCustom(new CommentDialog(GrowthRecordActivity.this,viewModel,position,itemId,commentInfo)).show();
            }
        });
        viewModel.itemEvent.observe(this, new Observer<GrowthShowItemVM>() {
            @Override
            public void onChanged(@Nullable GrowthShowItemVM item) {
                // Outside taps and back are disabled, so the dialog closes only through its
                // buttons, and only confirm deletes the item.
                new XPopup.Builder(GrowthRecordActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(GrowthRecordActivity.this, getResources().getString(R.string.tip_delete), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                viewModel.delete(item);
                            }

                            @Override
                            public void onCancleClick() {
                            }
                        })).show();

            }
        });
        viewModel.deleteCommentEvent.observe(this, new Observer<Map>() {
            @Override
            public void onChanged(@Nullable Map map) {
                // Same confirmation flow for one comment: position and comment_id from the event
                // map are handed to commentDelete on confirm.
                int position = (int) map.get("position");
                String commentId = (String) map.get("comment_id");
                new XPopup.Builder(GrowthRecordActivity.this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new QsxTipDialog(GrowthRecordActivity.this, getResources().getString(R.string.tip_delete), new QsxTipDialog.ConfirmCallback() {
                            @Override
                            public void onConfirmClick() {
                                viewModel.commentDelete(position,commentId);
                            }

                            @Override
                            public void onCancleClick() {
                            }
                        })).show();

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
        // Stops every player when the screen pauses, so no video keeps playing behind another
        // screen.
        Jzvd.releaseAllVideos();
    }
}
