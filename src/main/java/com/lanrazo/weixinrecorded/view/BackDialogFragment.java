/*
 * Shows an untitled dialog anchored to the bottom of the screen with three text options: record
 * again, quit and cancel. Each tap goes to a BackDialogListener set through setmListener.
 * onCreateView styles the window, onViewCreated wires the option views, and onClick maps the
 * tapped view id to one listener method.
 */
package com.lanrazo.weixinrecorded.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrazo.weixinrecorded.R;

public class BackDialogFragment extends DialogFragment implements View.OnClickListener {


    private TextView tv_record_again;
    private TextView tv_quit;
    private TextView tv_cancel;
    private BackDialogListener mListener;

    /**
     * Creates the fragment with an empty argument Bundle, so nothing is read back from the
     * arguments.
     */
    public static BackDialogFragment newInstance() {
        Bundle args = new Bundle();
        BackDialogFragment fragment = new BackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // With no listener set, taps are ignored. This code never dismisses the dialog itself, so
        // closing it is left to the listener.
        if (null == mListener) {
            return;
        }
        if (id == R.id.tv_record_again) {//再录一段
            mListener.recordAgain();
        } else if (id == R.id.tv_quit) {//退出
            mListener.quit();
        } else if (id == R.id.tv_cancel) {//取消
            mListener.cancel();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title must be removed before the dialog's content is set, which is why this is done
        // while the view is still being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);
        Window win = getDialog().getWindow();
        // Zero decor padding and a MATCH_PARENT size let the layout fill the whole window, while
        // bottom gravity pins it to the screen's bottom edge.
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = LinearLayout.LayoutParams.MATCH_PARENT;
        wl.height = LinearLayout.LayoutParams.MATCH_PARENT;
        win.setAttributes(wl);
        // Touches outside the content do not close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.dialog_video_record_back_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_record_again = (TextView) view.findViewById(R.id.tv_record_again);
        tv_quit = (TextView) view.findViewById(R.id.tv_quit);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_record_again.setOnClickListener(this);
        tv_quit.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    public interface BackDialogListener {
        void recordAgain();

        void quit();

        void cancel();
    }

    public void setmListener(BackDialogListener mListener) {
        this.mListener = mListener;
    }

}
