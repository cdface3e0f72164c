package student.gotoschool.com.gotoschool.photo;

import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;

/**
 * The app's take-photo base: the picture a screen asked for through getTakePhoto() arrives in
 * onPickSuccess, a failure with its reason in onPickFailed, a cancelled request in onPickCancelled.
 */
public class MyTakePhotoActivity extends TakePhotoActivity
{

    @Override
    public void takeSuccess(TResult result)
    {
        onPickSuccess(result);
    }

    @Override
    public void takeFail(TResult result, String msg)
    {
        onPickFailed(result, msg);
    }

    @Override
    public void takeCancel()
    {
        onPickCancelled();
    }

    public void onPickSuccess(TResult result)
    {
    }

    public void onPickFailed(TResult result, String msg)
    {
    }

    public void onPickCancelled()
    {
    }
}
