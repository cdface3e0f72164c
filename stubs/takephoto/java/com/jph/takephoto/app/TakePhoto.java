// Stand-in for the takephoto library (com.jph.takephoto): only what this app calls.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.model.TResult;

/**
 * Gets one picture from the camera app or the gallery and reports it to a TakeResultListener.
 */
public interface TakePhoto {

    /** Lets the user pick a picture from the apps that serve images (gallery, files). */
    void onPickFromGallery();

    /** Asks a camera app to write a photo to outPutUri, a file Uri. */
    void onPickFromCapture(Uri outPutUri);

    /** The host activity hands every result here. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
