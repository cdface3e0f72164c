/*
 * Hosts the login and register pages in a two-page ViewPager and keeps the background image, the
 * title text and the view model's loginSelected and registerSelected flags in step with the page
 * on show. The view model fills the pager by firing initFinishedEvent once its fragments and
 * titles are ready, and it switches pages through pageIndexEvent. Both background images load
 * through Glide and are scaled to the root layout's measured size. Once the login image is ready,
 * the content area is pushed down by a quarter of the screen height. Opening this screen closes
 * the splash screen when it resumes.
 */
package com.calvedex.gotoschoolstu.ui.login;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.login.vm.AccountManagementVM;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityAccountManagementBinding;
import unnamed.TabPagerAdapter;

/**
 * 账号管理界面
 */
public class AccountManagementActivity extends BaseActivity<ActivityAccountManagementBinding, AccountManagementVM> {


    /**
     * Page 0 and page 1 backgrounds, scaled to the root layout. Each stays null until its Glide
     * load finishes, so a page change before then sets a null background.
     */
    private Drawable drawableLogin;
    private Drawable drawableRegister;

    /**
     * Top margin of the content area in pixels. The starting 200 is replaced by a quarter of the
     * root layout's height when the login background arrives.
     */
    private int marginHeight = 200;

    @Override
    public void initData() {
        super.initData();
        //设置标题栏
        ImmersionBar.with(this).titleBar(binding.toolbar).init();

        // The pager is not filled here: the adapter is created later, when initFinishedEvent fires
        // in initViewObservable.
        viewModel.initData();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 is login and page 1 is register. Each branch sets one flag true and the
                // other false, then swaps the background and the title. Any other index changes
                // nothing.
                if (i == 0) {
                    viewModel.loginSelected.set(true);
                    viewModel.registerSelected.set(false);
                    binding.rootLayout.setBackground(drawableLogin);
                    binding.titleText.setText(getResources().getString(R.string.title_account_login));
                } else if (i == 1) {
                    viewModel.loginSelected.set(false);
                    viewModel.registerSelected.set(true);
                    binding.rootLayout.setBackground(drawableRegister);
                    binding.titleText.setText(getResources().getString(R.string.title_account_register));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Loaded as a raw bitmap so it can be stretched to the exact pixel size of the root
        // layout.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.bg_login)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Posting waits until the root layout has been laid out, so getWidth and
                        // getHeight return its real size instead of 0, which createScaledBitmap
                        // rejects.
                        binding.rootLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bit = Bitmap.createScaledBitmap(resource,
                                        binding.rootLayout.getWidth(), binding.rootLayout.getHeight(), false);
                                drawableLogin = new BitmapDrawable(bit);
                                binding.rootLayout.setBackground(drawableLogin);
                                // For example, a root layout 1920 px tall gives a 480 px top
                                // margin.
                                marginHeight = binding.rootLayout.getHeight() / 4;
                                // New params with weight 0 replace the content layout's params:
                                // full width, wrap_content height, plus the computed top margin.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                                layoutParams.topMargin = marginHeight;
                                binding.contentLayout.setLayoutParams(layoutParams);
                            }
                        });
                    }
                });
        // The register background is only stored here. It is applied later, when page 1 is
        // selected or requested through pageIndexEvent.
        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.bg_register)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        binding.rootLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bit = Bitmap.createScaledBitmap(resource,
                                        binding.rootLayout.getWidth(), binding.rootLayout.getHeight(), false);
                                drawableRegister = new BitmapDrawable(bit);
                            }
                        });
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.pageIndexEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Moves the pager and applies the matching background and title. Indexes other
                // than 0 and 1 are ignored.
                if (integer == 0) {
                    binding.viewPager.setCurrentItem(0);
                    binding.rootLayout.setBackground(drawableLogin);
                    binding.titleText.setText(getResources().getString(R.string.title_account_login));
                } else if (integer == 1) {
                    binding.viewPager.setCurrentItem(1);
                    binding.rootLayout.setBackground(drawableRegister);
                    binding.titleText.setText(getResources().getString(R.string.title_account_register));
                }
            }
        });

        //初始化Pagers
        viewModel.initFinishedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The adapter takes the view model's fragments and titles as they are at this
                // moment, so both lists must be filled before initFinishedEvent is posted.
                TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                        viewModel.fragments, viewModel.titles);
                binding.viewPager.setAdapter(pagerAdapter);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The splash screen is finished once this screen is visible, so pressing back cannot
        // return to it.
        AppManager.getAppManager().finishActivity(SplashActivity.class);
    }

    @Override
    public AccountManagementVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AccountManagementVM viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(AccountManagementVM.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_management_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }
}
