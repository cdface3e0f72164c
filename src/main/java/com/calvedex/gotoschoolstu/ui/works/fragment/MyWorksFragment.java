/*
 * Shows the user's list of works and drives paging for the shared view model: the first page loads
 * on start, pull-to-refresh resets to page one, and load-more requests the next page. The fragment
 * writes `viewModel.pageNum` and `viewModel.items` directly, and `requestNetWork` appends each
 * response to `items`. It also watches two events that row view models raise: a delete removes the
 * row locally and asks the server to delete it, and a share opens a popup with a link built for
 * that work.
 */
package com.calvedex.gotoschoolstu.ui.works.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.MyWorksEntity;
import com.calvedex.gotoschoolstu.ui.dialog.ShareDialog;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksFragmentVM;
import com.calvedex.gotoschoolstu.ui.works.vm.MyWorksItemVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentMyWorksLayoutBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyWorksFragment extends BaseFragment<FragmentMyWorksLayoutBinding, MyWorksFragmentVM> {
    @Override
    public void initData() {
        super.initData();
        ImageUtils.setBackgroundImg(getActivity(),binding.layoutContainer,R.mipmap.bg_sxt);

        // `pageNum` starts at 1, so the first load fetches page one.
        viewModel.requestNetWork(viewModel.pageNum);

        ClassicsHeader mClassicsHeader = new ClassicsHeader(getActivity());
        mClassicsHeader.setAccentColorId(R.color.trans);
        binding.refreshLayout.setRefreshHeader(mClassicsHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter (getActivity());
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale);

        binding.refreshLayout.setRefreshFooter(classicsFooter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The order matters. The page resets before `requestNetWork`, and `items` is
                // cleared before it because each response is appended. Without the clear, a
                // refresh would add page one a second time after the rows already shown.
                viewModel.pageNum=1;
                viewModel.items.clear();
                viewModel.requestNetWork(viewModel.pageNum);
                // The refresh indicator closes as soon as the request is started, without waiting
                // for the response.
                binding.refreshLayout.finishRefresh();

            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is bumped before the request. After page one, the first load-more
                // asks for page 2, then 3, and so on. The new rows are appended after the existing
                // ones.
                viewModel.pageNum++;
                viewModel.requestNetWork(viewModel.pageNum);
                binding.refreshLayout.finishLoadMore();
            }

            // The combined listener interface requires this method. Refresh is handled by the
            // separate listener above, so this one does nothing.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.deleteEvent.observe(this, new Observer<MyWorksItemVM>() {
            @Override
            public void onChanged(@Nullable MyWorksItemVM itemVM) {

                // Only an item still in the list is removed. The server delete below runs either
                // way, using the id taken from the item's entity.
                if(viewModel.items.contains(itemVM)){
                    viewModel.items.remove(itemVM);
                }
                viewModel.deleteItem(itemVM.entity.get().getId());
            }
        });

        viewModel.shareEvent.observe(this, new Observer<MyWorksEntity>() {
            @Override
            public void onChanged(@Nullable MyWorksEntity task) {
                // The share title is a string resource formatted with the work's title.
                String title = getResources().getString(R.string.zpj_share_title,task.getTitle());
                // The link carries the current user id from the repository and this work's id.
                String url = "http://share.example/shareNew?user_id="+ RepositoryProvider.provideDemoRepository().getUserId()+"&task_id="+task.getId()+"&type=13";
                // Touching outside the popup or pressing back dismisses it.
                new XPopup.Builder(getActivity())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ShareDialog(getActivity(), title, url))
                        .show();
            }
        });

    }

    @Override
    public MyWorksFragmentVM initViewModel() {
        // The factory supplies the repository-backed constructor. Passing `this` scopes the view
        // model to this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(MyWorksFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_my_works_layout;
    }

    @Override
    public int initVariableId() {
        // This is the same binding variable id that the list rows use in `itemBinding`.
        return 7;
    }
}
