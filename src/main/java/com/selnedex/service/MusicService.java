/*
 * Turns EventBus tags into commands on the MusicPlayer from getInstance(): play in order,
 * previous, next, and a pause/resume toggle. The player is fetched and given this service in
 * onCreate. Events are handled on the main thread from registration in onCreate until
 * unregistration in onDestroy.
 */
package com.selnedex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.selnedex.entity.MusicPlayInfo;
import com.selnedex.util.EventMassage;
import com.selnedex.util.MusicPlayer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音乐播放服务
 */
public class MusicService extends Service {
    private MusicPlayer mMusicPlayer;
    private List<MusicPlayInfo> mMusicPlayInfoList;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        mMusicPlayer = MusicPlayer.getInstance();
        // Passes this service to the player before any tag is handled.
        mMusicPlayer.musicPlayer(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMassage massage) {
        // Unknown tags are ignored.
        switch (massage.getTag()) {
            case "PLAY_ALL_MUSIC":
                mMusicPlayer.playInOrderMusic();
                break;

            case "UP_ONE_MUSIC"://左右切歌
                // Both callbacks are empty, so the new position is not used here.
                mMusicPlayer.leftPlayMusic(new MusicPlayer.OnPreviousMusic() {
                    @Override
                    public void previous(int position) {

                    }
                });
                break;
            case "NEXT_ONE_MUSIC"://左右切歌
                mMusicPlayer.rightPlayMusic(new MusicPlayer.OnNextMusic() {
                    @Override
                    public void onNext(int position) {

                    }
                });
                break;
            case "ZAN_TING":
                // One tag serves both actions: it pauses while playing and resumes otherwise.
                if (mMusicPlayer.isPlaying()) {
                    mMusicPlayer.pause();
                } else {
                    mMusicPlayer.play();
                }
                break;
        }
    }
}
