// Stand-in for the XPopup library: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import unnamed.ImageLoader;

/**
 * Full-screen viewer for one image. The app's sources hold the library's image-loader interface as
 * unnamed.ImageLoader, so the viewer takes that. A tap on the image closes the viewer.
 */
public class ImageViewerPopupView extends BasePopupView {
    private ImageView srcView;
    private Object url;
    private ImageLoader imageLoader;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /** The viewer builds its view in code, so it has no layout. */
    @Override
    protected int getPopupLayoutId() {
        return 0;
    }

    /**
     * Shows the source view's picture at once, then lets the loader put the image at url into the
     * viewer's ImageView.
     */
    @Override
    View createContent() {
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setBackgroundColor(Color.BLACK);
        if (srcView != null) {
            imageView.setImageDrawable(srcView.getDrawable());
        }
        imageLoader.loadImage(0, url, imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return imageView;
    }

    /** The view the image was opened from, and the image (any model the loader takes) to show. */
    public void setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
    }

    public void setXPopupImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * The stand-in viewer has no save button, so there is nothing to show or hide: every caller
     * passes false.
     */
    public void isShowSaveButton(boolean isShowSaveButton) {
    }
}
