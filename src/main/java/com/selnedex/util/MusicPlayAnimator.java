/*
 * Starts animations on a view that shows music playing. playMusic turns the view through a full
 * circle every 4800 ms with an ObjectAnimator on its rotation property. playMusicSmall and
 * playMusicBig each attach a 1200 ms scale animation whose listener, on end, resets it and starts
 * the other one, so the two alternate in a chain.
 */
package com.selnedex.util;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class MusicPlayAnimator {

    /**
     * 播放动画
     */
    public static void playMusic(final View view) {
        // 旋转
        ObjectAnimator rotateAnimator = ObjectAnimator
                .ofFloat(view, "rotation", 0.0F, 360.0F);
        rotateAnimator.setDuration(4800);
        rotateAnimator.start();
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);// 设置循环次数
    }

    public static void playMusicSmall(View view) {
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setDuration(1200);
        animation.start();
        // Type 0 makes the end listener start playMusicBig next.
        animation.setAnimationListener(new myAnimationRepeat(0, view));
        view.setAnimation(animation);
    }

    public static void playMusicBig(final View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(1200);
        scaleAnimation.start();
        // Type 1 makes the end listener start playMusicSmall next.
        scaleAnimation.setAnimationListener(new myAnimationRepeat(1, view));
        view.setAnimation(scaleAnimation);
    }

    /**
     * type picks the follow-up animation: 0 starts the big one, any other value starts the small
     * one.
     */
    public static class myAnimationRepeat implements Animation.AnimationListener {
        private int type;
        private View view;

        public myAnimationRepeat(int type, View view) {
            this.type = type;
            this.view = view;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // 每次完成之后重置动画起始值，确保无间隔循环
            animation.reset();
            // 两个动画交替执行

            if (type == 0)
                playMusicBig(view);
            else
                playMusicSmall(view);
        }
    }
}
