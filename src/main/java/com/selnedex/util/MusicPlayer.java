/*
 * Shared singleton that plays a playlist of MusicPlayInfo entries through an IjkMediaPlayer and
 * reports to registered listeners. musicPlayer(Service) must run after getInstance: it creates the
 * player and a timer, registers this object for buffering, prepared and completion events, and
 * calls initSeekBar. Playing a track resets the player with the entry's URL, prepares it
 * asynchronously, marks that entry as clicked and saves the list under "music" through SPHelp. A
 * timer posts through a Handler to refresh seek bar progress as a percentage and the play-time
 * listener, and onCompletion chooses the next track from playMode.
 */
package com.selnedex.util;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.SeekBar;

import com.selnedex.base.MyApplication;
import com.selnedex.entity.MusicPlayInfo;
import com.selnedex.help.SPHelp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class MusicPlayer implements IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener{
    /**
     * Null before musicPlayer() runs and after stop().
     */
    public IjkMediaPlayer mediaPlayer;
    public static MusicPlayer musicPlayer;
    /**
     * Index into operationInfoList of the current track.
     */
    private int position;
    /**
     * Playlist; each entry's click flag marks the current track.
     */
    private List<MusicPlayInfo> operationInfoList;
    /**
     * 0 repeats one track, 1 moves to the next, any other value picks at random; see onCompletion.
     */
    private int playMode = 0;
    private OnMusicPlayStart onMusicPlayStart;
    private OnMusicPlayEnd onMusicPlayEnd;
    private OnMusicPause onMusicPause;
    private OnMusicPlayTimer OnMusicPlayTimer;
    public OnSelectPlayMusic OnSelectPlayMusic;
    public NodifyIcon nodifyIcon;
    private NotificationManager manager;
    private Timer mTimer;
    public OnViewPreviouMusic onViewPreviouMusic;
    public OnViewNextMusic onViewNextMusic;
    private SeekBar seekBar;
    private boolean isTimerScheduled = false;
    /**
     * Last percentage computed by the handler, returned by getProgress.
     */
    private int prossbar = 0;
    /**
     * Target time in ms computed while dragging and applied on release.
     */
    private int seekIndex;
    /**
     * Set only by play, pause and setMusicPlay, not by the player's own state.
     */
    private boolean isPayseOrStart=false;
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        int xp = 0;
        if(seekBar != null){
            seekBar.setSecondaryProgress(percent);
            // Current position in seek bar units. Example: max 100, 30000 of 120000 ms gives 25.
            // Duration is 0 until the stream's length is known, and xp stays 0 then.
            if (mediaPlayer.getDuration() > 0) {
                xp = (int) (seekBar.getMax() * mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration());
            }
        }
        Log.e(xp + "% play", percent + " buffer");
    }
    public interface NodifyIcon {
       public void onNodify();
    }
    public interface OnSelectPlayMusic {
        public void onSelect(int position);
    }

    /**
     * Passed per call to leftPlayMusic, while OnViewPreviouMusic is stored and fired on every step
     * back.
     */
    public interface OnPreviousMusic {
        public void previous(int position);
    }

    public interface OnNextMusic {
       public void onNext(int position);
    }

    public interface OnViewPreviouMusic {
        public void onPreviou(int position);
    }

    public interface OnViewNextMusic {
        public void onNext(int position);
    }

    public interface OnMusicPlayEnd {
        public void onEnd(IMediaPlayer mp, int position);
    }

    public interface OnMusicPause {
        public void onPause();
    }

    public interface OnMusicPlayStart {
        public void onStart();
    }

    public MusicPlayer addOnSelectMusic(OnSelectPlayMusic OnSelectPlayMusic) {
        this.OnSelectPlayMusic = OnSelectPlayMusic;
        return this;
    }

    public MusicPlayer addOnViewNextMusic(OnViewNextMusic onViewNextMusic) {
        this.onViewNextMusic = onViewNextMusic;
        return this;
    }

    public MusicPlayer addOnViewPreviouMusic(OnViewPreviouMusic onViewPreviouMusic) {
        this.onViewPreviouMusic = onViewPreviouMusic;
        return this;
    }

    public MusicPlayer addMusicPause(OnMusicPause onMusicPause) {
        this.onMusicPause = onMusicPause;
        return this;
    }

    public MusicPlayer addOnMusicPlayStart(OnMusicPlayStart onMusicPlayStart) {
        this.onMusicPlayStart = onMusicPlayStart;
        return this;
    }

    public int getPlayMode() {
        return playMode;
    }

    public MusicPlayer addOnMusicPlayEnd(OnMusicPlayEnd onMusicPlayEnd) {
        this.onMusicPlayEnd = onMusicPlayEnd;
        return this;
    }

    public interface OnMusicPlayTimer {
        public void onPlayTime(IMediaPlayer mp, int position);
    }
    public MusicPlayer addOnMusicPlayTimer(OnMusicPlayTimer OnMusicPlayTimer) {
        this.OnMusicPlayTimer = OnMusicPlayTimer;
        return this;
    }
    public MusicPlayer setPosition(int position) {
        this.position = position;
        return this;
    }
    public static MusicPlayer getInstance() {
        if (musicPlayer == null) {
            synchronized (MusicPlayer.class) {
                if (musicPlayer == null) {
                    musicPlayer = new MusicPlayer();
                }
            }
        }
        return musicPlayer;
    }

    public MusicPlayer addOperationInfoList(List<MusicPlayInfo> operationInfoList) {
        // A copy is kept, so emptying the old list never empties one that a caller passed in.
        operationInfoList = new ArrayList<>(operationInfoList);
        if (this.operationInfoList != null) {
            // The old list object is emptied in place.
            this.operationInfoList.clear();
        }
        this.operationInfoList = operationInfoList;
        SPHelp.putList("music", MyApplication.getInstance().getApplicationContext(), operationInfoList);
        return this;
    }
    public List<MusicPlayInfo> getOperationInfoList() {
        return operationInfoList == null ? new ArrayList<MusicPlayInfo>() : operationInfoList;
    }

    /**
     * Setup errors are caught and printed, so a failure here shows only in the log.
     */
    public void musicPlayer(Service activity) {
        try {
            mediaPlayer = new IjkMediaPlayer();
            mTimer = new Timer();
            // Looping starts on, matching the default mode 0; setPlayMode changes it.
            mediaPlayer.setLooping(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//绑定声音流
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            //获取通知对象
            manager = (NotificationManager) MyApplication.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
            initSeekBar();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The seek bar gets its change listener only if initBar ran before this.
     */
    public MusicPlayer initSeekBar() {
        // When already playing, the task runs once on this thread and posts one update; otherwise
        // it is scheduled every 1000 ms with no delay.
        if (musicPlayer.isPlaying()) {
            timerTask.run();
        } else {
            if(!isTimerScheduled) {
                // A TimerTask can be scheduled only once, and isTimerScheduled guards against scheduling it
                // a second time.
                mTimer.schedule(timerTask, 0, 1000);
                isTimerScheduled = true;
            }
        }
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeking only on release avoids a seek for every progress change while
                    // dragging.
                    mediaPlayer.seekTo(seekIndex);
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Example: progress 25 of max 100 with a 200000 ms track gives 50000 ms.
                    seekIndex = (int) (progress * mediaPlayer.getDuration() / seekBar
                            .getMax());

                }
            });
        }
        return this;
    }
    public MusicPlayer initBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        return this;
    }
    /**
     * Runs on the timer thread, so it only posts message 0 and leaves view work to the handler.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if(mediaPlayer==null){
                return;
            }
            if (mediaPlayer.isPlaying()) {
                handler.sendEmptyMessage(0);
            }
        }
    };

    /**
     * Bound to the looper of the thread that builds this object, so seek bar updates run there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // An update posted before stop released the player finds it null, and is dropped.
            if (mediaPlayer == null) {
                return;
            }
            int position = (int) mediaPlayer.getCurrentPosition();
            int duration = (int) mediaPlayer.getDuration();

            if (duration > 0) {
                // 计算进度百分比（当前音乐播放位置*100 / 当前音乐时长）
                long pos = position * 100 / duration;
                // Skipped while the bar is pressed so timer updates do not fight the user's drag.
                if (seekBar != null && !seekBar.isPressed()) {
                    Log.e("=============",pos+"");
                    seekBar.setProgress((int) pos);
                }
                prossbar=(int)pos;
                if(OnMusicPlayTimer!=null){
                    OnMusicPlayTimer.onPlayTime(mediaPlayer,position);
                }
            }
        }

    };
    /**
     * 播放完毕后按播放模式处理：
     * 0、单曲循环
     * 1、播放下一曲，最后一曲之后播放第一曲
     * 其他、随机播放
     */
    // mediaPlayer音乐播放完毕之后的监听方法
    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (playMode == 0) {
            looperPlay(true);
        } else if (playMode == 1) {
            rightPlayMusic(null);
        } else {
            playSelectMusic(randomPlayMusic());
        }
        // Runs after the switch, so the position passed is the new track's index, not the one that
        // finished.
        if (onMusicPlayEnd != null) {
            onMusicPlayEnd.onEnd(mp,position);
        }
    }


    @Override
    public void onPrepared(IMediaPlayer mp) {
        // prepareAsync in playUrl leads here, so playback begins once the source is ready.
        mp.start();
        Log.e("mediaPlayer", "onPrepared");
    }


    /**
     * playSelectMusic and playAllMusic call this right after prepareAsync, and onPrepared calls
     * start again once preparation ends.
     */
    public void play() {
        if (onMusicPlayStart != null) onMusicPlayStart.onStart();
        this.mediaPlayer.start();
        this.isPayseOrStart=true;
    }

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * reset clears the previous source so a new one can be set; errors are printed and swallowed,
     * and position is updated either way.
     */
    public MusicPlayer playUrl(String videoUrl, int position) {
        this.position = position;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
            if (seekBar != null) {
                seekBar.setProgress(0);
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this;
    }


    public void pause() {
        if (onMusicPause != null) onMusicPause.onPause();
        mediaPlayer.pause();
        this.isPayseOrStart=false;
    }

    /**
     * After this mediaPlayer is null, and musicPlayer() must run again to create a new player.
     */
    public void stop() {
        if(mediaPlayer!=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void loopingPlay(boolean b) {
        this.mediaPlayer.setLooping(b);
    }

    // 切换播放状态
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        // Only mode 0 loops the track; the others need onCompletion to move on. As there, mode 1
        // advances to the next track and plays it, and mode 2 picks a random index.
        looperPlay(playMode == 0);
        if (playMode == 1) {
            playInOrderMusic();
        } else if (playMode == 2) {
            randomPlayMusic();
        }
    }

    // 播放时长
    public String getMusicPlayAllTimer() {
        return mediaPlayer != null ? FormotTimerUtils.parseTimeToString((int) mediaPlayer.getDuration())
                : "00:00";
    }
    // 播放时长
    public int getIntMusicPlayAllTimer() {
        if(mediaPlayer!=null){
            Log.e("=======", "getIntMusicPlayAllTimer: "+mediaPlayer.getDuration() );
            return (int) mediaPlayer.getDuration();
        }
        return 0;

    }

    // 当前播放时间
    public String getMusicPlayTimer() {
        return mediaPlayer != null ? FormotTimerUtils.parseTimeToString((int) mediaPlayer.getCurrentPosition())
                : "00:00";
    }

    public MusicPlayer addNodifyIcon(NodifyIcon nodifyIcon) {
        this.nodifyIcon = nodifyIcon;
        return this;
    }


    public boolean isPlaying() {
        return mediaPlayer != null ? mediaPlayer.isPlaying() : false;
    }

    // 当前播放进度
    public long getPlayingPercent() {
        if (mediaPlayer != null) {

            if (isPlaying()) {
                Long allTimeLong = new Long(mediaPlayer.getDuration());
                return new Long(mediaPlayer.getCurrentPosition()) * 100 / allTimeLong;
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }

    public int getPlayingIndex() {
        return position;
    }

    /**
     * Steps back with wrap-around: with 5 tracks, position 0 becomes 4. Flags are updated before
     * the track plays.
     */
    public void leftPlayMusic(OnPreviousMusic onPreviousMusic) {
        if (operationInfoList != null && operationInfoList.size() > 0) {
            if (position <= 0) {
                position = operationInfoList.size() - 1;
            } else {
                position = position - 1;
            }
            for (int k = 0; k < operationInfoList.size(); k++) {
                operationInfoList.get(k).setClick(k == position ? true : false);
            }
            playSelectMusic(position);
            if (onPreviousMusic != null) onPreviousMusic.previous(position);
            if (onViewPreviouMusic != null) onViewPreviouMusic.onPreviou(position);
        }
    }

    /**
     * Steps forward with wrap-around: with 5 tracks, position 4 becomes 0.
     */
    public void rightPlayMusic(OnNextMusic onNextMusic) {
        if (operationInfoList != null && operationInfoList.size() > 0) {
            if (position >= operationInfoList.size() - 1) {
                position = 0;
            } else {
                position = position + 1;
            }
            for (int k = 0; k < operationInfoList.size(); k++) {
                operationInfoList.get(k).setClick(k == position ? true : false);
            }
            playSelectMusic(position);
            if (onNextMusic != null) onNextMusic.onNext(position);
            if (onViewNextMusic != null) onViewNextMusic.onNext(position);
        }

    }

    /**
     * Returns an empty string when there is no playlist.
     */
    public String getPlayMusicUrl(int index) {
        return operationInfoList != null && operationInfoList.size() > 0 ? operationInfoList.get(index).getMusicUrl() : "";
    }
    public String getPlayMusicId(int index) {
        return operationInfoList != null && operationInfoList.size() > 0 ? operationInfoList.get(index).getId() : "";
    }
    public String getPlayMusicId() {
        return operationInfoList != null && operationInfoList.size() > 0 ? operationInfoList.get(position).getId() : "";
    }
    public int getPlayPosition() {
        return position;
    }

    /**
     * 循环
     *
     * @param isLoop
     */
    public MusicPlayer looperPlay(boolean isLoop) {
        // Goes through getInstance, so it acts on the shared player.
        MusicPlayer.getInstance().loopingPlay(isLoop);
        return this;
    }

    /**
     * 顺序播放
     */
    public int playInOrderMusic() {
        if (operationInfoList != null && operationInfoList.size() > 0) {
            // Wraps to 0 after the last track. Without a playlist nothing is marked or played.
            if (position == operationInfoList.size() - 1) {
                position = 0;
            } else {
                position = position + 1;
            }
            resetList();
            operationInfoList.get(position).setClick(true);
        }
        playSelectMusic(position);
        return position;
    }

    /**
     * Clears every click flag; callers then set the current entry's flag.
     */
    private void resetList() {
        for (MusicPlayInfo playInfo : operationInfoList
                ) {
            playInfo.setClick(false);
        }
    }

    /**
     * Only sets position and marks that entry; it clears no other flag and starts no playback,
     * which onCompletion does by passing the result to playSelectMusic.
     */
    public int randomPlayMusic() {

        if (operationInfoList != null && operationInfoList.size() > 0) {
            position = RandomUntil.getNum(0, operationInfoList.size() - 1);
            operationInfoList.get(position).setClick(true);
        }
        return position;
    }

    public String getPlayMusicName() {
        if (operationInfoList != null && operationInfoList.size() > 0) {
            return operationInfoList.get(position).getMusicName();
        } else {
            return "";
        }
    }

    public String getPlayMusicThumb() {
        if (operationInfoList != null && operationInfoList.size() > 0) {
            return operationInfoList.get(position).getMusicCover();
        } else {
            return "";
        }
    }

    /**
     * playUrl also stores position; the select listener fires before the flags are rewritten, and
     * the list is saved so the stored copy marks the current track.
     */
    public MusicPlayer playSelectMusic(int position) {
        if (operationInfoList != null && operationInfoList.size() > 0) {
            this.playUrl(operationInfoList.get(position).getMusicUrl(), position).play();
            this.position = position;
            if (OnSelectPlayMusic != null)
                OnSelectPlayMusic.onSelect(position);
            resetList();
            operationInfoList.get(this.position).setClick(true);
            SPHelp.putList("music", MyApplication.getInstance().getApplicationContext(), operationInfoList);
        }
        return this;
    }

    /**
     * Looping is turned on, so the first track repeats; click flags and playMode are left as they
     * were.
     */
    public MusicPlayer playAllMusic() {
        if (operationInfoList != null && operationInfoList.size() > 0) {
            this.playUrl(operationInfoList.get(0).getMusicUrl(), 0).play();
            // Plays the list from its first track, so position is 0.
            this.position = 0;
            looperPlay(true);
        }
        return this;
    }

    /**
     * pos is a time in ms passed straight to the player.
     */
    public void seekBarTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    public boolean isHavePlayList() {
        return operationInfoList != null && operationInfoList.size() > 0;
    }

    /**
     * Keeps the first occurrence of each element by equals and hashCode. Example: [a, b, a] gives
     * [a, b].
     */
    private static <T> List<T> getRemoveList(List<T> list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        return newList;
    }

    /**
     * 0 until the handler has computed a first percentage.
     */
    public int getProgress() {
        Log.e("=====",prossbar+"");
        return prossbar;
    }

    /**
     * Reflects play and pause calls; isPlaying asks the player itself.
     */
    public boolean isMusicPlay() {
        return isPayseOrStart;
    }

    public void setMusicPlay(boolean musicPlay) {
        isPayseOrStart = musicPlay;
    }
}
