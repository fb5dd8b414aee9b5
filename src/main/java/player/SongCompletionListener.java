package player;

import android.media.MediaPlayer;

import com.Dallalix.Zuaiter.MainActivity;

import java.util.Random;

/**
 * At a track's end plays the same song (repeat), a random one (shuffle) or the next, wrapping from
 * the last to the first.
 */
public final class SongCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MainActivity activity;
    public final Random random = new Random();

    public SongCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!activity.repeatOn) {
            activity.songIndex = activity.shuffleOn
                    ? random.nextInt(activity.songFiles.length)
                    : (activity.songIndex + 1) % activity.songFiles.length;
        }
        activity.currentSong = activity.songFiles[activity.songIndex];
        activity.playSong(activity.currentSong);
    }
}
