/*
 * Plays a short shrink on a view and then calls back into the caller. The expected order is
 * getInstance, then initData with the view and activity, then onAnimationListClick with the
 * callback, then SetAnimation. The end callback clears the stored view and activity, so initData
 * must run again before the next SetAnimation.
 */
package com.selnedex.util;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.selnedex.interfaces.OnAnimationListClick;

/**
 * One shared instance. initData and onAnimationListClick return it for chaining, so the view and
 * callback are those of the last caller. The view and activity are released when the animation ends.
 */
public class ScaleImgAnimation {
    public static ScaleImgAnimation mAnimation;
    private View view;
    private Activity activity;
    private OnAnimationListClick listClick;

    public static ScaleImgAnimation getInstance() {
        if (mAnimation == null) {
            synchronized (ScaleImgAnimation.class) {
                if (mAnimation == null) {
                    mAnimation = new ScaleImgAnimation();
                }
            }
        }
        return mAnimation;
    }

    public ScaleImgAnimation initData(View view, Activity activity) {
        this.view = view;
        this.activity = activity;
        // Returns the shared field rather than this, and the two are the same object only when
        // this instance came from getInstance.
        return mAnimation;
    }

    public void SetAnimation() {
        // Scales both axes from full to half size about the view's centre over 200 ms. With no
        // fillAfter set, the view goes back to full size when the animation ends.
        ScaleAnimation anim = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(200l);
        view.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
                view = null;
                activity = null;
                // listClick must be set before the animation ends, or this call throws
                // NullPointerException.
                listClick.animationListClick();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public ScaleImgAnimation onAnimationListClick(OnAnimationListClick listClick) {
        this.listClick = listClick;
        return mAnimation;
    }

}
