/*
 * Lists the books of a category and opens the screen for a tapped book. initParam stores the
 * category, selection and title data from the arguments in the view model. initData starts the
 * first network request and attaches an adapter to the level list. initViewObservable reacts to
 * three view-model events: a category id leads to requestLevelData, a tapped level to
 * requestBookData, and a tapped book to a new container activity. The bundle keys written here are
 * the ones BookDaoDuFragment and BookTableFragment read.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.entity.BookEntity;
import com.calvedex.gotoschoolstu.entity.BookLevelEntity;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.PointReadingFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.calvedex.gotoschoolstu.utils.ScreenUtils;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.PointReadingFragmentBinding;

public class PointReadingListFragment extends BaseFragment<PointReadingFragmentBinding, PointReadingFragmentVM> implements View.OnTouchListener{

    @Override
    public void initData() {
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.linearLayout,R.mipmap.bg_shujia);
        binding.imageView.setOnTouchListener(this);
        viewModel.requestNetwork();
        // Binds a generic BindingRecyclerViewAdapter through the binding's levelAdapter variable.
        binding.setLevelAdapter(new BindingRecyclerViewAdapter<>());
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // The key and field names differ: type_id feeds categoryId and title_img feeds bookName.
        viewModel.categoryId = bundle.getString("type_id");
        viewModel.bookName = bundle.getString("title_img");
        viewModel.selectedCategoryId = bundle.getString("category_id");
        viewModel.selectedLevelId = bundle.getString("level_id");
        String tag = bundle.getString("tag");
        // Only the tag "theme_park" hides the level list. A null, empty or other tag leaves it
        // visible.
        if (!TextUtils.isEmpty(tag)) {
            if ("theme_park".equals(tag)) {
                binding.levelList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Gives the same press feedback as BookDaoDuFragment: 0.95 on down and 1.0 on up or
        // cancel. It returns false so clicks still fire.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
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
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.bookClickEvent.observe(this, new Observer<BookEntity>() {
            @Override
            public void onChanged(@Nullable BookEntity entity) {
                // Only category "52" opens the introduction screen with the full set of book
                // fields. Every other category opens the table screen with just the id and title.
                if ("52".equals(viewModel.categoryId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",entity.getId());
                    bundle.putString("imgUrl",entity.getImg());//封面
                    bundle.putString("title",entity.getTitle());
                    bundle.putString("page_num",entity.getPage_num());//页码
                    bundle.putString("word_num",entity.getWord_num());//字数
                    bundle.putString("nature",entity.getNature());
                    bundle.putString("desc",entity.getDesc());//简介
                    bundle.putInt("type",entity.getType());
                    // The keys match what BookDaoDuFragment.initParam reads, with type passed as
                    // an int.
                    startContainerActivity(BookDaoDuFragment.class.getCanonicalName(), bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",entity.getId());
                    bundle.putString("book_name",entity.getTitle());
                    // book_name carries the book title, which BookTableFragment stores as subject.
                    startContainerActivity(BookTableFragment.class.getCanonicalName(), bundle);
                }
            }
        });

        viewModel.levelClickEvent.observe(this, new Observer<BookLevelEntity>() {
            @Override
            public void onChanged(@Nullable BookLevelEntity entity) {
                // Loads the books of the tapped level, using that level's id.
                viewModel.requestBookData(entity.getId());
            }
        });

        viewModel.categoryIdEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String categoryId) {
                // A category id from the view model starts loading that category's levels. A tap
                // on one of those levels then loads its books.
                viewModel.requestLevelData(categoryId);
            }
        });
    }



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_point_reading_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public PointReadingFragmentVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(PointReadingFragmentVM.class);
    }
}
