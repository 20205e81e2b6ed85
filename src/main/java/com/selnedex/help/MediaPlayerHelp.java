/*
 * Wraps one MediaPlayer set up for media playback, which starts playing as soon as asynchronous
 * preparation finishes. playUrl resets the player and loads a new url, and pause acts only while
 * the player is playing. Setup and playback errors are logged and the player is reset, so the next
 * playUrl starts from the idle state.
 */
package com.selnedex.help;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

/**
 * Plays one audio url at a time for the web page's audio buttons.
 */
public class MediaPlayerHelp {
    private static final String TAG = "MediaPlayerHelp";

    /**
     * Public, so callers can use the player directly, but those calls share its state with playUrl
     * and pause.
     */
    public MediaPlayer mediaPlayer;

    public MediaPlayerHelp() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "play error " + what + "/" + extra);
                mp.reset();
                // Returning true marks the error as handled, so the completion listener is not
                // called afterwards.
                return true;
            }
        });
    }

    /** Stops whatever plays and starts url once it is buffered. */
    public void playUrl(String url) {
        try {
            // Reset first, because setDataSource is allowed only in the idle state, and a used
            // player is not in it.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "playUrl failed: " + url, e);
            mediaPlayer.reset();
        }
    }

    /** Pauses when playing; does nothing otherwise. */
    public void pause() {
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "pause failed", e);
        }
    }
}
