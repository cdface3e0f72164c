/*
 * Shows an introduction page for one book. initParam copies the book fields from the fragment
 * arguments into the view model's observable fields, and initData sets the full-screen background
 * and press feedback on the bound views. The view model comes from the app's ViewModelFactory, and
 * the fragment itself is the touch listener for three views.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookDaoDuFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentDaoduBinding;

public class BookDaoDuFragment extends BaseFragment<FragmentDaoduBinding, BookDaoDuFragmentVM> implements View.OnTouchListener{
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.container,R.mipmap.bg_huiben);
        // The fragment itself is the touch listener for title, cover and content, so each press on
        // them runs through onTouch below.
        binding.titleText.setOnTouchListener(this);
        binding.coverImage.setOnTouchListener(this);
        binding.contentText.setOnTouchListener(this);
        // Lets the page text scroll inside its own bounds without an enclosing scroll view.
        binding.pageText.setMovementMethod(ScrollingMovementMethod.getInstance());//设置文本可移动
    }

    @Override
    public void initParam() {
        super.initParam();
        // Arguments must be set. Missing string keys come back null, and the int key type comes
        // back 0.
        Bundle bundle = getArguments();
        viewModel.bookId = bundle.getString("id");
        // Each value goes into the view-model field named here: the cover URL into subtitle, the
        // page label into author and the description into level.
        viewModel.subtitle.set(bundle.getString("imgUrl"));//封面
        viewModel.title.set(bundle.getString("title"));
        // String concatenation turns a missing page_num into the text "null" after the label.
        viewModel.author.set("页码："+bundle.getString("page_num"));//页码
        viewModel.wordNum.set(bundle.getString("word_num"));//字数
        viewModel.nature = bundle.getString("nature");
        viewModel.type = bundle.getInt("type");
        // Both a null and an empty nature fall back to the placeholder label.
        if (TextUtils.isEmpty(viewModel.nature)){
            viewModel.detail.set("适合年龄：暂无");
        } else {
            viewModel.detail.set("适合年龄："+viewModel.nature);
        }

        viewModel.level.set(bundle.getString("desc"));//简介
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:
                // A press passes scale 0.95. Release and cancel both pass 1.0, so a finger dragged
                // off the view still restores it.
                ScreenUtils.scaleView(true, 0.95f,view);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ScreenUtils.scaleView(false, 1.0f,view);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_daodu_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public BookDaoDuFragmentVM initViewModel() {
        // The factory is built from the Application, and ViewModelProviders scopes the view model
        // to this fragment.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(BookDaoDuFragmentVM.class);
    }
}
