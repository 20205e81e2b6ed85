// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): only the members this app calls.
// Playback goes through android.media.MediaPlayer (sound only: the video renderer is not rebuilt).
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.IOException;
import java.util.Map;

/** Plays one video at a time, for the player that started it (or its full-screen copy). */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private MediaPlayer mediaPlayer;
    /** The player told of this video's events. */
    private GSYBaseVideoPlayer listener;
    private GSYBaseVideoPlayer fullWindowPlayer;
    private boolean needMute;
    private boolean pausedByLifecycle;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops and releases the video; its player goes back to its first state. */
    public static void releaseAllVideos() {
        INSTANCE.release(null);
    }

    /** The screen goes to the background: a playing video pauses. */
    public static void onPause() {
        GSYVideoManager m = INSTANCE;
        if (m.mediaPlayer != null && m.listener != null
                && m.listener.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
            m.mediaPlayer.pause();
            m.listener.setStateAndUi(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE);
            m.pausedByLifecycle = true;
        }
    }

    /** The screen comes back: a video paused by onPause plays on. */
    public static void onResume() {
        GSYVideoManager m = INSTANCE;
        if (m.pausedByLifecycle && m.mediaPlayer != null && m.listener != null) {
            m.mediaPlayer.start();
            m.listener.setStateAndUi(GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        }
        m.pausedByLifecycle = false;
    }

    /** Closes the full-screen player, if one shows; false when none does. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = INSTANCE.fullWindowPlayer;
        if (full == null) {
            return false;
        }
        full.backFromFull();
        return true;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyVolume();
    }

    /** Starts preparing url for player; the player is told when it is ready, done or failed. */
    public void prepare(GSYBaseVideoPlayer player, String url, Map<String, String> headers, final float speed) {
        release(player);
        listener = player;
        mediaPlayer = new MediaPlayer();
        final MediaPlayer mp = mediaPlayer;
        mp.setOnPreparedListener(p -> {
            applyVolume();
            if (speed != 1f) {
                setSpeed(speed);
            }
            if (listener != null) {
                listener.onPrepared();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (listener != null) {
                listener.onAutoCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
        try {
            mp.setDataSource(player.getContext(), Uri.parse(url), headers);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            player.onError(0, 0);
        }
    }

    public boolean isCurrent(GSYBaseVideoPlayer player) {
        return mediaPlayer != null && listener == player;
    }

    public void startPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pausePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long msec) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo((int) msec);
        }
    }

    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    /** The video's events go to "to" from now on (entering or leaving full screen). */
    public void moveTo(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        if (listener == from) {
            listener = to;
        }
        fullWindowPlayer = to.isIfCurrentIsFullscreen() ? to : null;
    }

    private void applyVolume() {
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** Releases the video; its player, unless it is "keep", goes back to its first state. */
    private void release(GSYBaseVideoPlayer keep) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        GSYBaseVideoPlayer old = listener;
        listener = null;
        pausedByLifecycle = false;
        if (old != null && old != keep) {
            old.setStateAndUi(GSYBaseVideoPlayer.CURRENT_STATE_NORMAL);
        }
    }
}
