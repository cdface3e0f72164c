/*
 * Shows the table view for one book. initParam copies the book id and name from the arguments into
 * the view model. initData sets the full-screen landscape background and then starts the view
 * model's network request.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookTableFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentBookTableBinding;

public class BookTableFragment extends BaseFragment<FragmentBookTableBinding,BookTableFragmentVM> {
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.container,R.mipmap.bg_diandu_heng);
        // The view model gets no arguments here, so the only book data this fragment hands it are
        // the id and name set in initParam.
        viewModel.requestNetWork();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Arguments must be set. A missing id or book_name leaves the matching view-model field
        // null.
        Bundle bundle = getArguments();
        viewModel.bookId = bundle.getString("id");
        viewModel.subject = bundle.getString("book_name");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_book_table_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public BookTableFragmentVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(BookTableFragmentVM.class);
    }
}
