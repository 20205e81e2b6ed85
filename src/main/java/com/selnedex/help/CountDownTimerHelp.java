/*
 * Drives a countdown on a TextView through one static CountDownTimerUtil that every call shares.
 * Each tick shows the remaining seconds in one color. At the end the view is re-enabled, its text
 * and color are reset, and the timer is finished.
 */
package com.selnedex.help;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.selnedex.util.CountDownTimerUtil;

public class CountDownTimerHelp {
    private static CountDownTimerUtil timerUtil = CountDownTimerUtil.getInstance();

    public static void countDownTimerHelp(final Context context, View view, long timer, final int timeingColor, final int timendColor) {

        // The view must be a TextView, otherwise this cast throws ClassCastException.
        final TextView mTvView = (TextView) view;
        timerUtil.setTimer(timer, 1000).startTime().setOnTimingClickListener(new CountDownTimerUtil.OnTimingClickListener() {

            @Override
            public void onTiming(long time) {
                mTvView.setText("剩余" + time + "s");
                mTvView.setTextColor(context.getResources().getColor(timeingColor));

            }

            @Override
            public void onFinish() {
                mTvView.setEnabled(true);
                mTvView.setText("获取验证码");
                mTvView.setTextColor(context.getResources().getColor(timendColor));
                timerUtil.finish();
            }
        });

    }
}
