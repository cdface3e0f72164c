/*
 * Handles the viewer's delete button by removing the tapped thumbnail from the fragment's
 * rightLayout and its path from the fragment's list, so the view and the path leave together.
 */
package com.calvedex.gotoschoolstu.ui.usercenter.fragment;

import com.calvedex.gotoschoolstu.ui.dialog.ImageViewerPopup;

import unnamed.MyFeedBackFragmentBinding;

class ImageDeleteListener implements ImageViewerPopup.DeleteListener {

    final ImageClickListener clickListener;

    ImageDeleteListener(ImageClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onClick() {
        this.clickListener.fragment.binding.rightLayout.removeView(this.clickListener.imageView);
        this.clickListener.fragment.list.remove(this.clickListener.imageFile.getPath());
    }

}
