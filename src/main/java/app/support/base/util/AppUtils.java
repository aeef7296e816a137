/*
 * Starts the ads SDK and streams sentence audio through one shared static player, moving a grey
 * highlight from the last tapped row to the current one.
 */
package app.support.base.util;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.MobileAds;
import com.zennezo.spokenenglishthroughmalayalam.R;

import java.io.IOException;

/**
 * Ads start-up and audio playback shared by the screens.
 */
public class AppUtils {
    /**
     * Shared by every screen; each playAudio call releases the previous player first, so at most
     * one plays at a time.
     */
    public static MediaPlayer player;

    public static void initAds(Context context, String appId) {
        MobileAds.initialize(context, appId);
    }

    /**
     * Streams domain_name + file, releasing the player of the earlier call, and marks the current
     * row, unmarking the previous one.
     */
    public static void playAudio(Context context, View current, View previous, String file) {
        if (previous != null) {
            previous.setBackgroundColor(Color.TRANSPARENT);
        }
        // Rows are marked before the source is set, so the highlight moves even when the file
        // cannot be opened.
        current.setBackgroundColor(Color.LTGRAY);
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(context.getString(R.string.domain_name) + file);
        } catch (IOException e) {
            Log.w("AppUtils", "Cannot play " + file, e);
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.start();
            }
        });
        // Returns before any sound; the listener above starts playback once preparation finishes.
        player.prepareAsync();
    }
}
