/*
 * Login page shown inside a pager. It adds press scaling to three views, makes part of the
 * agreement text a colored link that opens AgreementWebActivity, and switches the password field
 * between plain and masked text whenever passwordVisibleValue changes. When the view model emits
 * smsRequestEvent, a verification code dialog opens. The captcha confirmed there is written into
 * captchaHint before requireSmsCommand runs.
 */
package com.calvedex.gotoschoolstu.ui.login.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.AppConfig;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.VerificationCodeDialog;
import com.calvedex.gotoschoolstu.ui.login.AgreementWebActivity;
import com.calvedex.gotoschoolstu.ui.login.vm.PagerItemLoginVM;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.PagerItemLoginBinding;

/**
 * The PagerItemLoginFragment of the app.
 */
public class PagerItemLoginFragment extends BaseFragment<PagerItemLoginBinding, PagerItemLoginVM> implements View.OnTouchListener{

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_pager_item_login_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        // 缩放事件
        binding.imageViewA.setOnTouchListener(this);
        // All three views share this fragment's onTouch for press feedback.
        binding.imageViewB.setOnTouchListener(this);
        binding.textViewA.setOnTouchListener(this);

        // The span offsets below assume this resource string has at least 18 characters; setSpan
        // throws IndexOutOfBoundsException if an offset lies past the end of the text.
        String str = getResources().getString(R.string.agreement_login);
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Bundle bundle = new Bundle();
                // AgreementWebActivity receives the page title and address under the keys title
                // and url.
                bundle.putString("title", "隐私政策");
                bundle.putString("url", AppConfig.BASE_URL + "admin/Common/show/id/11.html");
                startActivity(AgreementWebActivity.class, bundle);
            }
        };

        // The link and its color both cover characters 9 through 17 of the resource text, so the
        // offsets must be updated if that text changes.
        span.setSpan(clickableSpan1, 9, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 9, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.textViewB.setText(span);
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan.
        binding.textViewB.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Press feedback: ACTION_DOWN shrinks the view to 95% and ACTION_UP or ACTION_CANCEL restores it. Returning
        // false lets the view's own click handling still run.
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

        // 密码显示/不可见的点击事件监听
        viewModel.passwordVisibleValue.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (viewModel.passwordVisibleValue.getValue()) {
                    binding.editTextSecond.setTransformationMethod
                            (HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.editTextSecond.setTransformationMethod
                            (PasswordTransformationMethod.getInstance());
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of any text already entered.
                if (!TextUtils.isEmpty(binding.editTextSecond.getText())){
                    binding.editTextSecond.setSelection(
                            binding.editTextSecond.getText().toString().length());
                }
            }
        });

        // getContext() is null once the fragment is detached, and the event is then dropped.
        viewModel.smsRequestEvent.observe(this, v -> {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // The dialog is given the mobile number that is current when the event arrives.
            VerificationCodeDialog dialogFragment = new VerificationCodeDialog
                    (context, viewModel.mobile.get());
            dialogFragment.setOnConfirmClickListener(captcha -> {
                // The captcha is stored first so that requireSmsCommand finds it when it runs.
                viewModel.captchaHint.set(captcha);
                viewModel.requireSmsCommand.execute();
            });
            // Back dismisses the dialog but an outside tap does not, which keeps accidental taps
            // from closing the code entry.
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(dialogFragment)
                    .show();
        });
    }

    @Override
    public PagerItemLoginVM initViewModel() {
        // Needs the fragment to be attached, because getActivity() supplies the Application that
        // the factory is built from.
        ViewModelFactory factory = ViewModelFactory.getInstance
                (getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(PagerItemLoginVM.class);
    }
}
