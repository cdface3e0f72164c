/*
 * Playback timer that does not drive playback but reports elapsed position to a listener on each
 * update. On the first update it fixes the start time, moved back by any pending seek. Each later
 * call passes the current position and the time since the previous report.
 */
package unnamed;

public class MediaTimeTracker extends PlaybackTimerBase {
    public interface TimeUpdateListener {
        void onTimeUpdate(MediaTimeTracker tracker, long positionMs, long sinceUpdateMs);
    }

    private TimeUpdateListener timeListener;
    /**
     * Stays -1 until the first report to a listener, which makes that report's gap 0.
     */
    private long lastUpdateTime = -1;

    @Override
    void onReset() {
    }

    @Override
    void setPlaybackRate(float playbackRate) {
    }

    public void setTimeListener(TimeUpdateListener timeListener) {
        this.timeListener = timeListener;
    }

    @Override
    boolean updatePosition(long now) {
        // first update: derive the start time, honouring a pending seek
        if (playingState == 0) {
            playingState = 1;
            if (seekTime < 0) {
                startTime = now;
            } else {
                // Example: a 3000 ms seek pending at now = 10000 gives startTime 7000, so position
                // starts at 3000. seekTime is then reset so the seek applies only once.
                startTime = now - seekTime;
                seekTime = -1;
            }
        }

        if (timeListener != null) {
            long position = now - startTime;
            long sinceUpdate = lastUpdateTime >= 0 ? now - lastUpdateTime : 0;
            lastUpdateTime = now;
            timeListener.onTimeUpdate(this, position, sinceUpdate);
        }

        return false;
    }
}
