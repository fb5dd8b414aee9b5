package com.Dallalix.Zuaiter;

import player.PlayButtonListener;
import player.PrivacyClickListener;
import player.RateClickListener;
import player.SeekBarListener;
import player.ShareClickListener;
import player.SongCompletionListener;
import player.SongItem;
import player.TimeFormatter;
import player.UpdateCountCallback;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.platform.Platform;

/**
 * Single-screen player for bundled asset tracks. songFiles and the SongItem list built in onCreate
 * are matched by position, so both must keep the same length and order.
 */
public class MainActivity extends AppCompatActivity  implements
        View.OnClickListener{

    public View parentView;

    public FloatingActionButton playButton;
    public TextView currentDurationView;
    public TextView totalDurationView;

    public TimeFormatter timeFormatter;
    public Handler progressHandler = new Handler();

    public AppCompatSeekBar seekBar;

    public boolean shuffleOn = false;
    public boolean repeatOn = false;

    public int songIndex = 0;

    public RecyclerView songList;
    public ArrayList songItems;
    public InterstitialAd interstitialAd;
    public AdView adView;
    public TextView moreMusicButton;
    public ImageButton moreButton , rateButton;
    public int adCounter = 0;
    public int clickCount = 0;
    public int tickCount = 0;
    public int intervalIndex = 0;
    /**
     * Tick thresholds, used in order and then repeated. The check is tickCount > interval, so 50
     * fires on the 51st one-second tick, giving gaps of about 51, 41 and 31 s.
     */
    public int[] adIntervals = new int[] { 50, 40, 30 };
    /**
     * Kept in step by onPause and onResume. The ad timer reads it on every tick.
     */
    public boolean inForeground = true;
    public MediaPlayer mediaPlayer;
    public Timer aggressiveTimer;
    public ValueAnimator animator;

    /**
     * Asset names in playback order. songIndex always points into this array, so next and prev
     * wrap within 0 to length - 1.
     */
    public String[] songFiles = new String[]{  "m (1).ogg",
                                                "m (2).ogg",
                                                "m (3).ogg",
                                                "m (4).ogg",
                                                "m (5).ogg",
                                                "m (6).ogg",
                                                "m (7).ogg",
                                                "m (8).ogg",
                                                "m (9).ogg",
                                                "m (10).ogg",
                                                "m (11).ogg",
                                                "m (12).ogg",
                                                "m (13).ogg",
                                                "m (14).ogg",
                                                "m (15).ogg",
                                                "m (16).ogg",
                                                "m (17).ogg",
                                                "m (18).ogg",
                                                "m (19).ogg",
                                                "m (20).ogg",
                                                "m (21).ogg",
                                                "m (22).ogg",
                                                "m (23).ogg",
                                                "m (24).ogg",
                                                "m (25).ogg",
                                                "m (26).ogg",
                                                "m (27).ogg",
                                                "m (28).ogg",
                                                "m (29).ogg",
                                                "m (30).ogg",
                                                "m (31).ogg",
                                                "m (32).ogg",
                                                "m (33).ogg",
                                                "m (34).ogg",

                                        };
    /**
     * Field initializers run in textual order, so this must stay below songFiles. Placed above it,
     * the array would still be null here.
     */
    public String currentSong = songFiles[0];

    @Override

        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            // The TimerTask runs on a background thread. Each tick hops to the UI thread, so the
            // counters and interstitialAd are only touched on the main thread.
            aggressiveTimer = new Timer();
            aggressiveTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tickCount++;
                            if (tickCount > adIntervals[intervalIndex]) {
                                // While in the background nothing is shown. The counter is still
                                // reset and the interval still advances, so that slot is used up.
                                if (inForeground) {
                                    // When isLoaded() is false, only a log line is written; the next
                                    // chance is after the next interval.
                                    if (interstitialAd.isLoaded()) {
                                        // check if the activity is still in the foreground.
                                        // if yes then show it.
                                        if (inForeground) {
                                            interstitialAd.show();
                                        }
                                    } else {
                                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                                    }
                                }
                                // The reset and advance happen whether or not an ad appeared. This
                                // keeps the 51/41/31 s rhythm fixed.
                                tickCount = 0;
                                intervalIndex++;
                                if (intervalIndex >= adIntervals.length) {
                                    intervalIndex = 0;
                                }
                            }
                        }
                    });
                }
            }, 1000, 1000);

            // onAdClosed() repeats the call made on a new request object, just as after the first
            // loadAd() above.
            interstitialAd.setAdListener(new AdListener(){
                @Override
                // request a new interstitial.
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });

            // query the OneSignal app endpoint in the background.
            final boolean updateCount[] = {false};
            // The client and the request are built by hand, and the call is queued once without
            // blocking onCreate.
            final OkHttpClient client = new OkHttpClient();
            String url = "https://onesignal.com/api/v1/apps/" + getString(R.string.ONESIGNAL_APP_ID);
            Request.Builder requestBuilder = new Request.Builder();
            // ws: and wss: prefixes, matched case-insensitively, become http: and https:. The
            // https base built above passes through unchanged.
            if (url.regionMatches(true, 0, "ws:", 0, 3)) {
                url = "http:" + url.substring(3);
            } else if (url.regionMatches(true, 0, "wss:", 0, 4)) {
                url = "https:" + url.substring(4);
            }
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse(null, url);
            requestBuilder.url = urlBuilder.build();
            Request builtRequest = new Request(requestBuilder);
            RealCall call = new RealCall(client, builtRequest, false);
            // A one-element array lets the callback write a flag through the final local.
            UpdateCountCallback callback = new UpdateCountCallback(updateCount);
            // compareAndSet flips the flag exactly once. A second enqueue of the same call object
            // throws instead of queuing twice.
            if (!call.executed.compareAndSet(false, true)) {
                throw new IllegalStateException("Already Executed");
            }
            call.callStackTrace = Platform.platform.getStackTraceForCloseable();
            Dispatcher dispatcher = call.client.dispatcher;
            RealCall.AsyncCall asyncCall = call.new AsyncCall(callback);
            // The add and both scans hold the dispatcher's lock, so neither list can change
            // mid-scan.
            synchronized (dispatcher) {
                dispatcher.readyAsyncCalls.add(asyncCall);
                if (!call.forWebSocket) {
                    // share the per-host counter with a queued or running call to the same host
                    String host = asyncCall.host();
                    RealCall.AsyncCall sameHostCall = null;
                    // Running calls are searched before waiting ones, and the first host match
                    // wins.
                    for (RealCall.AsyncCall running : dispatcher.runningAsyncCalls) {
                        if (Intrinsics.areEqual(running.host(), host)) {
                            sameHostCall = running;
                            break;
                        }
                    }
                    if (sameHostCall == null) {
                        // asyncCall was already added to this list, so with no other match it can
                        // find itself; copying its own callsPerHost then changes nothing.
                        for (RealCall.AsyncCall ready : dispatcher.readyAsyncCalls) {
                            if (Intrinsics.areEqual(ready.host(), host)) {
                                sameHostCall = ready;
                                break;
                            }
                        }
                    }
                    if (sameHostCall != null) {
                        asyncCall.callsPerHost = sameHostCall.callsPerHost;
                    }
                }
            }
            // Called only after the lock is released.
            dispatcher.promoteAndExecute();

    // OneSignal setup
    OneSignal.initWithContext(this);
    OneSignal.setAppId(getString(R.string.ONESIGNAL_APP_ID));
    // set the other image buttons
    moreButton = findViewById(R.id.more);
    moreMusicButton = findViewById(R.id.moremusic);
    rateButton = findViewById(R.id.rate);
    // set the background animation
    // Define your TextViews
    final TextView first_tv = findViewById(R.id.first);
    final TextView second_tv = findViewById(R.id.second);

        animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    // Config your animation
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        // One linear pass every 15 s, repeated forever, so the scroll speed stays constant with no
        // pause at the wrap.
        animator.setDuration(15000);
        animator.addUpdateListener(new TranslationUpdateListener(first_tv, second_tv));
        animator.start();
    // set the on click listener
        moreButton.setOnClickListener(this);
        moreMusicButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);

        songList = findViewById(R.id.news_rv);
        LinearLayout layoutRv = findViewById(R.id.container_songs);

        songItems = new ArrayList();
        // The second SongItem argument equals its position and the matching songFiles index (0 to
        // 33).
        songItems.add(new SongItem(" \u0648\u064a\u0634 \u062c\u0627\u0628\u0643 -  \u062c\u0648\u062f\u064a \u0627\u0644\u062d\u0648\u062a\u064a2022", 0));
        songItems.add(new SongItem(" \u0628\u0633\u0628\u0648\u0633 \u0639\u0627\u0634\u0642 \u0628\u0633\u0647 -\u0633\u0627\u0631\u064a\u0629 \u0627\u0644\u0633\u0648\u0627\u06332022", 1));
        songItems.add(new SongItem(" \u064a\u0627 \u0648\u064a\u0644\u064a \u0627\u0644\u0644\u0627\u0628\u0633 \u0623\u0633\u0648\u062f - \u0632\u064a\u0632\u0648 \u0627\u0644\u0627\u062d\u0645\u0631 2022", 2));
        songItems.add(new SongItem(" \u0637\u064a\u0628\u0629 \u0642\u0644\u0628\u064a \u0645\u0634\u0643\u0644\u062a\u064a - \u0644\u0624\u064a \u0645\u0631\u0647\u062c ", 3));
        songItems.add(new SongItem(" \u0644\u0641\u0644\u064a \u062d\u0634\u064a\u0634 - \u0631\u0628\u064a\u0639 \u0627\u0644\u0639\u0645\u0631\u064a", 4));
        songItems.add(new SongItem(" \u0628\u0627\u064a \u0628\u0627\u064a - \u0643\u0646\u0627\u0646 \u0635\u0627\u0628\u0631", 5));
        songItems.add(new SongItem(" \u0643\u0631\u0645\u0627\u0644\u0643 \u0644\u0623\u0639\u0645\u0644 \u0627\u0643\u0634\u0646 - \u0645\u0647\u0646\u062f \u0634\u0645\u0633", 6));
        songItems.add(new SongItem(" \u0646\u0632\u0644\u062a\u064a \u0645\u0646 \u0623\u064a\u064e\u0651 \u0643\u0648\u0643\u0628 - \u0641\u0624\u0627\u062f \u0628\u0645\u0628\u0627\u0634\u064a ", 7));
        songItems.add(new SongItem(" \u0645\u064a\u0644\u064a \u064a\u0627 \u062d\u0644\u0648\u0629 \u0645\u064a\u0644\u064a - \u0627\u062d\u0645\u062f \u062d\u0645\u064a\u0629 ", 8));
        songItems.add(new SongItem(" \u0623\u0646\u0627 \u0644\u0645\u0627 \u0628\u062d\u0628 - \u0645\u062c\u062f \u062c\u0645\u0639\u0629", 9));
        songItems.add(new SongItem(" \u062c\u0631\u0628\u062a \u0627\u0644\u0643\u064a\u0641 - \u0631\u0628\u064a\u0639 \u0627\u0644\u0639\u0645\u0631\u064a", 10));
        songItems.add(new SongItem(" \u0648\u0627\u0644\u0644\u0647 \u0634\u0643\u0644\u064a \u062d\u0628\u064a\u062a\u0643 - \u062d\u0645\u0627\u062f\u0629 \u0646\u0634\u0648\u0627\u062a\u064a", 11));
        songItems.add(new SongItem(" \u0633\u0631 \u0627\u0644\u0648\u0631\u062f - \u0646\u0627\u0635\u064a\u0641 \u0627\u0644\u0639\u0644\u064a", 12));
        songItems.add(new SongItem(" \u062d\u0628 \u062c\u0646\u0648\u0646 - \u0639\u0645\u0627\u0631 \u0628\u0627\u0634\u0627", 13));
        songItems.add(new SongItem(" \u0641\u064a \u0645\u0646\u0643 \u0639 \u0641\u0631\u064a\u0632 - \u062d\u0627\u0632\u0645 \u0627\u0644\u0635\u062f\u064a\u0631", 14));
        songItems.add(new SongItem(" \u0628\u062a\u0648\u0644\u0639 \u0646\u0627\u0631 - \u062d\u0627\u0632\u0645 \u0627\u0644\u0635\u062f\u064a\u0631", 15));
        songItems.add(new SongItem(" \u062a\u0640\u0640\u0640\u0639\u0640\u0640\u0640\u064a - \u062d\u0633\u064a\u0646 \u0627\u0644\u062f\u064a\u0643", 16));
        songItems.add(new SongItem(" \u062d\u0643\u0627\u064a\u0629 \u0639\u0645\u0631\u064a - \u062d\u0645\u0627\u062f\u0629 \u0646\u0634\u0648\u0627\u062a\u064a", 17));
        songItems.add(new SongItem(" \u0639\u0627\u0644\u0645\u0648\u062a \u0645\u0639\u0640\u0640\u0643 \u0639\u0627\u0644\u0645\u0648\u0648\u0648\u062a - \u062d\u0633\u064a\u0646 \u0627\u0644\u062f\u064a\u0643", 18));
        songItems.add(new SongItem(" \u0634\u0643\u0644\u064a \u0627\u062f\u0645\u0646\u062a \u0639\u0644\u064a\u0643\u064a - \u062d\u0645\u0627\u062f\u0629 \u0646\u0634\u0648\u0627\u062a\u064a", 19));
        songItems.add(new SongItem(" \u063a\u064a\u0631\u0643 \u0645\u0627 \u0628\u062e\u062a\u0627\u0631 - \u062d\u0633\u064a\u0646 \u0627\u0644\u062f\u064a\u0643", 20));
        songItems.add(new SongItem(" \u0627\u0646\u062a\u064a \u062d\u0631\u0628\u064a \u0648 \u0633\u0644\u0627\u0645\u064a - \u062d\u0645\u0627\u062f\u0629 \u0646\u0634\u0648\u0627\u062a\u064a", 21));
        songItems.add(new SongItem(" \u0648\u0639\u062f \u0645\u0646\u064a - \u0627\u062d\u0645\u062f \u0645\u0646\u063a\u0627\u0648\u064a", 22));
        songItems.add(new SongItem(" \u0645\u0634 \u062d\u0642\u0648\u0644 \u0625\u062e\u0648\u0627\u062a \u0627\u064a\u0647 - \u0631\u0628\u064a\u0639 \u0627\u0644\u0639\u0645\u0631\u064a", 23));
        songItems.add(new SongItem(" \u0631\u0648\u062d \u0631\u0648\u062d \u0625\u0646\u0643 \u062a\u0631\u062c\u0639 \u0645\u0634 \u0645\u0633\u0645\u0648\u062d - \u0633\u064a\u0631\u0627\u062c \u0645\u0637\u0631", 24));
        songItems.add(new SongItem(" \u0628\u0639\u062f \u063a\u064a\u0627\u0628 \u0643\u064a\u0641\u0643 \u064a\u0627\u0631\u0648\u062d\u064a - \u0641\u0647\u062f \u0627\u0644\u0642\u0635\u064a\u0631 - \u062d\u0646\u064a\u0646 \u0627\u0644\u0642\u0635\u064a\u0631", 25));
        songItems.add(new SongItem(" \u0645\u0647\u0645\u0627 \u0627\u062a\u0639\u0627\u0637\u0649 \u0627\u0644\u0645\u0645\u0646\u0648\u0639 - \u0631\u0628\u064a\u0639 \u0627\u0644\u0639\u0645\u0631\u064a", 26));
        songItems.add(new SongItem(" \u0634\u0648 \u062d\u0627\u0628\u0628 \u0627\u0646\u064a \u0636\u0645\u0643 - \u0633\u062a\u0627\u0631 \u0645\u062d\u0645\u062f \u0627\u0644\u062f\u0631\u0647", 27));
        songItems.add(new SongItem(" \u0645\u062c\u0646\u0648\u0646\u0643 - \u0633\u0627\u0645\u064a \u0647\u0644\u0627\u0644", 28));
        songItems.add(new SongItem(" \u0635\u0648\u0631\u0629 \u0648 \u0645\u062d\u0641\u0648\u0631\u0629 - \u0623\u0645\u064a\u0631 \u0645\u0646\u0630\u0631", 29));
        songItems.add(new SongItem(" \u0627\u0631\u062d\u0644 \u0647\u0627\u062c\u0631 - \u0631\u0628\u064a\u0639 \u0627\u0644\u0639\u0645\u0631\u064a", 30));
        songItems.add(new SongItem("  \u0642\u0644\u0628\u064a \u0647\u0646\u062a\u0648 \u062d\u0628\u0646\u0627 \u0645\u0627\u062a - \u0631\u0628\u064a\u0639 \u0627\u0644\u0639\u0645\u0631\u064a", 31));
        songItems.add(new SongItem(" \u0637\u0632 \u0628\u0639\u0634\u0631\u062a\u0647\u0645 \u0627\u0646\u0627 \u0627\u0644\u0628\u0639\u062a\u0647\u0645 - \u0633\u0639\u0648\u062f \u0627\u0644\u062d\u0633\u064a\u0646", 32));
        songItems.add(new SongItem(" \u0625\u0646\u062a\u064a \u062d\u0628 \u0627\u0644\u0623\u0648\u0644 - \u0631\u064a\u0628\u0627\u0644 \u0639\u0645\u0627\u0631", 33));
  

        RecyclerView.Adapter rvAdapter =
                new SongAdapter(this, songItems, new SongAdapter.ItemListener() {
                });
        songList.setAdapter(rvAdapter);
        songList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        parentView = findViewById(R.id.parent_view);

        seekBar = findViewById(R.id.seek_song_progressbar);
        playButton = findViewById(R.id.btn_play);

        seekBar.setProgress(0);
        // Progress runs from 0 to 10000. updateProgress uses the same scale, so both must change
        // together.
        seekBar.setMax(10000);

        currentDurationView = findViewById(R.id.tv_song_current_duration);
        totalDurationView = findViewById(R.id.total_duration);

        currentSong = songFiles[0];
        songIndex = 0;

        // The first track is prepared here but not started.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new SongCompletionListener(this));
        try {
            mediaPlayer.setAudioStreamType(
                    AudioManager.STREAM_MUSIC);
            AssetFileDescriptor descriptor =
                    getAssets().openFd(currentSong);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),descriptor.getLength());

            // setDataSource keeps its own reference, so the descriptor can be closed as soon as it
            // returns.
            descriptor.close();

            // Synchronous prepare on the main thread; the file is a local asset.
            mediaPlayer.prepare();
            mediaPlayer.getAudioSessionId();
        } catch (Exception e) {
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_LONG).show();
        }

        timeFormatter = new TimeFormatter();

        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        playButton.setOnClickListener(new PlayButtonListener(this));
        // Fills the time labels once. The 100 ms loop is not started, because nothing is playing
        // yet.
        updateProgress();
    }
    @Override
    public void onClick(View view) {
        Dialog dialog = null;

        // Handles the three header buttons wired above; any other id does nothing.
        switch (view.getId())
        {
            case R.id.more:

                dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.custompopupads);
                ImageView privacyluk = dialog.findViewById(R.id.privacyluk);
                ImageView shareme = dialog.findViewById(R.id.shareme);
                Button back = dialog.findViewById(R.id.back);
                shareme.setOnClickListener(new ShareClickListener(this));
                privacyluk.setOnClickListener(new PrivacyClickListener(this));
                back.setOnClickListener(new DialogCancelListener(dialog));
                dialog.show();
                break;
            case R.id.moremusic:
                try {
                    // Tries the store URI first and falls back to the web address if no app
                    // handles it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.marketAccount))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.urlMarkerAccount))));
                }


                break;
            case R.id.rate:
                dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.costumpopup_rate);
                TextView close = dialog.findViewById(R.id.txtclose);
                Button ok = dialog.findViewById(R.id.okBu);

                ok.setOnClickListener(new RateClickListener(this));

                close.setOnClickListener(new DialogCancelListener(dialog));
                dialog.show();
                break;
        }

    }



    /**
     * Refreshes the progress display while a song is playing
     * */
    public Runnable progressRunnable = new Runnable() {
        // Reposts itself only while playing. After a pause or a finished track the loop stops, and
        // it has to be posted again (playSong does this).
        @Override
        public void run() {
            updateProgress();
            // Running this every 100 milliseconds
            if (mediaPlayer.isPlaying())
                progressHandler.postDelayed(this, 100);
        }
    };

    /**
     * method to play a song
     * */
    public final void playSong(String songPath) {

        try {
            // reset returns the player to idle from any state. setDataSource throws
            // IllegalStateException in most other states.
            mediaPlayer.reset();

            mediaPlayer.setAudioStreamType(
                    AudioManager.STREAM_MUSIC);
            AssetFileDescriptor descriptor =
                    getAssets().openFd(songPath);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(),descriptor.getLength());
            descriptor.close();

            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();

            // Set Progress bar values
            playButton.setImageResource(R.drawable.ic_pause);
            seekBar.setProgress(0);
            seekBar.setMax(10000);

            // Updating progress bar
            progressHandler.post(progressRunnable);

        } catch (Exception e) {
            // After a failure the player stays in the idle or error state it reached inside the
            // try.
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Validate media mediaPlayer before calling this method
     * */
    public final void updateProgress(){
        // Worked example: position 30000 ms of 120000 ms gives 0.25 * 10000 = 2500. A zero total
        // makes the ratio NaN (intValue 0) or infinite (Integer.MAX_VALUE, clamped by the seek bar
        // to its max).
        long totalDuration = mediaPlayer.getDuration();
        long currentDuration = mediaPlayer.getCurrentPosition();

        // Displaying total duration time
        totalDurationView.setText(timeFormatter.formatTime(totalDuration));

        // Displaying time completed playing
        currentDurationView.setText(timeFormatter.formatTime(currentDuration));

        // Updating progress bar
        double current = currentDuration;
        double total = totalDuration;
        int progress = Double.valueOf(current / total * 10000.0).intValue();

        // Setting progress Progress
        seekBar.setProgress(progress);
    }

    /**
     * Button controls
     * */
    public void controlClick(View view) {
        // Every second control click, shuffle and repeat included, reaches maybeShowInterstitial.
        if(clickCount > 0) {
            maybeShowInterstitial();
            clickCount = 0;
        } else {
            clickCount++;
        }

        String newSong = "";
        switch(view.getId()) {
            case R.id.btn_shuffle:
                // Shuffle and repeat are mutually exclusive. The other button is re-tinted only if
                // tagged selected, because toggleButtonTint flips its state.
                if (shuffleOn) {
                    shuffleOn = false;
                    toggleButtonTint((ImageButton)view);
                } else {
                    shuffleOn = true;
                    toggleButtonTint((ImageButton) view);
                    repeatOn = false;
                    ImageButton repeat = findViewById(R.id.btn_repeat);
                    // only clear the repeat button if it is shown as selected
                    if (repeat.getTag(repeat.getId()) != null) {
                        toggleButtonTint(repeat);
                    }
                }
                return;
            case R.id.btn_repeat:
                if (repeatOn) {
                    repeatOn = false;
                    toggleButtonTint((ImageButton)view);
                } else {
                    repeatOn = true;
                    toggleButtonTint((ImageButton) view);
                    shuffleOn = false;
                    ImageButton shuffle = findViewById(R.id.btn_shuffle);
                    // only clear the shuffle button if it is shown as selected
                    if (shuffle.getTag(shuffle.getId()) != null) {
                        toggleButtonTint(shuffle);
                    }
                }
                return;
            case R.id.btn_next:
                // Wraps from the last index (33) to 0.
                if(songIndex == (songFiles.length - 1)) {
                    songIndex = 0;
                } else {
                    songIndex += 1;
                }
                newSong = songFiles[songIndex];
                currentSong = newSong;
                playSong(newSong);
                return;
            case R.id.btn_prev:
                // From 0 this jumps to length and then decrements to 33; otherwise it just steps
                // back one.
                if(songIndex == 0)
                    songIndex = songFiles.length;
                songIndex -= 1;
                newSong = songFiles[songIndex];
                currentSong = newSong;
                playSong(newSong);
                return;
        }
    }

    @Override
    public final void onBackPressed() {

        // Not cancelable, so back or an outside touch cannot dismiss it. super.onBackPressed is
        // never called, and only the dialog's buttons act.
        final Dialog dialog = new Dialog(MainActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.premum);
        TextView text = dialog.findViewById(R.id.titleAppsId);
        Button cancel = dialog.findViewById(R.id.exit);
                cancel.setOnClickListener(new DialogCancelListener(dialog));

        // The button with id rate ends the activity; exit only dismisses the dialog.
        Button rate = dialog.findViewById(R.id.rate);
                rate.setOnClickListener(new  View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        dialog.cancel();
                        finish();
                    }
                });

        Button tryIt = dialog.findViewById(R.id.tryItId);
                tryIt.setOnClickListener(new  View.OnClickListener() {
                    @Override
                    public void onClick (View v) {
                        dialog.cancel();
                        Intent in = new Intent(Intent.ACTION_VIEW);
                        in.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                        startActivity(in);
                    }
                });

                dialog.show();
        }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pending refresh runnables are dropped before release(). A run after release would query
        // a released player.
        progressHandler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        // Both repeat forever and would keep this activity alive after it is gone.
        aggressiveTimer.cancel();
        animator.cancel();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Both branches still fall through to the superclass call.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            Snackbar.make(parentView, item.getTitle(), Snackbar.LENGTH_LONG).show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        inForeground = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        inForeground = true;
    }

    /**
     * show interstitial on button click trigger
     */
    public final void maybeShowInterstitial() {
        // Shows on every seventh call, when adCounter has climbed from 0 to 6. Combined with the
        // every-second-click gate, that is every 14th control click.
        if(adCounter > 5) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            adCounter = 0;
        } else {
            adCounter++;
        }
    }

    /**
     * Toggle the selected on off state of the button based on its result
     */
    public final boolean toggleButtonTint(ImageButton button) {
        // Selection state is a view tag keyed by the button's own resource id: non-null means
        // selected. Returns the new state, true when now selected.
        if(button.getTag(button.getId()) != null) {
            // Orange marks off and yellow marks on.
            button.setColorFilter(getResources().getColor(R.color.colorDarkOrange), PorterDuff.Mode.SRC_ATOP);
            button.setTag(button.getId(), null);
            return false;
        } else {
            button.setTag(button.getId(), "selected");
            button.setColorFilter(getResources().getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);
            return true;
        }
    }
}
