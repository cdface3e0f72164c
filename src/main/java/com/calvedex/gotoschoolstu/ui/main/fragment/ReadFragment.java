/*
 * Drives a reading home page where a rotating dial image (imageViewA) and a four-page pager with
 * tabs pick among four sections. upValue holds the dial angle. Arrow buttons, horizontal swipes
 * and tab clicks change it, and initMenu or the fixed tab angles keep the pager page in step. A
 * tap on the touch area opens the section that matches the current angle. Tab clicks go through
 * the view model's integerEvent, and the observer in initViewObservable animates the dial to that
 * tab's angle.
 */
package com.calvedex.gotoschoolstu.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.huiben.fragment.HuiBenListFragment;
import com.calvedex.gotoschoolstu.ui.main.vm.ReadFragmentVM;
import com.calvedex.gotoschoolstu.ui.moerduo.fragment.MEDFragment;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTHomeFragment;
import com.calvedex.gotoschoolstu.ui.pointreading.fragment.PointReadingListFragment;
import com.calvedex.gotoschoolstu.utils.ImageUtils;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.HomeReadBinding;

public class ReadFragment extends BaseFragment<HomeReadBinding, ReadFragmentVM> {

    /**
     * Always a multiple of 90 from -270 to 270. These values are exact in float, so the == checks
     * below hold.
     */
    private float upValue = 0;          //菜单旋转角度
    /**
     * Touch-down position, used on release to measure the swipe.
     */
    private float startX;
    private float startY;
    /**
     * Horizontal distance in pixels from touch-down to release; positive means a swipe to the
     * right.
     */
    private float upLength;

    private final String[] mTitles = {"点课本", "读绘本", "磨耳朵", "随心听"};

    private ReadPagerAdapter mAdapter;
    /**
     * Set to the chosen section's type id just before it is opened.
     */
    private String typeId = "51";
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Length of every dial animation in milliseconds.
     */
    private long mDuration = 500;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_read;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();

        //隐藏系统栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        //设置背景
        ImageUtils.setBackgroundImg(getActivity(), binding.relativeLayoutA, R.mipmap.bg_diandu_heng);

        // Clearing first means a rebuilt view does not double the page list. Each page is a
        // ReadSelectedFragment that receives its title in its arguments.
        mFragments.clear();
        for (String title : mTitles) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            Fragment page = new ReadSelectedFragment();
            page.setArguments(bundle);
            mFragments.add(page);
        }
        // Child fragment manager, so the pages belong to this fragment rather than to the
        // activity.
        mAdapter = new ReadPagerAdapter(getChildFragmentManager());
        // A view made again shows the menu turned as it was left.
        binding.imageViewA.setRotation(upValue);
        //viewpager加载adapter
        binding.viewPager.setAdapter(mAdapter);
        //tab加载viewpager
        binding.tabLayout.setViewPager(binding.viewPager);
        // A title tab turns the menu to its section, as a post on the bus does.
        binding.tabLayout.setOnTabClickListener(position -> viewModel.integerEvent.setValue(position));

        binding.imageViewB.setOnClickListener(view -> {
            // Turns the dial a further -90 degrees. At -270 the animation ends at -360, which
            // looks the same as 0, and upValue wraps to 0. So the values run 0, -90, -180, -270,
            // 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, upValue - 90f);
            animator.setDuration(mDuration);
            animator.start();
            if (upValue > -270) {
                upValue -= 90f;
            } else {
                upValue = 0f;
            }
            initMenu(upValue);
        });

        binding.imageViewC.setOnClickListener(view -> {
            // Mirror of the left arrow: values run 0, 90, 180, 270, 0, with 270 animating to 360
            // before wrapping to 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, upValue + 90f);
            animator.setDuration(mDuration);
            animator.start();
            if (upValue < 270) {
                upValue += 90f;
            } else {
                upValue = 0f;
            }
            initMenu(upValue);
        });

        binding.relativeLayoutB.setOnTouchListener((view, motionEvent) -> {

            // Only the down position is recorded. Moves are ignored, and all handling happens on
            // release.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                startX = motionEvent.getX();
                startY = motionEvent.getY();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                Log.d("lll", "start=" + startX + "   end=" + motionEvent.getX());
                // A swipe longer than 200 px turns the dial like an arrow button. A release within
                // 1 px of the start counts as a tap. A movement from 1 to 200 px does nothing.
                upLength = motionEvent.getX() - startX;
                //向右滑动向右旋转,向左滑动向左旋转(滑动距离200px)
                if (upLength > 200) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, upValue + 90f);
                    animator.setDuration(mDuration);
                    animator.start();
                    if (upValue < 270) {
                        upValue += 90f;
                    } else {
                        upValue = 0f;
                    }
                    initMenu(upValue);
                    return true;
                } else if (upLength < -200) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, upValue - 90f);
                    animator.setDuration(mDuration);
                    animator.start();
                    if (upValue > -270) {
                        upValue -= 90f;
                    } else {
                        upValue = 0f;
                    }
                    initMenu(upValue);
                    return true;
                }
                //滑动距离较短时获取点击事件
                if (Math.abs(upLength) < 1) {
                    // Each section has two equal angles, one turned right and one turned left. For
                    // example, 90 and -270 both mean the "随心听" section, matching initMenu. The
                    // "磨耳朵" section opens with an empty bundle and no type_id.
                    if (upValue == 0) {
                        //点课本
                        typeId = "51";
                        Bundle bundle = new Bundle();
                        bundle.putString("type_id", typeId);
                        viewModel.startContainerActivity(PointReadingListFragment.class.getCanonicalName(), bundle);
                    } else if (upValue == 90 || upValue == -270) {
                        //随心听
                        typeId = "54";
                        Bundle bundle = new Bundle();
                        bundle.putString("type_id", typeId);
                        viewModel.startContainerActivity(SXTHomeFragment.class.getCanonicalName(), bundle);
                    } else if (upValue == 180 || upValue == -180) {
                        //磨耳朵
                        typeId = "53";
                        Bundle bundle = new Bundle();
                        viewModel.startContainerActivity(MEDFragment.class.getCanonicalName(), bundle);
                    } else if (upValue == 270 || upValue == -90) {
                        //读绘本
                        typeId = "52";
                        Bundle bundle = new Bundle();
                        bundle.putString("type_id", typeId);
                        viewModel.startContainerActivity(HuiBenListFragment.class.getCanonicalName(), bundle);
                    }
                }
                Log.d("lll", "upValue=" + upValue);
            }

            // Every touch is consumed, so the area gets no ordinary click events.
            return true;
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Moves the dial to a fixed angle for each tab: 0, -90, -180 or -270 for tabs 0 to 3. Each
        // value maps back to the same page in initMenu. It calls BaseApplication.b_3.play(1)
        // first. Other values leave the dial as it is.
        viewModel.integerEvent.observe(this, integer -> {
            Log.d("upValue", upValue + "2");
            BaseApplication.b_3.play(1);
            switch (integer) {
                case 0: {

                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, 0f);
                    animator.setDuration(mDuration);
                    animator.start();
                    upValue = 0f;
                }
                break;
                case 1: {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, -90f);
                    animator.setDuration(mDuration);
                    animator.start();
                    upValue = -90f;
                }
                break;
                case 2: {

                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, -180f);
                    animator.setDuration(mDuration);
                    animator.start();
                    upValue = -180f;
                }

                break;
                case 3: {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.imageViewA, "rotation", upValue, -270f);
                    animator.setDuration(mDuration);
                    animator.start();
                    upValue = -270f;
                }
                break;
            }
        });
    }


    @Override
    public ReadFragmentVM initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The factory is required because ReadFragmentVM is built through ViewModelFactory rather
        // than the default provider.
        return ViewModelProviders.of(this, factory).get(ReadFragmentVM.class);
    }

    private void initMenu(float upValue) {
        // Maps an angle to a pager page. Turning right reaches page 3 first, so 90 → 3, 180 → 2
        // and 270 → 1, while turning left gives -90 → 1, -180 → 2 and -270 → 3.
        if (upValue == 0) {
            binding.viewPager.setCurrentItem(0);
        } else if (upValue == 90 || upValue == -270) {
            binding.viewPager.setCurrentItem(3);
        } else if (upValue == 180 || upValue == -180) {
            binding.viewPager.setCurrentItem(2);
        } else if (upValue == 270 || upValue == -90) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * Serves the prebuilt pages from mFragments and the titles from mTitles by the same index,
     * which the tab layout shows.
     */
    private class ReadPagerAdapter extends FragmentPagerAdapter {

        ReadPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

}
