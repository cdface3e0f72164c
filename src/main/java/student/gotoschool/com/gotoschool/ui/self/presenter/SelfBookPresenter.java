package student.gotoschool.com.gotoschool.ui.self.presenter;

import io.reactivex.functions.Consumer;
import student.gotoschool.com.gotoschool.api.result.BookListQuestResult;
import student.gotoschool.com.gotoschool.api.result.ClassQuestResult;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * Loads the self-study book grid: the books of a category, or the student's classes and then the
 * books a class uses within the category. Each reply goes to the view passed with the call. The
 * token the screen passes is the saved login, which the client already sends as the header.
 */
public class SelfBookPresenter {
    private static final int CODE_OK = 200;
    private static final int CODE_LOGIN_EXPIRED = 401;

    public interface SelfBookView {
        void showBookList(BookListQuestResult result);

        void onLoadEmpty();

        void showClassList(ClassQuestResult result);

        void hideLoading(String msg);

        void onLoginExpired(int code, String message);
    }

    public SelfBookPresenter(SelfBookView view) {
    }

    public void getClasses(String bookId, String token, final SelfBookView view) {
        RetrofitClient.getService().getSelfClasses()
                .compose(RxSchedulers.<ClassQuestResult>schedulersTransformer())
                .subscribe(new Consumer<ClassQuestResult>() {
                    @Override
                    public void accept(ClassQuestResult result) {
                        if (result.getCode() == CODE_OK) {
                            view.showClassList(result);
                        } else if (result.getCode() == CODE_LOGIN_EXPIRED) {
                            view.onLoginExpired(result.getCode(), result.getMessage());
                        } else {
                            view.hideLoading(result.getMessage());
                        }
                    }
                }, new Failure(view));
    }

    public void getClassBooks(String bookId, String token, String classId, SelfBookView view) {
        deliver(RetrofitClient.getService().getSelfClassBooks(bookId, classId), view);
    }

    public void getBooks(String bookId, SelfBookView view) {
        deliver(RetrofitClient.getService().getSelfBooks(bookId), view);
    }

    private void deliver(io.reactivex.Observable<BookListQuestResult> call, final SelfBookView view) {
        call.compose(RxSchedulers.<BookListQuestResult>schedulersTransformer())
                .subscribe(new Consumer<BookListQuestResult>() {
                    @Override
                    public void accept(BookListQuestResult result) {
                        if (result.getCode() == CODE_OK) {
                            view.showBookList(result);
                        } else if (result.getCode() == CODE_LOGIN_EXPIRED) {
                            view.onLoginExpired(result.getCode(), result.getMessage());
                        } else {
                            view.hideLoading(result.getMessage());
                        }
                    }
                }, new Failure(view));
    }

    /** A request that did not reach the server only ends the loading. */
    private static final class Failure implements Consumer<Throwable> {
        private final SelfBookView view;

        Failure(SelfBookView view) {
            this.view = view;
        }

        @Override
        public void accept(Throwable throwable) {
            view.hideLoading(throwable.getMessage());
        }
    }
}
