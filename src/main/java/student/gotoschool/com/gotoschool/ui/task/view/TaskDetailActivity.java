/*
 * Presents the questions of one task or exam as horizontal cards, one card per page, and submits
 * the answers collected by the adapter. init reads the type, id, title and starting position from
 * the intent and asks TaskDetailPresenter for exam questions (type 4, sent with the user token) or
 * task questions. showTasks builds the adapter later, so the button handlers check for a null
 * adapter first. The position field is shared by the next button, the back arrow and the scroll
 * listener, which sets it to the last visible card after each scroll. A successful submit opens
 * ScoreActivity and closes this screen.
 */
package student.gotoschool.com.gotoschool.ui.task.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import student.gotoschool.com.gotoschool.BaseActivity;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.api.result.RequestResult;
import student.gotoschool.com.gotoschool.api.result.TaskTestRequestResult;
import student.gotoschool.com.gotoschool.databinding.TaskDetailBinding;
import student.gotoschool.com.gotoschool.event.LogoutEvent;
import student.gotoschool.com.gotoschool.ui.account.view.LoginActivity;
import student.gotoschool.com.gotoschool.ui.self.view.ScoreActivity;
import student.gotoschool.com.gotoschool.ui.task.adapter.TaskQuestionAdapter;
import student.gotoschool.com.gotoschool.ui.task.presenter.TaskDetailPresenter;
import student.gotoschool.com.gotoschool.util.AppUtils;
import student.gotoschool.com.gotoschool.util.JsonUtil;
import student.gotoschool.com.gotoschool.util.PrefsHelper;
import student.gotoschool.com.gotoschool.util.ToastUtil;

public class TaskDetailActivity extends BaseActivity<TaskDetailBinding> implements TaskDetailPresenter.TaskDetailView {
    private final String logTag = "TaskDetailActivity";
    private final String positionKey = "position";
    private final int firstPosition = 1, lastPosition = 4;
    private Context context;
    private TaskDetailBinding binding;

    private TaskQuestionAdapter adapter;
    /**
     * Holds this activity so the anonymous click listener can pass it to submitAnswers as the
     * result callback.
     */
    private TaskDetailPresenter.TaskDetailView resultListener;

    TaskDetailPresenter presenter;
    private boolean isExam = false;


    private String title;
    private String taskId;
    private int requestType;
    /**
     * Index of the current card: it starts from the "position" extra (0 when absent), rises with
     * next, falls with back, and is overwritten by the scroll listener.
     */
    private int position = 0;

    @Override

    public int getLayoutId() {
        return R.layout.main_task_detail_activity;
    }

    @Override
    public void init() {
        binding = getBinding();
        context = this;
        resultListener = this;
        presenter = new TaskDetailPresenter(this, this);

        Bundle data = getIntent().getExtras();
        if (data != null) {
            requestType = data.getInt("intent");
            taskId = data.getString("id");
            title = data.getString("title");
            position = data.getInt(positionKey);
            // Type 4 marks an exam, which changes the question request and the label on the last
            // card.
            if (requestType == 4) {
                isExam = true;
            }
        }

        if (isExam) {
            presenter.getExamQuestions(AppUtils.getToken(context), taskId, this);
        } else {
            presenter.getQuestions(taskId, this);
        }

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter == null) {
                    return;
                }
                // With 5 questions, positions 0 to 3 scroll forward; at position 4 the button
                // submits instead.
                if (position < adapter.getItemCount() - 1) {
                    position++;
                    binding.recyclerView.smoothScrollToPosition(position);
                } else if (position == adapter.getItemCount() - 1) {
                    //check if is all question answered
                    if (adapter.getData().size() == adapter.getAnswers().size()) {
                        // Submission needs one answer per question, so the answer map size must
                        // equal the question count; the timestamp goes as a string and the answers
                        // as JSON.
                        presenter.submitAnswers(taskId, AppUtils.getTimestamp() + "", JsonUtil.toJson(adapter.getAnswers()), resultListener);
                        Log.e(logTag, adapter.getAnswers().toString());
                    } else {
                        Log.e(logTag, "data size=" + adapter.getData().size() + "map size:" + adapter.getAnswers().size());
                        ToastUtil.show(context, "答完所有题才可以提交");
                    }
                }
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change of scroll state resets a playing audio player, so sound from one
                // question stops when the user moves to another.
                if (adapter != null && adapter.getPlayer() != null) {
                    if (adapter.getPlayer().isPlaying()) {
                        adapter.getPlayer().reset();
                    }
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                // position follows the last visible card, so the buttons stay in step with manual
                // swipes.
                position = lastItemPosition;
                // On the last card the button reads "提交" for tasks and is blank for exams; leaving
                // the last card restores "下一题" only when one of those two labels is showing.
                if (lastItemPosition == adapter.getItemCount() - 1) {//last question
                    if (isExam) {
                        binding.nextButton.setText("");
                    } else {
                        binding.nextButton.setText("提交");
                    }
                } else {
                    if (binding.nextButton.getText().toString().equals("提交") || binding.nextButton.getText().toString().equals("")) {
                        binding.nextButton.setText("下一题");
                    }
                }
            }
        });

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back first steps to the previous question; only at the first card does it stop
                // and release the player and close the screen.
                if (position > 0) {//not first question
                    position--;
                    binding.recyclerView.smoothScrollToPosition(position);
                } else {
                    if (adapter != null && adapter.getPlayer() != null) {
                        adapter.getPlayer().stop();
                        adapter.getPlayer().release();
                    }
                    finish();
                }
            }
        });
    }


    @Override
    public void showTasks(TaskTestRequestResult result) {
        // The horizontal layout and PagerSnapHelper make each question snap to a full page, and
        // the scroll to position opens at the card given by the intent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        android.support.v7.widget.PagerSnapHelper snapHelper = new android.support.v7.widget.PagerSnapHelper();
        adapter = new TaskQuestionAdapter(context, isExam, result.getList());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.smoothScrollToPosition(position);
        snapHelper.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onSubmitResult(RequestResult result) {
        ToastUtil.show(context, result.getMessage());
        // Code 200 counts as success; the server message is shown as a toast either way.
        if (result.getCode() == 200) {
            Intent intent = new Intent(TaskDetailActivity.this, ScoreActivity.class);
            intent.putExtra("position", 1);
            intent.putExtra("title", title);
            intent.putExtra("type", 0);
            intent.putExtra("id", taskId);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showMessage(String str) {
        ToastUtil.show(context, str);
    }

    @Override
    protected void onDestroy() {
        // Listeners are cleared before the player is released, so no scroll callback calls reset
        // on the player after this point.
        binding.recyclerView.clearOnScrollListeners();
        if (adapter != null && adapter.getPlayer() != null) {
            adapter.getPlayer().release();
        }
        super.onDestroy();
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
