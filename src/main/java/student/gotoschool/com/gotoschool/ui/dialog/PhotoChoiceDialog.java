/*
 * A plain Dialog that is built with a Context and shown by its caller. onCreate lays it out as a
 * full-width sheet pinned to the bottom and sends all three rows to the one onClick, which closes
 * the sheet before telling the listener.
 */
package student.gotoschool.com.gotoschool.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import student.gotoschool.com.gotoschool.R;

/**
 * A sheet at the bottom with three choices for a new portrait: take a photo, pick one from the
 * album, or cancel. Each closes the sheet and tells the listener.
 */
public class PhotoChoiceDialog extends Dialog implements View.OnClickListener
{
    private PhotoChoiceListener listener;

    public PhotoChoiceDialog(Context context, boolean cancelable, boolean cancelOnTouchOutside)
    {
        super(context);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public void setListener(PhotoChoiceListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The window rejects a feature request made after setContentView, so the no-title request
        // has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.old_photo_choice_dialog);
        Window window = getWindow();
        if (window != null)
        {
            // This runs after the content is set, so the sheet spans the width and fits its rows
            // instead of taking the default centred size.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_pick_photo).setOnClickListener(this);
        findViewById(R.id.tv_photo_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Closing first means the camera or album that the listener opens never sits under the
        // sheet. With no listener, a tap only closes the sheet.
        dismiss();
        if (listener == null)
        {
            return;
        }
        if (v.getId() == R.id.tv_take_photo)
        {
            listener.onCameraClick();
        } else if (v.getId() == R.id.tv_pick_photo)
        {
            listener.onAlbumClick();
        } else
        {
            // Only the cancel row reaches this branch. Closing by back or by a tap outside, when
            // the constructor allows it, does not call onCancel.
            listener.onCancel();
        }
    }

    public interface PhotoChoiceListener
    {
        void onCameraClick();

        void onAlbumClick();

        void onCancel();
    }
}
