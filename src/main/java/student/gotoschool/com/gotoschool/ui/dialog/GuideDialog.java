package student.gotoschool.com.gotoschool.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import student.gotoschool.com.gotoschool.R;

/**
 * First-visit guide of click-reading: a dimmed sheet whose hint stands at the given distance from
 * the screen's left edge (where the play button is). A tap anywhere closes it.
 */
public class GuideDialog extends DialogFragment {
    private static final String OFFSET = "offset";

    public static GuideDialog newInstance(int screenOffset) {
        GuideDialog dialog = new GuideDialog();
        Bundle args = new Bundle();
        args.putInt(OFFSET, screenOffset);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        View content = View.inflate(getActivity(), R.layout.main_guide_listen_read, null);
        View hint = content.findViewById(R.id.ll_guide_hint);
        ((ViewGroup.MarginLayoutParams) hint.getLayoutParams()).leftMargin = getArguments().getInt(OFFSET);
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog.setContentView(content);
        return dialog;
    }
}
