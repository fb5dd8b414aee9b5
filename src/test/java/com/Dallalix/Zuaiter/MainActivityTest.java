/*
 * Drives MainActivity through Robolectric and checks its results: before each test a media-info
 * provider gives every track StartApp.TRACK_MS (2000 ms), and a fresh activity is built and
 * started. Tests click views, advance the main looper or call lifecycle methods, then read the
 * activity's public fields, the shadow media player, started intents, dialogs and toasts. The
 * helpers cover the repeated steps: clicking by id, idling the looper for a span, comparing the
 * play button's drawable, taking the next started intent and reading a row's title. The
 * interstitial checks rely on the stub InterstitialAd, which shows a plain Dialog.
 */
package com.Dallalix.Zuaiter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import player.SongItem;
import player.UpdateCountCallback;

/**
 * Runs on Robolectric's simulated Android, so views, the media player and the main looper all run
 * in the JVM, and tests move time forward themselves through ShadowLooper.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so stop() can drive the rest of the lifecycle; activity is the instance it controls.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Every data source reports 2000 ms, so preparing a track succeeds and the total reads
        // 0:02. It is set before setup(), which prepares the first track.
        ShadowMediaPlayer.setMediaInfoProvider(
                source -> new ShadowMediaPlayer.MediaInfo(StartApp.TRACK_MS, 0));
        // setup() runs create, start, postCreate, resume and visible, so the activity is on screen
        // when each test begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        // Paused, the activity's ad timer shows nothing in later tests.
        if (!activity.isDestroyed()) {
            // Skipped when the test has already destroyed the activity, as
            // onDestroyReleasesThePlayerAndStopsTheAdTimer does.
            controller.pause().stop().destroy();
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Advances the main looper's clock by ms and runs each task that falls due in that span, such
     * as progress updates and track completions.
     */
    private void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Compares constant states rather than Drawable objects, because getDrawable returns a new
     * object on each call, while drawables from the same resource share their constant state.
     */
    private boolean shows(int drawable) {
        return activity.playButton.getDrawable().getConstantState()
                .equals(activity.getDrawable(drawable).getConstantState());
    }

    /**
     * Takes the oldest intent started since the last call, so successive calls check successive
     * startActivity calls in order.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds the row through the adapter instead of reading a laid-out child, so rows past the
     * visible ones, such as row 33, can be read too.
     */
    private String title(int row) {
        TextView view = activity.songList.getAdapter().getView(row, null, activity.songList)
                .findViewById(R.id.title);
        return view.getText().toString();
    }

    @Test
    public void startShowsTheListAndPreparesTheFirstTrack() {
        // 34 songs are listed; the first track is prepared but not started, so the labels read
        // 0:00 of 0:02.
        assertEquals(34, activity.songList.getCount());
        assertEquals(((SongItem) activity.songItems.get(0)).title, title(0));
        assertEquals(((SongItem) activity.songItems.get(33)).title, title(33));
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(activity.mediaPlayer).getState());
        assertEquals("0:00", activity.currentDurationView.getText().toString());
        assertEquals("0:02", activity.totalDurationView.getText().toString());
    }

    @Test
    public void tappingARowPlaysThatSong() {
        // The third row holds the SongItem with number 2; file names count from one, so index 2 is
        // "m (3).ogg".
        activity.songList.getChildAt(2).performClick();
        assertEquals(2, activity.songIndex);
        assertEquals("m (3).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void playButtonPlaysAndPauses() {
        activity.playButton.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertTrue(shows(R.drawable.ic_pause));
        idle(500);
        // After 500 ms of a 2000 ms track, progress on the 0..10000 scale is 500 * 10000 / 2000 =
        // 2500.
        assertEquals(2500, activity.seekBar.getProgress());

        activity.playButton.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertTrue(shows(R.drawable.ic_play));
    }

    @Test
    public void nextAndPrevWrapAtBothEnds() {
        // Starts at the last index: next wraps 33 to 0 ("m (1).ogg") and prev wraps 0 back to 33
        // ("m (34).ogg").
        activity.songIndex = 33;
        click(R.id.btn_next);
        assertEquals(0, activity.songIndex);
        assertEquals("m (1).ogg", activity.currentSong);
        click(R.id.btn_prev);
        assertEquals(33, activity.songIndex);
        assertEquals("m (34).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void shuffleAndRepeatTurnEachOtherOff() {
        ImageButton shuffle = activity.findViewById(R.id.btn_shuffle);
        ImageButton repeat = activity.findViewById(R.id.btn_repeat);
        // A selected button gets a yellow SRC_ATOP tint and the tag "selected" under its own id;
        // an unselected one gets dark orange and no tag.
        int yellow = activity.getColor(R.color.colorYellow);
        int orange = activity.getColor(R.color.colorDarkOrange);

        click(R.id.btn_shuffle);
        assertTrue(activity.shuffleOn);
        assertEquals("selected", shuffle.getTag(R.id.btn_shuffle));
        assertEquals(new PorterDuffColorFilter(yellow, PorterDuff.Mode.SRC_ATOP), shuffle.getColorFilter());

        // Turning repeat on clears shuffle, resetting its flag, tag and tint together.
        click(R.id.btn_repeat);
        assertTrue(activity.repeatOn);
        assertFalse(activity.shuffleOn);
        assertNull(shuffle.getTag(R.id.btn_shuffle));
        assertEquals(new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_ATOP), shuffle.getColorFilter());

        // A second click on repeat turns it off again.
        click(R.id.btn_repeat);
        assertFalse(activity.repeatOn);
        assertNull(repeat.getTag(R.id.btn_repeat));
        assertEquals(new PorterDuffColorFilter(orange, PorterDuff.Mode.SRC_ATOP), repeat.getColorFilter());
    }

    @Test
    public void releasingTheSeekBarMovesThePlayer() {
        SeekBar.OnSeekBarChangeListener listener =
                shadowOf(activity.seekBar).getOnSeekBarChangeListener();
        // Calls the listener as a drag would: start removes the progress loop, 5000 is the half
        // mark, and stop seeks to 5000 * 2000 / 10000 = 1000 ms.
        listener.onStartTrackingTouch(activity.seekBar);
        activity.seekBar.setProgress(5000);
        listener.onStopTrackingTouch(activity.seekBar);
        // Runs the reposted progress update, so the label reads 0:01.
        idle(0);
        assertEquals(StartApp.TRACK_MS / 2, activity.mediaPlayer.getCurrentPosition());
        assertEquals("0:01", activity.currentDurationView.getText().toString());
    }

    @Test
    public void trackEndPlaysTheSameARandomOrTheNextSong() {
        activity.repeatOn = true;
        activity.songIndex = 5;
        activity.playSong(activity.songFiles[5]);
        // With repeat on, the completion that falls due within 2100 ms replays index 5.
        idle(StartApp.TRACK_MS + 100);
        assertEquals(5, activity.songIndex);
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.repeatOn = false;
        activity.shuffleOn = true;
        // With shuffle on, the next completion picks a random index, so only its range 0..33 and
        // its match with currentSong can be checked.
        idle(StartApp.TRACK_MS);
        assertTrue(activity.songIndex >= 0 && activity.songIndex < 34);
        assertEquals(activity.songFiles[activity.songIndex], activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());

        activity.shuffleOn = false;
        // With both modes off, the completion moves from the last index to 0.
        activity.songIndex = 33;
        idle(StartApp.TRACK_MS);
        assertEquals(0, activity.songIndex);
        assertEquals("m (1).ogg", activity.currentSong);
    }

    @Test
    public void timeLabelsReadMinutesAndHours() {
        // 59 999 ms truncates to 59 s; 605 000 ms is 10 min 5 s; 3 723 000 ms is 1 h 2 min 3 s,
        // which switches the text to h:mm:ss.
        assertEquals("0:59", activity.timeFormatter.formatTime(59_999));
        assertEquals("10:05", activity.timeFormatter.formatTime(605_000));
        assertEquals("1:02:03", activity.timeFormatter.formatTime(3_723_000));
    }

    @Test
    public void moreDialogSharesOpensPrivacyAndGoesBack() {
        click(R.id.more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.shareme).performClick();
        // Sharing starts a chooser, which carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.Dallalix.Zuaiter",
                send.getStringExtra(Intent.EXTRA_TEXT));

        dialog.findViewById(R.id.privacyluk).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), nextStarted().getData());

        // The back button only dismisses the dialog.
        dialog.findViewById(R.id.back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storeLinksFallBackToTheWebWhenNoAppTakesMarket() {
        // By default Robolectric records any started intent without resolving it, so the market
        // account link is started as is.
        click(R.id.moremusic);
        assertEquals(Uri.parse(activity.getString(R.string.marketAccount)), nextStarted().getData());

        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // with no registered resolver. Only the two web links get one, so both market links fail
        // and their web fallbacks are started.
        shadowOf(activity.getApplication()).checkActivities(true);
        for (String web : new String[] {activity.getString(R.string.urlMarkerAccount),
                "https://play.google.com/store/apps/details?id=com.Dallalix.Zuaiter"}) {
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        }
        click(R.id.moremusic);
        assertEquals(Uri.parse(activity.getString(R.string.urlMarkerAccount)), nextStarted().getData());

        click(R.id.rate);
        ShadowDialog.getLatestDialog().findViewById(R.id.okBu).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.Dallalix.Zuaiter",
                nextStarted().getDataString());
    }

    @Test
    public void rateDialogOpensTheStorePageOrCloses() {
        click(R.id.rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okBu).performClick();
        // Without checkActivities, the market link is started directly.
        assertEquals("market://details?id=com.Dallalix.Zuaiter", nextStarted().getDataString());
        // txtclose dismisses the rate dialog.
        dialog.findViewById(R.id.txtclose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backPressDialogCannotBeCancelledAndEachButtonActs() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        // The exit button only closes the dialog; the activity keeps running.
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // tryItId opens the developer page link.
        ShadowDialog.getLatestDialog().findViewById(R.id.tryItId).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                nextStarted().getDataString());

        activity.onBackPressed();
        // In this dialog the button with id rate finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.rate).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsItemHomeFinishesAndAnotherShowsItsTitle() {
        // An item other than home shows its title in a toast and leaves the activity running.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.more).setTitle("Settings"));
        assertEquals("Settings", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The home item finishes the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyFourteenthControlClickShowsTheInterstitialAndClosingLoadsTheNext() {
        // Thirteen control clicks show nothing; the fourteenth shows the interstitial, which the
        // stub displays as a Dialog and marks as not loaded.
        for (int i = 0; i < 13; i++) {
            click(R.id.btn_shuffle);
        }
        assertNull(ShadowDialog.getLatestDialog());
        click(R.id.btn_shuffle);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(activity.interstitialAd.isLoaded());
        // Dismissing fires the stub's onAdClosed through its dismiss listener; once the looper has
        // run, the next ad is loaded again.
        ad.dismiss();
        idle(0);
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void adTimerShowsTheInterstitialOncePastTheIntervalAndMovesOn() throws Exception {
        // Puts the tick count at the first interval, lets real time pass, then runs the looper;
        // the interstitial shows and intervalIndex moves from 0 to 1.
        activity.tickCount = activity.adIntervals[0];
        Thread.sleep(1200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, activity.intervalIndex);
    }

    @Test
    public void updateCountCallbackSetsTheFlagOnlyOnASuccessfulResponse() throws Exception {
        // Binds to port 0 so the system picks a free port; /ok answers 200 and /fail 500, both
        // with no body (-1).
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ok", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.createContext("/fail", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            for (String path : new String[] {"/fail", "/ok"}) {
                boolean[] flag = {false};
                URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + path);
                // Call is passed as null, which onResponse never reads.
                new UpdateCountCallback(flag).onResponse(null,
                        new Response((HttpURLConnection) url.openConnection()));
                // The flag must end true for /ok only.
                assertEquals(path.equals("/ok"), flag[0]);
            }
        } finally {
            // Stops the server at once, even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void aTrackThatCannotBeLoadedShowsAMessage() {
        // A name not among the bundled files fails to load; playSong shows a toast and leaves the
        // player stopped.
        activity.playSong("missing.ogg");
        assertEquals("Cannot load audio file", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void onDestroyReleasesThePlayerAndStopsTheAdTimer() throws Exception {
        // Drives the activity to destroyed, so stop() skips its own teardown.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        // Same steps as the timer test, but once destroyed nothing advances, so intervalIndex
        // stays 0.
        activity.tickCount = activity.adIntervals[0];
        Thread.sleep(1200);
        idle(0);
        assertEquals(0, activity.intervalIndex);
    }

    @Test
    public void backgroundTextsMoveEdgeToEdge() {
        TextView first = activity.findViewById(R.id.first);
        TextView second = activity.findViewById(R.id.second);
        // After 3750 ms the first text has moved right, and the second sits exactly one width
        // behind it, so the two run edge to edge.
        idle(3750);
        assertTrue(first.getTranslationX() > 0);
        assertEquals(first.getTranslationX() - first.getWidth(), second.getTranslationX(), 0.01f);
    }
}
