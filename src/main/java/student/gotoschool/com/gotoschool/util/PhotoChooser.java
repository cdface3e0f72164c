package student.gotoschool.com.gotoschool.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.jph.takephoto.app.TakePhoto;

import java.io.File;

/**
 * Starts a take-photo request of a screen: source 1 takes a photo with the camera into the app's
 * pictures folder, source 2 picks one from the gallery.
 */
public class PhotoChooser
{
    public static final int SOURCE_CAMERA = 1;
    public static final int SOURCE_GALLERY = 2;

    private final Context context;

    private PhotoChooser(View rootView)
    {
        context = rootView.getContext();
    }

    public static PhotoChooser create(View rootView)
    {
        return new PhotoChooser(rootView);
    }

    public static PhotoChooser of(View rootView)
    {
        return create(rootView);
    }

    public void onClick(TakePhoto takePhoto, int source)
    {
        if (source == SOURCE_CAMERA)
        {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            takePhoto.onPickFromCapture(Uri.fromFile(new File(dir, "photo_" + System.currentTimeMillis() + ".jpg")));
        } else if (source == SOURCE_GALLERY)
        {
            takePhoto.onPickFromGallery();
        }
    }
}
