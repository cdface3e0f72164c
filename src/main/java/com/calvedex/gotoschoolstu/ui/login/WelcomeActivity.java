/*
 * First-launch intro screen that adds one full-screen image per entry in imgID to a ViewAnimator.
 * Touches that reach the activity go to a GestureDetector, and its onFling callback pages through
 * the images. A long enough fling to the left on the last image opens AccountManagementActivity,
 * records the first-launch state as false and finishes this screen. The other gesture callbacks do
 * nothing.
 */
package com.calvedex.gotoschoolstu.ui.login;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityWelcomeLayoutBinding;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeLayoutBinding, BaseViewModel>
        implements GestureDetector.OnGestureListener {

    /**
     * The array order is the display order, and its last entry is the page from which a forward
     * fling leaves the screen.
     */
    private int[] imgID = {
            R.mipmap.welcome1,
            R.mipmap.welcome2,
        };

    private GestureDetector detector;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        // This activity is the listener, and onFling is the only callback that changes anything.
        detector = new GestureDetector(this);
        for (int i = 0; i < imgID.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(imgID[i]);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.viewAnimator.addView(imageView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            ));
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // e1 is where the fling started and e2 where it ended, so a positive difference is a
        // leftward swipe; for example, starting at x=600 and ending at 400 gives 200, which is
        // over 120 and pages forward.
        if (e1.getX() - e2.getX() > 120) {
            binding.viewAnimator.setInAnimation(AnimationUtils.
                    loadAnimation(this, R.anim.push_left_in));
            binding.viewAnimator.setOutAnimation(AnimationUtils.
                    loadAnimation(this, R.anim.push_left_out));
            // On the last child the activity leaves instead of calling showNext, which would
            // otherwise wrap back to the first image.
            if (binding.viewAnimator.getChildAt(imgID.length - 1) ==
                    binding.viewAnimator.getCurrentView()) {
                startActivity(AccountManagementActivity.class);
                RepositoryProvider.provideDemoRepository().saveFirstLaunchState(false);
                this.finish();
                return false;
            }
            binding.viewAnimator.showNext();
            return true;
        } else if (e1.getX() - e2.getX() < -120) {
            binding.viewAnimator.setInAnimation(AnimationUtils.
                    loadAnimation(this, R.anim.push_right_in));
            binding.viewAnimator.setOutAnimation(AnimationUtils.
                    loadAnimation(this, R.anim.push_right_out));
            // On the first image nothing happens, because showPrevious would wrap around to the
            // last one.
            if (binding.viewAnimator.getChildAt(0) !=
                    binding.viewAnimator.getCurrentView()) {
                binding.viewAnimator.showPrevious();
            }
            return true;
        }
        // Flings of 120 px or less in either direction are consumed without changing the page.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

}
