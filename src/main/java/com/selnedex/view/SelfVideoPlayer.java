/*
 * A video player view built on StandardGSYVideoPlayer that adds a share button, a back button, a
 * playback-speed menu and checks run before playback starts. init binds the extra controls from
 * view_video_player and wires their clicks; playVideo configures single-video playback with
 * orientation handling, while playListVideo configures a list row that plays muted outside
 * fullscreen. The chosen speed is kept in SPHelp preferences under "speed" and reapplied by
 * refreshSpeed after preparation and each fullscreen change; an "isBuy" flag, which this class
 * only reads and removes, gates the start button. onPasue, onResume and onXDestroy pass pause,
 * resume and teardown to the static GSYVideoManager.
 */
package com.selnedex.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnedex.R;
import com.selnedex.interfaces.OnCallBackListener;
import com.selnedex.util.Constant;
import com.selnedex.util.GlideLoadImageUtils;
import com.selnedex.util.HiddenAnimUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.alsabex.base.Toast.ToastUtil;
import com.alsabex.base.util.BarUtils;
import com.alsabex.base.util.DensityUtils;
import com.alsabex.base.util.NetWorkEnum;
import com.alsabex.base.util.SPHelp;
import com.alsabex.base.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class SelfVideoPlayer extends StandardGSYVideoPlayer {


    private boolean isPlay;
    private GSYVideoOptionBuilder gsyVideoOption;
    /**
     * Created in initView with the host Activity; playVideo enables it only after preparation and
     * disables it while the screen lock is on.
     */
    private OrientationUtils mOrientationUtils;
    public OnCallBackListener onCallBackListener;
    ImageView mStart;
    TextView mTvShare;
    ImageView mBack;
    TextView mTvSpeed;
    SpeedSelectView mSpeedSelectView;
    LinearLayout mLlaySpeed;
    /**
     * Read only by refreshUI, so a change through setShareVisible shows on screen after refreshUI
     * is called.
     */
    private boolean isShareVisible = false;

    public SelfVideoPlayer(Context context) {
        super(context);
        initView();
    }

    public SelfVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SelfVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        initView();
    }

    /**
     * Last measured width of the speed menu, taken again on every openAnim call.
     */
    private int widthView = 0;

    /**
     * Empty override, so the base player's own switching of the start button image does not run
     * and mStart keeps the image from the layout.
     */
    @Override
    protected void updateStartImage() {

    }

    public String getVideoUrl() {
        return videoUrl;
    }

    private String videoUrl = "";

    public SelfVideoPlayer setShareVisible(boolean shareVisible) {
        isShareVisible = shareVisible;
        return this;
    }

    /**
     * Casts the context to Activity, so the player must be created with an Activity context.
     */
    private void initView() {
        gsyVideoOption = new GSYVideoOptionBuilder();
        mOrientationUtils = new OrientationUtils((Activity) getContext(), this);
    }

    /**
     * Binds the extra controls by id from the layout given by getLayoutId, so that layout must
     * contain all six ids.
     */
    @Override
    protected void init(Context context) {
        super.init(context);

        mStart = (ImageView) findViewById(R.id.start);
        mTvShare = (TextView) findViewById(R.id.tv_share);
        mBack = (ImageView) findViewById(R.id.back_tiny);
        mTvSpeed = (TextView) findViewById(R.id.tv_speed);
        mSpeedSelectView = (SpeedSelectView) findViewById(R.id.spv_speed);
        mLlaySpeed = (LinearLayout) findViewById(R.id.llay_speed);
        mBack.setVisibility(GONE);
        mSpeedSelectView.setVisibility(GONE);
        mBack.setImageResource(R.mipmap.fanhuib);
        mTvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCallBackListener != null)
                    onCallBackListener.callBack(mTvShare);
            }
        });
        int statusBarHeight = BarUtils.getStatusBarHeight(getContext());
        // Moves the back button down by the status bar height so it sits below the bar.
        mBack.setY(statusBarHeight);
        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
        refreshSpeed();
        mStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two gates before clickStartIcon: with the Wi-Fi-only setting on and a non-Wi-Fi
                // network, or with "isBuy" stored as false, a toast is shown and playback does not
                // start; a missing "isBuy" counts as true.
                if (Constant.getWifiDownloadPlay(getContext()) && StringUtil.getNetworkType(getContext()) != NetWorkEnum.WIFI) {
                    ToastUtil.toast("您设置非wifi状态下不可播放视频");
                    return;
                }
                if (!SPHelp.getBoolean("isBuy", getContext(), true)) {
                    ToastUtil.toast("您尚未购买本课程，暂无权限播放");
                    return;
                }
                clickStartIcon();
            }
        });
        mSpeedSelectView.setOnCallBackListener(new OnCallBackListener() {
            @Override
            public void callBack(Object o) {
                // The menu must pass a Float; the value is shown as e.g. "1.5x", stored under
                // "speed" so refreshSpeed restores it, applied to the player, and openAnim then
                // toggles the menu shut.
                float k = (float) o;
                mTvSpeed.setText(k + "x");
                SPHelp.putFloat("speed", getContext(), k);
                setSpeed(k);
                openAnim();
            }
        });
        mLlaySpeed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openAnim();
            }
        });
    }

    /**
     * A tap on the video area also closes the speed menu when it is open.
     */
    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
        if (showAnim()) openAnim();
    }

    private boolean showAnim() {
        return mSpeedSelectView.getVisibility() == VISIBLE;
    }

    public SelfVideoPlayer setOnCallBackListener(OnCallBackListener listener) {
        this.onCallBackListener = listener;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_player;
    }

    public void refreshUI() {
        mTvShare.setVisibility(isShareVisible ? VISIBLE : GONE);
    }

    public SelfVideoPlayer setBackVisible(boolean visible) {
        mBack.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Measures the menu width anew on each call and passes it to HiddenAnimUtils, whose toggle()
     * is used both to open the menu from the speed button and to close it after a choice or a tap.
     */
    public void openAnim() {
        widthView = DensityUtils.getViewSize(mSpeedSelectView)[0];
        HiddenAnimUtils.newHInstance(getContext(), mSpeedSelectView, null, widthView, true).toggle();
    }

    /**
     * Reads the stored speed, 1.0 when none is saved, and applies it to the player, the label and
     * the menu's selected index; called from init, after preparation and on each fullscreen change
     * so the chosen speed carries across them.
     */
    public SelfVideoPlayer refreshSpeed() {
        float speed = SPHelp.getFloat("speed", getContext(), 1.0f);
        setSpeed(speed);

        mTvSpeed.setText(speed + "x");
        mSpeedSelectView.setSpeedIndexRefershUI(speed);
        return this;
    }

    /**
     * Removing "speed" and "isBuy" means the next player starts at 1.0x and treats playback as
     * allowed; releaseAllVideos acts on every GSY player, not only this one.
     */
    public void onXDestroy() {
        SPHelp.remove(getContext(), "speed");
        SPHelp.remove(getContext(), "isBuy");
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }

    /**
     * Goes through the static GSYVideoManager and so acts on whichever video it currently holds,
     * as does onResume.
     */
    public void onPasue() {
        GSYVideoManager.onPause();
    }

    public void onResume() {
        GSYVideoManager.onResume();
    }

    /**
     * Sets up this player for one video: img may be a URL String, loaded with an error image as
     * fallback, or a Bitmap; any other type leaves the thumbnail empty.
     */
    public void playVideo(String url, String title, Object img) {
        videoUrl = url;
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (img instanceof String) {
            GlideLoadImageUtils.glideLoadCircleErrorImage(getContext(), (String) img, imageView, R.mipmap.img_error);
        } else if (img instanceof Bitmap) {
            imageView.setImageBitmap((Bitmap) img);
        }
        gsyVideoOption.setSeekOnStart(0);
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setStartAfterPrepared(true)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setThumbPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                    }

                    // Rotation and fullscreen are allowed only from here on; the stored speed is
                    // reapplied to the prepared video.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        mOrientationUtils.setEnable(true);
                        isPlay = true;
                        refreshSpeed();
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        refreshSpeed();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // objects[0] and objects[1] are read for logging, so this throws unless
                        // the callback passes at least two arguments.
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // Returns the orientation handler to portrait after leaving fullscreen.
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        refreshSpeed();
                    }
                }).setLockClickListener(new LockClickListener() {
            // While the screen lock is on, automatic orientation handling is disabled; unlocking
            // enables it again.
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(this);
        // Called after build has applied the options, with caching on and an empty title.
        setUp(url, true, "");
        //设置返回键
        getBackButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // In window fullscreen the back button only leaves fullscreen; otherwise it
                // finishes the host Activity.
                if (!GSYVideoManager.backFromWindowFull(getContext())) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        //设置旋转
        getFullscreenButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orientation is changed by the click first, then window fullscreen starts.
                mOrientationUtils.resolveByClick();
                startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    /**
     * 播放列表中视频
     */
    public void playListVideo(final int position, String thume, String videoUrl, String tag, GSYVideoOptionBuilder gsyVideoOption) {
        // Configures the caller's builder, not the gsyVideoOption field, for the row at position,
        // marked with tag; the videoUrl parameter does not update the videoUrl field, so
        // getVideoUrl keeps its earlier value.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideLoadImageUtils.glideLoadCircleErrorImage(mContext, thume, imageView, R.mipmap.img_error);
        if (imageView.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) imageView.getParent();
            viewGroup.removeView(imageView);
        }

        // Request headers passed to the player through setMapHeadData.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        gsyVideoOption.setIsTouchWiget(true)
                .setThumbImageView(imageView)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(tag)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                //根据列表配置播放的位置，触发自动播放
                .setPlayPosition(position)
                .setAutoFullWithSize(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // List playback starts muted unless already fullscreen; leaving fullscreen
                    // mutes again and entering it unmutes.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (!isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // objects[0] must be a String; it becomes the title of getCurrentPlayer(),
                        // the player shown at that moment.
                        getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(this);

        // Title and back button are hidden for list rows.
        getTitleTextView().setVisibility(GONE);
        getBackButton().setVisibility(View.GONE);
        getFullscreenButton().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn(SelfVideoPlayer.this);
            }
        });
    }

    /**
     * Starts window fullscreen on the given player with both flags true; unlike playVideo's
     * fullscreen button, the orientation is not changed by click first.
     */
    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {

        standardGSYVideoPlayer.startWindowFullscreen(getContext(), true, true);
    }
}
