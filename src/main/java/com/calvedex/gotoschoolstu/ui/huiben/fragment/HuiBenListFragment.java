/*
 * Shows a picture-book list in which a row of level tabs selects which level's books are loaded
 * page by page into a pull-to-refresh list. The fragment reads "type_id" from its arguments into
 * the view model and then starts the category request, which picks a level and loads page one.
 * Refresh, load-more and level-change events reset or advance viewModel.page and viewModel.levelId
 * before asking the view model for books. Clicks on a book arrive through bookClickEvent and open
 * the detail fragment in a container activity.
 */
package com.calvedex.gotoschoolstu.ui.huiben.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.BookEntity;
import com.calvedex.gotoschoolstu.ui.huiben.vm.HuiBenListFragmentVM;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.BookDaoDuFragment;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.calvedex.gotoschoolstu.view.widget.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.HuiBenListFragmentBinding2;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HuiBenListFragment extends BaseFragment<HuiBenListFragmentBinding2, HuiBenListFragmentVM> implements View.OnTouchListener{

    @Override
    public void initData() {
        // Hides the system bars, paints the background image and gives imageView the press-scale
        // touch feedback from onTouch.
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ImageUtils.setBackgroundImg(getActivity(), binding.linearLayout, R.mipmap.bg_huiben);
        binding.imageView.setOnTouchListener(this);
        // Starts the level-category request with the typeId that initParam stored; that request
        // then loads the first page of books.
        viewModel.requestNetwork();
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setAccentColorId(R.color.white);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity()).setSpinnerStyle(com.scwang.smartrefresh.layout.constant.SpinnerStyle.Scale);
        classicsFooter.setAccentColorId(R.color.white);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        // A refresh restarts at page 1 and clears bookItems first, because requestHuiBenLevelBooks
        // only appends results.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                viewModel.page = 1;
                viewModel.bookItems.clear();

                viewModel.requestHuiBenLevelBooks(viewModel.levelId, viewModel.page);
                // The header is finished right after the request is sent, not when the response
                // arrives.
                binding.refreshLayout.finishRefresh();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before requesting, e.g. after a refresh page goes
                // from 1 to 2, and the new entries are appended after the existing ones.
                viewModel.page++;
                viewModel.requestHuiBenLevelBooks(viewModel.levelId, viewModel.page);
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        // typeId is later passed by requestNetwork to the category request.
        viewModel.typeId = arguments.getString("type_id");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Copies the clicked book's fields into a Bundle under fixed keys such as "id", "imgUrl"
        // and "type". BookDaoDuFragment receives this Bundle when it is opened in a container
        // activity.
        viewModel.bookClickEvent.observe(this, new Observer<BookEntity>() {
            @Override
            public void onChanged(@Nullable BookEntity entity) {
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                bundle.putString("imgUrl", entity.getImg());
                bundle.putString("title", entity.getTitle());
                bundle.putString("page_num", entity.getPage_num());
                bundle.putString("word_num", entity.getWord_num());
                bundle.putString("nature", entity.getNature());
                bundle.putString("desc", entity.getDesc());
                bundle.putInt("type", entity.getType());
                startContainerActivity(BookDaoDuFragment.class.getCanonicalName(), bundle);
            }
        });

        // Switching level stores the new id, returns to page 1 and clears the list so the old
        // level's books are not mixed with the new ones.
        viewModel.levelChangeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String levelId) {
                viewModel.levelId = levelId;
                viewModel.page = 1;
                viewModel.bookItems.clear();
                viewModel.requestHuiBenLevelBooks(viewModel.levelId, viewModel.page);
            }
        });
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_huiben_list_layout;
    }

    @Override
    public HuiBenListFragmentVM initViewModel() {
        return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(HuiBenListFragmentVM.class);
    }

    /**
     * Scales the view to 95% on press and back to full size on release or cancel. The method
     * returns false so the event is not consumed and the view's own touch and click handling still
     * runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScreenUtils.scaleView(true, 0.95f, v);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ScreenUtils.scaleView(false, 1f, v);
        }
        return false;
    }
}
