// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer, not served): only the members this app calls.
// Playback goes through android.media.MediaPlayer (sound only: the video renderer is not rebuilt).
package com.shuyu.gsyvideoplayer.listener;

/** Player events; objects are the video title and the player. */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onClickStartIcon(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
