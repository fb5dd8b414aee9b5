package com.Dallalix.Zuaiter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * Starts the app on its host, Robolectric: the README's start command runs this class. It gives the
 * shadow media player the tracks' length, starts MainActivity, prints what the screen shows and
 * saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The bundled clips are 2 s long. */
    public static final int TRACK_MS = 2000;

    @Test
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        System.out.println("Song list: " + activity.songList.getCount() + " rows");
        for (int i = 0; i < Math.min(3, activity.songList.getChildCount()); i++) {
            TextView title = activity.songList.getChildAt(i).findViewById(R.id.title);
            System.out.println("  " + title.getText());
        }
        System.out.println("Time: " + activity.currentDurationView.getText()
                + " / " + activity.totalDurationView.getText());

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }
}
