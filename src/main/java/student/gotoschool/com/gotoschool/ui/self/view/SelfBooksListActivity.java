/*
 * Shows a three-column grid of books for the id passed in the intent, fetched through
 * SelfBookPresenter, which answers through showBookList, showClassList, hideLoading or
 * onLoginExpired. When the title extra equals "学校课本", the screen first loads the user's classes
 * into a class list that collapses and opens when the title is tapped. It then loads the books of
 * the first class and reloads whenever another class is picked. Any other title loads the books
 * directly. The loading view is shown before each request and hidden again in the callbacks, and a
 * guide dialog appears once on the first class load.
 */
package student.gotoschool.com.gotoschool.ui.self.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.model.ClassModel;
import student.gotoschool.com.gotoschool.api.result.BookListQuestResult;
import student.gotoschool.com.gotoschool.api.result.ClassQuestResult;
import student.gotoschool.com.gotoschool.databinding.SelfBooksListBinding;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.dialog.GuideDialogFragment;
import student.gotoschool.com.gotoschool.ui.self.adapter.ClassListAdapter;
import student.gotoschool.com.gotoschool.ui.self.adapter.LessonDetailAdapter;
import student.gotoschool.com.gotoschool.ui.self.presenter.SelfBookPresenter;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;
import student.gotoschool.com.gotoschool.widget.refresh.QSXBezierCircleHeader;

public class SelfBooksListActivity extends BaseActivity<SelfBooksListBinding> implements View.OnClickListener, SelfBookPresenter.SelfBookView {
    private SelfBookPresenter presenter;
    private SelfBooksListBinding binding;
    private Context context;

    private LessonDetailAdapter bookAdapter;
    private ClassListAdapter classAdapter;

    /**
     * Id from the "id" extra; it goes into every presenter request, alone for plain books or
     * together with a class id for class books.
     */
    private String bookId;
    private Bundle extras;

    private PrefsHelper prefs;
    /**
     * Preference key for the guide dialog flag; a missing value reads as true, and it is set to
     * false after the first display.
     */
    private final String guideKey = "guide_self_book";
    /**
     * Stays empty when the intent has no extras, which sends init down the default branch of the
     * switch.
     */
    private String title = "";

    @Override
    public int getLayoutId() {
        return R.layout.main_seft_books_list_activity;
    }

    @Override
    public void init() {
        this.context = this;
        binding = getBinding();
        extras = getIntent().getExtras();
        if (extras != null) {
            bookId = extras.getString("id");
            title = extras.getString("title");
        }
        binding.tvTitle.setText(title);

        presenter = new SelfBookPresenter(this);

        // Books are laid out three per row, with rows stacking downwards.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.bookList.setLayoutManager(layoutManager);
        bookAdapter = new LessonDetailAdapter(context, true);
        binding.bookList.setAdapter(bookAdapter);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Load-more is turned off both ways, so the layout offers only pull-to-refresh with the
        // custom header.
        SmartRefreshLayout mSmartLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        mSmartLayout.setEnableLoadMore(false);
        mSmartLayout.setEnableAutoLoadMore(false);
        mSmartLayout.setRefreshHeader((RefreshHeader) new QSXBezierCircleHeader(this));
        // Pull-to-refresh only redraws the items the adapter already holds and ends at once; it
        // sends no new request.
        mSmartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                bookAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh();
            }
        });


        // The title picks the mode: "学校课本" turns on the class picker and requests classes first;
        // any other title hides the class list, detaches the title click and requests books for
        // bookId.
        switch (title) {
            case "学校课本":
                binding.titleIndicator.setVisibility(View.VISIBLE);
                binding.tvTitle.setOnClickListener(this);
                // prefs is created only in this branch, and showClassList reads the guide flag
                // from it.
                prefs = new PrefsHelper(this);

                LinearLayoutManager llm = new LinearLayoutManager(this);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                binding.classList.setLayoutManager(llm);
                binding.loading.setVisibility(View.VISIBLE);
                presenter.getClasses(bookId, AppUtils.getToken(context), this);
                break;
            default:
                binding.titleIndicator.setVisibility(View.INVISIBLE);
                binding.classList.setVisibility(View.GONE);
                binding.tvTitle.setOnClickListener(null);
                binding.loading.setVisibility(View.VISIBLE);
                presenter.getBooks(bookId, SelfBooksListActivity.this);
                break;
        }


    }

    @Override
    public void onClick(View v) {
        // Only the title is handled; it has this listener only in class mode, and each tap flips
        // the class list between visible and gone.
        switch (v.getId()) {
            case R.id.tv_title:
                if (binding.classList == null)
                    return;
                if (binding.classList.getVisibility() == View.VISIBLE) {
                    binding.classList.setVisibility(View.GONE);
                } else {
                    binding.classList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showBookList(BookListQuestResult result) {
        binding.loading.setVisibility(View.GONE);
        // A null or empty list only shows a toast and leaves the grid as it was.
        if (result.getList() == null || result.getList().size() == 0) {
            ToastUtil.show(context, "暂时没有数据.");
        } else {
            bookAdapter.setData(result.getList());
            bookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void showClassList(ClassQuestResult result) {
        // A new ClassListAdapter is built on each call and replaces any earlier one on the list.
        classAdapter = new ClassListAdapter(context, result.getList());

        binding.loading.setVisibility(View.GONE);
        // Picking a class puts the class name in the title, closes the list, empties the grid and
        // shows loading before it requests that class's books for the same bookId.
        classAdapter.setOnClassClickListener(new ClassListAdapter.OnClassClickListener() {
            @Override
            public void onClick(String classId, String title) {
                binding.tvTitle.setText(title);
                binding.classList.setVisibility(View.GONE);
                bookAdapter.clearData();
                classAdapter.notifyDataSetChanged();
                binding.loading.setVisibility(View.VISIBLE);
                presenter.getClassBooks(bookId, AppUtils.getToken(context), classId, SelfBooksListActivity.this);
            }
        });
        binding.classList.setAdapter(classAdapter);
        // The first class loads by itself so the grid is filled without a tap; when there are no
        // classes, no book request is made.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            presenter.getClassBooks(bookId, AppUtils.getToken(context), ((ClassModel) result.getList().get(0)).getId(), this);
        }
        // The flag defaults to true, so the guide shows on the first class load and is written
        // false right after, which keeps it from showing again.
        if ((Boolean) prefs.get(guideKey, true)) {
            GuideDialogFragment dialogFragment = new GuideDialogFragment();
            dialogFragment.show(getSupportFragmentManager().beginTransaction(), "guide");
            prefs.put(guideKey, false);
        }
    }

    @Override
    public void hideLoading(String msg) {
        // Hides the loading view and leaves msg unused.
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onLoginExpired(int code, String message) {
        ToastUtil.show(this, message);
        LogoutEvent event = new LogoutEvent();
        event.setLogin(false);
        event.setExit(true);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        PrefsHelper prefsHelper = new PrefsHelper(this);
        prefsHelper.put("token", "");
        prefsHelper.put("id", "");
        prefsHelper.put("avatar", "");
        Intent loginIntent = new Intent(this, LoginActivity.class);
        loginIntent.putExtra("exit", true);
        startActivity(loginIntent);
        finish();
    }
}
