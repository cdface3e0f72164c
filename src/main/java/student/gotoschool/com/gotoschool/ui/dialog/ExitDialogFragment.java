/*
 * Shows the shared action layout with the logout title, question and confirm label. Each button
 * closes the dialog first and then tells the listener, if one is set. The listener is held only in
 * a field, so once the system recreates the fragment, a click just closes the dialog.
 */
package student.gotoschool.com.gotoschool.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/** Asks whether to log out; either button tells the listener and closes the dialog. */
public class ExitDialogFragment extends BaseDialogFragment {

    public interface ExitListener {
        void onConfirm();

        void onCancel();
    }

    private ExitListener listener;

    /**
     * Takes no arguments, since the texts come from fixed string resources.
     */
    public static ExitDialogFragment newInstance() {
        return new ExitDialogFragment();
    }

    public void setListener(ExitListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_old_action, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.old_exit_title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(R.string.old_exit_question);
        ((TextView) view.findViewById(R.id.btn_confirm)).setText(R.string.old_confirm);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here dismiss comes before the callback, the reverse of ActionDialogFragment's
                // cancel, so the dialog is already closing when onConfirm runs.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        return view;
    }
}
