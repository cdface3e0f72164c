/*
 * Builds a two-button dialog from the shared action layout, choosing the title, text and confirm
 * label by the type argument. The screen registers a listener: cancel calls it and then closes the
 * dialog, while confirm only calls it. For an update, the screen may then call showProgress and
 * feed setProgress with percentages, which reuse the text view for the download status.
 */
package student.gotoschool.com.gotoschool.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * A question with cancel and confirm: type 1 offers an update (its intro as the text) and can
 * turn into the download's progress, type 2 asks to clear the cache. Cancel closes the dialog
 * after telling the listener; confirm only tells it, the screen closes the dialog when done.
 */
public class ActionDialogFragment extends BaseDialogFragment {

    public static final int TYPE_UPDATE = 1;
    public static final int TYPE_CACHE = 2;

    public interface ActionListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Kept only in this field, not in the arguments, so a fragment the system recreates has no
     * listener; the click handlers check for null.
     */
    private ActionListener listener;
    private TextView content;
    private ProgressBar progressBar;
    private View buttons;

    public static ActionDialogFragment newInstance(int type) {
        return newInstance(type, null);
    }

    public static ActionDialogFragment newInstance(int type, String intro) {
        ActionDialogFragment fragment = new ActionDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        // A null intro is stored as it is, and onCreateView shows it as empty text.
        args.putString("intro", intro);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setActionListener(ActionListener listener) {
        setListener(listener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_old_action, container, false);
        // Any type other than 1 gets the cache texts, not only type 2.
        boolean update = getArguments().getInt("type") == TYPE_UPDATE;
        ((TextView) view.findViewById(R.id.tv_title)).setText(update ? R.string.old_update_title : R.string.old_cache_title);
        content = view.findViewById(R.id.tv_content);
        String intro = getArguments().getString("intro");
        if (update) {
            content.setText(intro == null ? "" : intro);
        } else {
            content.setText(R.string.old_cache_question);
        }
        progressBar = view.findViewById(R.id.progress);
        buttons = view.findViewById(R.id.buttons);
        ((TextView) view.findViewById(R.id.btn_confirm)).setText(update ? R.string.old_update_now : R.string.old_confirm);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        return view;
    }

    /** Turns the question into the download's progress; cancel stays to stop it. */
    public void showProgress() {
        // Needs the views made in onCreateView; if it is called before the view exists, the null
        // progressBar throws. The confirm button is looked up inside the buttons container, so in
        // the layout it must be a child of that container.
        progressBar.setVisibility(View.VISIBLE);
        buttons.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        content.setText(getString(R.string.old_downloading, 0));
    }

    public void setProgress(int percent) {
        // Calls made before onCreateView are ignored. Example: setProgress(42) moves the bar to 42
        // and formats 42 into the downloading text; the bar's range comes from the layout.
        if (progressBar != null) {
            progressBar.setProgress(percent);
            content.setText(getString(R.string.old_downloading, percent));
        }
    }
}
