package com.calvedex.gotoschoolstu.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Camera capture: builds the capture intent with a new file as its output, and remembers that
 * file's path for the result. One capture at a time, since the path is shared.
 */
public final class PhotoUtils {

    /**
     * Authority suffix of the FileProvider declared in the manifest; the full authority is the
     * package name followed by this.
     */
    private static final String FILE_PROVIDER_SUFFIX = ".provider";

    private static String currentPhotoPath;

    private PhotoUtils() {
    }

    /**
     * Creates an empty JPEG in the app's external Pictures folder and returns a capture intent
     * that writes into it. From Android 7 the file is shared through the FileProvider.
     *
     * @throws IOException when the file cannot be created
     */
    public static Intent dispatchTakePictureIntent(Context context) throws IOException {
        File photoFile = createImageFile(context);
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(context,
                    context.getPackageName() + FILE_PROVIDER_SUFFIX, photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return takePictureIntent;
    }

    /**
     * Asks the media scanner to index the last captured photo.
     */
    public static void galleryAddPic(Context context) {
        if (currentPhotoPath == null) {
            return;
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(new File(currentPhotoPath)));
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Path of the file the last capture intent writes to; null before any intent was built.
     */
    public static String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    private static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            throw new IOException("external storage is not available");
        }
        File image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }
}
