/*
 * Opens a full-screen viewer for one feedback thumbnail when it is tapped, starting from that
 * thumbnail's view and file path, with the save button hidden. A delete in the viewer goes to an
 * ImageDeleteListener, which reads this listener's fields to remove the same view and path from
 * MyFeedBackFragment.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import android.view.View;
import android.widget.ImageView;

import com.calvedex.gotoschoolstu.ui.dialog.ImageViewerPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lanrazo.weixinrecorded.pickvideo.beans.ImageFile;

class ImageClickListener implements View.OnClickListener {

    final ImageView imageView;

    final ImageFile imageFile;

    final MyFeedBackFragment fragment;

    ImageClickListener(MyFeedBackFragment fragment, ImageView view, ImageFile file) {
        this.fragment = fragment;
        this.imageView = view;
        this.imageFile = file;
    }

    @Override
    public void onClick(View v) {
        ImageViewerPopupView popupView = new ImageViewerPopup(this.fragment.getContext(), new ImageDeleteListener(this));
        popupView.setSingleSrcView(this.imageView, this.imageFile.getPath());
        popupView.setXPopupImageLoader(new MyFeedBackFragment.GlideImageLoader());
        popupView.isShowSaveButton(false);
        new XPopup.Builder(this.fragment.getActivity()).asCustom(popupView).show();
    }

}
