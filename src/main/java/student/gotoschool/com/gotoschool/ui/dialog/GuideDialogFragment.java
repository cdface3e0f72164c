package student.gotoschool.com.gotoschool.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;

import student.gotoschool.com.gotoschool.R;

/**
 * First-visit guide of the school book grid: a dimmed sheet telling that the title switches the
 * class. A tap anywhere closes it.
 */
public class GuideDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        View content = View.inflate(getActivity(), R.layout.main_guide_self_book, null);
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
