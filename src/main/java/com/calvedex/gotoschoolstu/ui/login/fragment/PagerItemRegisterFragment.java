/*
 * Registration page shown inside a pager, tied to the AccountManagementVM that owns the pager. The
 * owner must call setParentVM before initData runs; initData copies that reference into the child
 * view model's accountVM, and an unset parent leaves accountVM null. Two views shrink while
 * pressed. An SMS request event opens a verification code dialog, and its confirmed captcha is
 * stored in captcha before requireSmsCommand executes.
 */
package com.calvedex.gotoschoolstu.ui.login.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.VerificationCodeDialog;
import com.calvedex.gotoschoolstu.ui.login.vm.AccountManagementVM;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemRegisterVM;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.PagerItemRegisterBinding;

/**
 * The PagerItemRegisterFragment of the app.
 */
public class PagerItemRegisterFragment extends BaseFragment<PagerItemRegisterBinding, PagerItemRegisterVM>
        implements View.OnTouchListener{

    /**
     * Held only until initData passes it on to the child view model.
     */
    private AccountManagementVM parentVM;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pager_item_register_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        // The parent is assigned here, so a later setParentVM call does not reach the child view
        // model.
        super.initData();
        // 为子ViewModel设置父ViewModel
        viewModel.accountVM = parentVM;

        // 缩放事件
        binding.imageView.setOnTouchListener(this);
        binding.textView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // DOWN scales the view to 95%, and both UP and CANCEL restore it, so a press that slides
        // off the view does not leave it shrunk; returning false keeps the view's own click
        // handling.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                ScreenUtils.scaleView(true, 0.95f, view);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                ScreenUtils.scaleView(false, 1.0f, view);
                break;
            }
        }
        return false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A detached fragment has no context, so the request is skipped then.
        viewModel.smsRequestEvent.observe(this, v -> {
            Context context = getContext();
            if (context == null) {
                return;
            }
            VerificationCodeDialog dialogFragment = new VerificationCodeDialog
                    (context, viewModel.mobile.get());
            dialogFragment.setOnConfirmClickListener(captcha -> {
                // Setting captcha before execute lets the command read the value just entered.
                viewModel.captcha.set(captcha);
                viewModel.requireSmsCommand.execute();
            });
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(dialogFragment)
                    .show();
        });
    }

    @Override
    public PagerItemRegisterVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PagerItemRegisterVM.class);
    }

    /**
     * Must be called before initData; see the assignment there.
     */
    public void setParentVM(AccountManagementVM parentVM) {
        this.parentVM = parentVM;
    }
}
