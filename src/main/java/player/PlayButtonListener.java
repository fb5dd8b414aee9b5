package player;

import android.view.View;

import com.Dallalix.Zuaiter.MainActivity;
import com.Dallalix.Zuaiter.R;

/**
 * The play button: pauses while playing, otherwise starts the prepared track and restarts the
 * progress loop.
 */
public final class PlayButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public PlayButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
            activity.playButton.setImageResource(R.drawable.ic_play);
        } else {
            activity.mediaPlayer.start();
            activity.playButton.setImageResource(R.drawable.ic_pause);
            activity.progressHandler.post(activity.progressRunnable);
        }
    }
}
