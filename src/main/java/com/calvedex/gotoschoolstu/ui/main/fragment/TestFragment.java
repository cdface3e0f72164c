/*
 * Shows a full-screen page of four tappable images over a background image, with the system bars
 * hidden. Every image and the scroll view share one touch listener that shrinks a pressed image to
 * 95% and restores it on release or cancel. The listener returns false, so the click listeners set
 * afterwards still fire. The fourth image opens a web page for the current user; the other three
 * call b_3.play(1) and show a toast.
 */
package com.calvedex.gotoschoolstu.ui.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.ui.main.TestDetailsWebActivity;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.calvedex.gotoschoolstu.utils.ToastUtils;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.FragmentHomeTestBinding;

public class TestFragment extends BaseFragment<FragmentHomeTestBinding, BaseViewModel> implements View.OnTouchListener {

    private View touchView = null;

    @Override
    public void initData() {
        super.initData();
        // Hides both the status bar and the navigation bar while this page is shown.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
        ImageUtils.setBackgroundImg(getActivity(), binding.rootLayout, R.mipmap.bg_ceping);
        binding.fourthImage.setOnTouchListener(this);
        binding.secondImage.setOnTouchListener(this);
        binding.thirdImage.setOnTouchListener(this);
        binding.firstImage.setOnTouchListener(this);
        // The scroll view gets the listener too, so an UP or CANCEL it receives after an image was
        // pressed still restores that image's scale. A DOWN on the scroll view is ignored because
        // it is not an ImageView.
        binding.scrollView.setOnTouchListener(this);
        binding.fourthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.b_3.play(1);
                Bundle bundle = new Bundle();
                // The repository's user id is appended to the query string, e.g. id 42 gives
                // ...?userid=42. The full address is passed under the "url" key of the bundle.
                bundle.putString("url", "http://share-test.example/?userid=" + RepositoryProvider.provideDemoRepository().getUserId());
                startActivity(TestDetailsWebActivity.class, bundle);
            }
        });
        binding.secondImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.b_3.play(1);
                ToastUtils.toastMessage("暂无测试内容");
            }
        });
        binding.thirdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.b_3.play(1);
                ToastUtils.toastMessage("暂无测试内容");
            }
        });
        binding.firstImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.b_3.play(1);
                ToastUtils.toastMessage("暂无测试内容");
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (view instanceof ImageView) {
                    ScreenUtils.scaleView(true, 0.95f, view);
                    // Remembered so that a later UP or CANCEL, even one delivered to the scroll
                    // view, restores this same image.
                    touchView = view;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchView != null && touchView instanceof ImageView) {
                    ScreenUtils.scaleView(false, 1.0f, touchView);
                    touchView = null;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling, and with
        // it the click listeners above, still runs.
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_test;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 7;
    }
}
