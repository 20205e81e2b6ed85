/*
 * Wraps one shared android CountDownTimer in a process-wide singleton that reports remaining whole
 * seconds to a single listener. Callers must call setTimer before startTime or finish, because
 * timer stays null until then. Each setTimer cancels any running timer and builds a new one. The
 * listener field is read on every tick, so replacing it takes effect mid-countdown.
 */
package com.selnedex.util;

import android.os.CountDownTimer;
import android.os.Handler;

public class CountDownTimerUtil {

    private static CountDownTimerUtil util;

    private CountDownTimer timer;

    public void setOnTimingClickListener(OnTimingClickListener onTimingClickListener) {
        this.onTimingClickListener = onTimingClickListener;
    }

    public OnTimingClickListener onTimingClickListener;

    public static synchronized CountDownTimerUtil getInstance() {

        if (util == null) {

            util = new CountDownTimerUtil();

        }

        return util;

    }

    /**
     * Returns the singleton rather than this; reached through getInstance() they are the same
     * object.
     */
    public CountDownTimerUtil setTimer(long millisInFuture, long countDownInterval) {

        initTimer(millisInFuture, countDownInterval);
        return util;
    }

    private void initTimer(final long millisInFuture, final long countDownInterval) {

        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisInFuture, countDownInterval) {

            /**
             * 倒计时的过程，每隔countDownInterval毫秒回调一次
             */
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division rounds down, for example 59999 ms gives 59 and 1500 ms gives 1.
                long second = millisUntilFinished / 1000;
                if (onTimingClickListener != null) {

                    onTimingClickListener.onTiming(second);

                }

                // onFinish does not report 0, so a 0 is sent one second after the tick that shows
                // 1, letting the display reach 0.
                if (second == 1) {

                    /**
                     * 解决当秒数为1时，直接跳到0的问题
                     */
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (onTimingClickListener != null) {

                                onTimingClickListener.onTiming(0);

                            }

                        }
                    }, 1000);

                }

            }


            /**
             * 倒计时完成后回调
             */
            @Override
            public void onFinish() {

                if (onTimingClickListener != null) {

                    onTimingClickListener.onFinish();

                }

            }
        };

    }

    /**
     * 启动倒计时
     */
    public CountDownTimerUtil startTime() {

        // Throws NullPointerException if setTimer was never called.
        timer.start();
        return util;
    }

    /**
     * 取消倒计时
     */
    public CountDownTimerUtil finish() {

        timer.cancel();
        return util;
    }

    public interface OnTimingClickListener {

        void onTiming(long countDownTime);

        void onFinish();

    }

}
