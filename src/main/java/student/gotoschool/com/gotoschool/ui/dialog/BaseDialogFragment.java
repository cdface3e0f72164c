package student.gotoschool.com.gotoschool.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;

import student.gotoschool.com.gotoschool.R;

/**
 * Base of the older screens' dialogs with their own layout. A dialog's view is inflated with no
 * parent, so its layout's width is dropped and the window would wrap the widest word: the window
 * takes a dialog theme with a minimum width, at which the whole layout shows.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_MinWidth);
    }
}
