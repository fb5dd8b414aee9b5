package player;

import android.widget.SeekBar;

import com.Dallalix.Zuaiter.MainActivity;

/**
 * Stops the progress loop while the user drags; on release seeks to progress / 10000 of the
 * duration and posts the loop again, which updates the labels and goes on while playing.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.progressHandler.removeCallbacks(activity.progressRunnable);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long position = (long) seekBar.getProgress() * activity.mediaPlayer.getDuration() / 10000;
        activity.mediaPlayer.seekTo((int) position);
        activity.progressHandler.post(activity.progressRunnable);
    }
}
