package unnamed;

import android.os.RemoteException;
import android.widget.SeekBar;

import com.calvedex.gotoschoolstu.ui.music.service.MusicService;

import student.gotoschool.com.gotoschool.IMusicPlayer;

/**
 * Progress bar of the music players: when the user lets go of the thumb, the music service seeks
 * to that position. The bar's max is the track length in milliseconds, so the progress is the
 * position to seek to.
 */
public class MusicSeekListener implements SeekBar.OnSeekBarChangeListener {

    private IMusicPlayer musicPlayer;

    public MusicSeekListener(IMusicPlayer musicPlayer) {
        this.musicPlayer = musicPlayer;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The service ignores a seek while paused.
        if (musicPlayer != null) {
            try {
                musicPlayer.action(MusicService.PROGRESS_WHAT, String.valueOf(seekBar.getProgress()), null);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
