package student.gotoschool.com.gotoschool.ui.dialog;

import android.support.v4.app.DialogFragment;

/** A dialog of options; the profile screen holds a field of this type and opens none. */
public class OptionDialogFragment extends DialogFragment {
}
