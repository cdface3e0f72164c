/*
 * Shows the result after a book is read and lets the reader share it. initParam stores the star
 * count, score, book id, title and a flag from the arguments into fields. initData then pushes
 * them into the view model, so initParam must have run first. Two view-model events each build the
 * same share link and send it through the share SDK, one to WEIXIN_CIRCLE and one to WEIXIN. Both
 * use one listener that reports the outcome by toast.
 */
package com.calvedex.gotoschoolstu.ui.pointreading.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.app.RepositoryProvider;
import com.calvedex.gotoschoolstu.app.ViewModelFactory;
import com.calvedex.gotoschoolstu.ui.pointreading.vm.BookReadFinishFragmentVM;
import com.calvedex.gotoschoolstu.utils.ImageUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ReadFinishFragmentBinding;

public class BookReadFinishFragment extends BaseFragment<ReadFinishFragmentBinding, BookReadFinishFragmentVM> {

    /**
     * Filled from the arguments in initParam, then read by initData and by both share handlers.
     */
    private String starNum, bookId, title, intentFlag;
    private int score;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_BAR).init();
        ImageUtils.setBackgroundImg(getActivity(),binding.layoutContent,R.mipmap.bg_huiben);

        viewModel.title.set(starNum);
        // A score of 85 shows as "85分". A missing score key reads as 0 and shows as "0分".
        viewModel.content.set(score+"分");
        // Only the exact flag "yuedu" clears isPassed. Any other value, including null, sets it.
        if ("yuedu".equals(intentFlag)) {
            viewModel.isPassed.set(false);
        } else {
            viewModel.isPassed.set(true);
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        starNum = bundle.getString("star_num");
        score = bundle.getInt("score");
        bookId = bundle.getString("id");
        title = bundle.getString("title");
        intentFlag = bundle.getString("flag");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The observers are tied to this fragment's lifecycle, so they stop receiving events once
        // it is destroyed. The event payload itself is ignored.
        viewModel.shareEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                // The share title and the description both come from the add_share_title string
                // with the book title filled in.
                String typeTitle = getResources().getString(R.string.add_share_title,title);
                // The link carries the current user id from the repository, the book id as task_id
                // and a fixed type value. A null bookId appears in it as "null".
                String url = "http://share.example/shareNew?"+"user_id="+ RepositoryProvider.provideDemoRepository().getUserId()+"&task_id="+bookId+"&type=11";
                UMWeb web = new UMWeb(url);
                web.setTitle(typeTitle);
                web.setThumb(new UMImage(getActivity(),R.mipmap.ic_launcher));
                web.setDescription(typeTitle);
                new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
            }
        });


        // Builds the same link, title, description and thumbnail as the share event, but sends it
        // to WEIXIN instead of WEIXIN_CIRCLE.
        viewModel.retryEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {

                String typeTitle = getResources().getString(R.string.add_share_title,title);
                String url = "http://share.example/shareNew?"+"user_id="+ RepositoryProvider.provideDemoRepository().getUserId()+"&task_id="+bookId+"&type=11";
                UMWeb web = new UMWeb(url);
                web.setTitle(typeTitle);
                web.setDescription(typeTitle);
                web.setThumb(new UMImage(getActivity(),R.mipmap.ic_launcher));
                new ShareAction(getActivity()).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
            }
        });
    }


    /**
     * Created together with the fragment instance and shared by both share actions. Each callback
     * shows a long toast on the hosting activity, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(),"成功了",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The error toast appends the throwable's message, which can itself be null.
            Toast.makeText(getActivity(),"失败"+throwable.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(),"取消了",Toast.LENGTH_LONG).show();
        }
    };


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_read_finish_layout;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public BookReadFinishFragmentVM initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(BookReadFinishFragmentVM.class);
    }
}
