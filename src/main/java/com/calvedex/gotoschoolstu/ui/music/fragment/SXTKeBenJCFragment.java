/*
 * Hosts a two-page tab pager whose pages and titles come from the view model, and keeps the two
 * tab labels and the title in step with the current page. initData hides the system bars, builds
 * the grade dialog around this fragment's view model, starts the level request and restyles the
 * tabs whenever a page is selected. initViewObservable reacts to view-model events: a picked grade
 * updates the shown name and is posted on the RxBus, closeEvent opens the grade dialog,
 * tabsReadyEvent attaches the pager adapter, and tabSwitchEvent moves the pager. The dialog is
 * created in initData and reused each time closeEvent fires, so initData must run before that
 * event arrives.
 */
package com.calvedex.gotoschoolstu.ui.music.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.AlbumLevelEntity;
import com.calvedex.gotoschoolstu.ui.dialog.GradeSelectDialog;
import com.calvedex.gotoschoolstu.ui.music.vm.SXTKeBenJCFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.view.guide.model.GuidePage;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AppUtils;
import unnamed.NewbieGuide;
import unnamed.RxBus;
import unnamed.SxtKeBenJcFragmentBinding;
import unnamed.TabPagerAdapter;

public class SXTKeBenJCFragment extends BaseFragment<SxtKeBenJcFragmentBinding, SXTKeBenJCFragmentVM> {

    private GradeSelectDialog gradeSelectDialog;

    @Override
    public void initData() {
        super.initData();
        // FLAG_HIDE_BAR asks ImmersionBar to hide both the status bar and the navigation bar while
        // this fragment is shown.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        ImageUtils.setBackgroundImg(getActivity(), binding.tabBar, R.mipmap.bg_sxt);
        // The dialog gets this fragment's own view model instance, so the dialog and the observers
        // below work on the same state.
        gradeSelectDialog = new GradeSelectDialog(getActivity(), viewModel);
        viewModel.requestLevel();
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("NewApi")
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.titleText.setVisibility(View.GONE);
                    binding.rightTabText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.white));
                    binding.rightTabText.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_weiwanc));
                    binding.leftTabText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_green));
                    binding.leftTabText.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_yiwanc));
                } else if (position == 1) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.rightTabText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.text_green));
                    binding.rightTabText.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_yiwanc));
                    binding.leftTabText.setTextColor(AppUtils.getContext().getResources().getColor(R.color.white));
                    binding.leftTabText.setBackground(AppUtils.getContext().getResources().getDrawable(R.mipmap.btn_weiwanc));
                    // This runs on every switch to page 1; whether the guide appears again is left
                    // to NewbieGuide's label and its alwaysShow(false) setting.
                    showGuideView();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.gradeSelectEvent.observe(this, new Observer<AlbumLevelEntity.Grade>() {
            @Override
            public void onChanged(@Nullable AlbumLevelEntity.Grade grade) {
                // The grade's name goes into the observable field for the layout, and the same
                // Grade object is then posted on the default bus for its subscribers.
                viewModel.gradeName.set(grade.getGrade_name());
                RxBus.getDefault().post(grade);
            }
        });
        viewModel.closeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Each opening reuses the single dialog built in initData, sliding it in from the
                // right edge with no status-bar shadow.
                new XPopup.Builder(getContext())
                        .popupPosition(PopupPosition.Right)//右边
                        .hasStatusBarShadow(false)
                        .asCustom(gradeSelectDialog)
                        .show();
            }
        });
        viewModel.resetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {


            }
        });
        viewModel.tabsReadyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The tab pages are attached to this fragment's child manager. The pager has no
                // adapter until tabsReadyEvent fires.
                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
                        viewModel.tabFragments,
                        viewModel.tabTitles);
                binding.pager.setAdapter(tabPagerAdapter);
            }
        });
        // Only the values 0 and 1 move the pager. When the page actually changes, ViewPager also
        // calls onPageSelected above, which restyles the tabs and may show the guide.
        viewModel.tabSwitchEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                BaseApplication.b_3.play(1);
                if (integer == 0) {
                    binding.pager.setCurrentItem(0);
                    binding.titleText.setVisibility(View.GONE);
                } else if (integer == 1) {
                    binding.pager.setCurrentItem(1);
                    binding.titleText.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    /**
     * Builds a guide with two transparent-background pages from two layouts, shown in the order
     * added, under a fixed label on the hosting activity.
     */
    public void showGuideView(){
        NewbieGuide
        .with(getActivity())
        .setLabel("fragment_med_selected_book")//设置引导层标示区分不同引导层
        .alwaysShow(false)
        .addGuidePage(GuidePage.newInstance()
        .setBackgroundColor(Color.TRANSPARENT)
        .setLayoutRes(R.layout.layer_guide_med_kb_layout))
                    .addGuidePage(GuidePage.newInstance()
                    .setBackgroundColor(Color.TRANSPARENT)
                    .setLayoutRes(R.layout.layer_guide_med_kb_add_layout)).show();
    }

    @Override
    public SXTKeBenJCFragmentVM initViewModel() {
        // The view model is scoped to this fragment through the shared factory, so the same
        // instance is returned for as long as the fragment's ViewModelStore lasts.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SXTKeBenJCFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sxt_kbjc_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
