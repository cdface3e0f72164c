package com.calvedex.gotoschoolstu.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calvedex.gotoschoolstu.R;
import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * 查看大图。给了 DeleteListener 时，大图上多一个"删除"按钮：点击后关闭大图再回调；传 null 时只查看。
 */
public class ImageViewerPopup extends ImageViewerPopupView {

    private DeleteListener deleteListener;

    public ImageViewerPopup(@NonNull Context context, DeleteListener deleteListener) {
        super(context);
        this.deleteListener = deleteListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (deleteListener == null) {
            return;
        }
        // The button layer goes over the image, inside the popup itself.
        LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_viewer_delete_layout, this, true);
        TextView deleteButton = (TextView) findViewById(R.id.tv_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                deleteListener.onClick();
            }
        });
    }

    /**
     * Runs once per press of the delete button, after the viewer has closed.
     */
    public interface DeleteListener {
        void onClick();
    }
}
