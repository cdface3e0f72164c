/*
 * Sends the lesson and score requests through the app's service and sorts each reply by its code
 * into the view passed with the call. A 200 lesson reply reaches loadQuest only if it has pages,
 * and a 200 score reply goes to navigateToScore. A 401 goes to onForceLogout, and any other code
 * or a failed request becomes a message. The constructor keeps nothing.
 */
package student.gotoschool.com.gotoschool.ui.self.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import student.gotoschool.com.gotoschool.api.result.ClickReadQuestResult;
import student.gotoschool.com.gotoschool.api.result.ScoreResult;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * Loads a click-read lesson's pages and submits the scores read on them.
 */
public class SelfLessonPresenter {
    private static final int CODE_OK = 200;
    private static final int CODE_LOGIN_EXPIRED = 401;
    /** What the screen is told when a lesson has no pages. */
    private static final String NO_QUESTIONS = "暂时没有试题";

    public interface SelfLessonView {
        void loadQuest(ClickReadQuestResult result);

        void navigateToScore(ScoreResult result);

        void showMessage(String message);

        void onForceLogout(int uid, String msg);
    }

    public SelfLessonPresenter(SelfLessonView view) {
    }

    /**
     * Loads a class lesson. The token is the saved login, which the client already sends as the
     * request's header.
     */
    public void getQuest(String token, String lessonId, SelfLessonView view) {
        getQuest(lessonId, view);
    }

    /**
     * Both overloads end here, so a lesson loaded with or without a token uses the same request
     * and the same reply handling.
     */
    public void getQuest(String lessonId, SelfLessonView view) {
        load(RetrofitClient.getService().getClickRead(lessonId), view);
    }

    private void load(Observable<ClickReadQuestResult> call, final SelfLessonView view) {
        call.compose(RxSchedulers.<ClickReadQuestResult>schedulersTransformer())
                .subscribe(new Consumer<ClickReadQuestResult>() {
                    @Override
                    public void accept(ClickReadQuestResult result) {
                        if (result.getCode() == CODE_OK) {
                            // A 200 reply whose page list is null or empty is shown as
                            // NO_QUESTIONS, so loadQuest only ever gets at least one page.
                            if (result.getList() == null || result.getList().isEmpty()) {
                                view.showMessage(NO_QUESTIONS);
                            } else {
                                view.loadQuest(result);
                            }
                        } else if (result.getCode() == CODE_LOGIN_EXPIRED) {
                            // onForceLogout gets the reply code, which is always 401 here, as its
                            // first argument, along with the server's message.
                            view.onForceLogout(result.getCode(), result.getMessage());
                        } else {
                            view.showMessage(result.getMessage());
                        }
                    }
                }, new Failure(view));
    }

    /** scores is {"pageId":"score,score",...}; type is the lesson's class type; the client sends the token. */
    public void submitScore(String token, String lessonId, String timestamp, String scores, String type, final SelfLessonView view) {
        RetrofitClient.getService().saveSelfScore(lessonId, timestamp, scores, type)
                .compose(RxSchedulers.<ScoreResult>schedulersTransformer())
                .subscribe(new Consumer<ScoreResult>() {
                    @Override
                    public void accept(ScoreResult result) {
                        // A 200 reply goes straight to the score screen; unlike the lesson load,
                        // nothing checks what the reply holds.
                        if (result.getCode() == CODE_OK) {
                            view.navigateToScore(result);
                        } else if (result.getCode() == CODE_LOGIN_EXPIRED) {
                            view.onForceLogout(result.getCode(), result.getMessage());
                        } else {
                            view.showMessage(result.getMessage());
                        }
                    }
                }, new Failure(view));
    }

    /**
     * A request that ended without a reply reaches the view as its exception's message, which may
     * be null.
     */
    private static final class Failure implements Consumer<Throwable> {
        private final SelfLessonView view;

        Failure(SelfLessonView view) {
            this.view = view;
        }

        @Override
        public void accept(Throwable throwable) {
            view.showMessage(throwable.getMessage());
        }
    }
}
