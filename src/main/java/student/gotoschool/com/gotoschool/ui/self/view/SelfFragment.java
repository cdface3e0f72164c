/*
 * Requests the top book levels (parent id "0") when the view is made, and adds one tappable row
 * per level to the shelves layout once the reply arrives. A row click starts SelfBooksListActivity
 * with the level's id and title as the "id" and "title" extras. The subscription is held in
 * request and disposed with the view, so a reply that arrives later is dropped.
 */
package student.gotoschool.com.gotoschool.ui.self.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.data.source.http.Result.LevelResult;
import com.calvedex.gotoschoolstu.entity.BookLevelEntity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import student.gotoschool.com.gotoschool.R;
import student.gotoschool.com.gotoschool.util.ToastUtil;
import unnamed.RetrofitClient;
import unnamed.RxSchedulers;

/**
 * The older main screen's 自学 tab: the school's self-study shelves (the top book levels), one row
 * each; a row opens that shelf's books in SelfBooksListActivity with its id and title.
 */
public class SelfFragment extends Fragment {

    /**
     * The level request's subscription, set in onCreateView and disposed in onDestroyView.
     */
    private Disposable request;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_old_self, container, false);
        final LinearLayout shelves = view.findViewById(R.id.shelves);
        request = RetrofitClient.getService().getLevelResultById("0")
                .compose(RxSchedulers.<LevelResult>schedulersTransformer())
                .compose(RxSchedulers.<LevelResult>exceptionTransformer())
                .subscribe(new Consumer<LevelResult>() {
                    @Override
                    public void accept(LevelResult result) {
                        // A code other than 200, or a missing list, toasts the server's message
                        // and leaves the shelves empty.
                        if (result.getCode() != 200 || result.getData() == null) {
                            ToastUtil.show(getContext(), result.getMessage());
                            return;
                        }
                        // Rows are added in the list's order; an empty list adds none.
                        for (BookLevelEntity level : result.getData()) {
                            shelves.addView(row(inflater, shelves, level));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil.show(getContext(), throwable.getMessage());
                    }
                });
        return view;
    }

    /**
     * Builds one shelf row with the level's title as its text and a click that opens that level's
     * books; level is final so the listener can read it when tapped.
     */
    private View row(LayoutInflater inflater, ViewGroup parent, final BookLevelEntity level) {
        TextView row = (TextView) inflater.inflate(R.layout.item_old_shelf, parent, false);
        row.setText(level.getTitle());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelfBooksListActivity.class);
                intent.putExtra("id", level.getId());
                intent.putExtra("title", level.getTitle());
                startActivity(intent);
            }
        });
        return row;
    }

    @Override
    public void onDestroyView() {
        // Disposed before the superclass call, which stops delivery of a late reply to a view
        // being torn down.
        request.dispose();
        super.onDestroyView();
    }
}
