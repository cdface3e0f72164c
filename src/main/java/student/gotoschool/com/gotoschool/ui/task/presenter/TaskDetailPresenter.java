/*
 * Turns task-question and answer-submission replies into calls on a TaskDetailView, switching
 * threads through RxSchedulers. A question reply is routed by code: 200 shows the questions, 401
 * reports an expired login, and anything else shows the server's message. A submission passes
 * every reply except 401 straight to onSubmitResult, and an error thrown in either request shows
 * its message. The view is passed in on each call and is not kept by the presenter.
 */
package student.gotoschool.com.gotoschool.ui.task.presenter;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import student.gotoschool.com.gotoschool.api.result.RequestResult;
import student.gotoschool.com.gotoschool.api.result.TaskTestRequestResult;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * Loads a task paper's questions and submits the answers.
 */
public class TaskDetailPresenter {
    /**
     * Reply codes compared against result.getCode().
     */
    private static final int CODE_OK = 200;
    private static final int CODE_LOGIN_EXPIRED = 401;

    public interface TaskDetailView {
        void showTasks(TaskTestRequestResult result);

        void onSubmitResult(RequestResult result);

        void showMessage(String str);

        void onLoginExpired(int code, String message);
    }

    public TaskDetailPresenter(Context context, TaskDetailView view) {
    }

    /** An exam's questions; the token is the saved login, which the client already sends. */
    public void getExamQuestions(String token, String taskId, TaskDetailView view) {
        getQuestions(taskId, view);
    }

    public void getQuestions(String taskId, TaskDetailView view) {
        load(RetrofitClient.getService().getTaskQuestions(taskId), view);
    }

    /**
     * Shared by both question loads; unlike a submission, a reply must carry code 200 before the
     * view gets it.
     */
    private void load(Observable<TaskTestRequestResult> call, final TaskDetailView view) {
        call.compose(RxSchedulers.<TaskTestRequestResult>schedulersTransformer())
                .subscribe(new Consumer<TaskTestRequestResult>() {
                    @Override
                    public void accept(TaskTestRequestResult result) {
                        if (result.getCode() == CODE_OK) {
                            view.showTasks(result);
                        } else if (result.getCode() == CODE_LOGIN_EXPIRED) {
                            view.onLoginExpired(result.getCode(), result.getMessage());
                        } else {
                            view.showMessage(result.getMessage());
                        }
                    }
                }, new Failure(view));
    }

    /** answers is {"questionId":"A",...}. Every reply, success or not, goes to onSubmitResult. */
    public void submitAnswers(String taskId, String timestamp, String answers, final TaskDetailView view) {
        // taskId, timestamp and the answers JSON are passed unchanged to the service.
        RetrofitClient.getService().submitTaskAnswers(taskId, timestamp, answers)
                .compose(RxSchedulers.<RequestResult>schedulersTransformer())
                .subscribe(new Consumer<RequestResult>() {
                    @Override
                    public void accept(RequestResult result) {
                        if (result.getCode() == CODE_LOGIN_EXPIRED) {
                            view.onLoginExpired(result.getCode(), result.getMessage());
                        } else {
                            view.onSubmitResult(result);
                        }
                    }
                }, new Failure(view));
    }

    /**
     * One error handler type for both requests: the throwable's message, which can be null, goes
     * to showMessage.
     */
    private static final class Failure implements Consumer<Throwable> {
        private final TaskDetailView view;

        Failure(TaskDetailView view) {
            this.view = view;
        }

        @Override
        public void accept(Throwable throwable) {
            view.showMessage(throwable.getMessage());
        }
    }
}
