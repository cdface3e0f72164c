/*
 * Error-book tab that shows a background image, gives a thumbnail a press-shrink effect, and
 * starts a network request when its data is initialised. When the view model raises practiceEvent,
 * it opens a ZLXTypeSelectDialog. The unit-test choice starts ErrorBookQuestionActivity. The
 * daily-test choice opens ZLXWebDetailsActivity on a practice page addressed by the current user
 * id. The fragment itself acts as the thumbnail's touch listener.
 */
package com.calvedex.gotoschoolstu.ui.errorbook.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.dialog.ZLXTypeSelectDialog;
import com.calvedex.gotoschoolstu.ui.errorbook.activity.ErrorBookQuestionActivity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookFragmentVM;
import com.calvedex.gotoschoolstu.ui.task.activity.ZLXWebDetailsActivity;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ErrorBookFragmentBinding;

public class ErrorBookFragment extends BaseFragment<ErrorBookFragmentBinding, ErrorBookFragmentVM> implements View.OnTouchListener{
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_error_book_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        ImageUtils.setIamgeResource(getActivity(),binding.imageView,R.mipmap.bg_error_book);
        // Only the thumbnail gets the scale effect, and it is handled by this fragment's onTouch.
        binding.thumbnail.setOnTouchListener(this);
        viewModel.requeseNetWork();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.practiceEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getActivity()).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new ZLXTypeSelectDialog(getActivity(), new ZLXTypeSelectDialog.TypeSelectListener() {
                            @Override
                            public void onUnitTestClick() {
                                Bundle bundle = new Bundle();
                                // The bundle is empty, so the question activity starts with no
                                // extras.
                                startActivity(ErrorBookQuestionActivity.class, bundle);
                            }

                            @Override
                            public void onDailyTestClick() {
                                // The page address is fixed apart from the user id taken from the
                                // demo repository and appended as the id parameter; for user 42
                                // the address ends in type=3&id=42.
                                String url = "https://app.school.example/SchoolApi/V2/Practice/error_practice?type=3&id=" + RepositoryProvider.provideDemoRepository().getUserId();
                                Intent intent = new Intent(getActivity(), ZLXWebDetailsActivity.class);
                                Bundle bundle = new Bundle();
                                // The extras go under the keys "url" and "mryl_type", and the 3
                                // stored here matches the type=3 in the address.
                                bundle.putString("url", url);
                                bundle.putInt("mryl_type", 3);
                                intent.putExtras(bundle);
                                getActivity().startActivity(intent, bundle);
                            }
                        })).show();
            }
        });
    }

    @Override
    public ErrorBookFragmentVM initViewModel() {
        // The factory is built from the host activity's application, while ViewModelProviders
        // scopes the view model to this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return  ViewModelProviders.of(this,factory).get(ErrorBookFragmentVM.class);
    }

    /**
     * Press shrinks the view to 95% and release or cancel restores 100%. Other actions leave the scale as it
     * is. Returning false leaves the event unconsumed for other handlers.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ScreenUtils.scaleView(true, 0.95f, view);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ScreenUtils.scaleView(false, 1.0f, view);
                break;
        }
        return false;
    }
}
