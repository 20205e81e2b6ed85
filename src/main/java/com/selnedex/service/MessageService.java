/*
 * Posts an EventMassage tagged "REFRESH_MESSAGE" to the default EventBus one second after
 * creation, then every ten seconds until the service is destroyed.
 */
package com.selnedex.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.selnedex.util.EventMassage;

import org.greenrobot.eventbus.EventBus;

public class MessageService extends Service {
    private Handler mHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Created in onCreate, so it runs on the main thread's looper.
        mHandler = new Handler();
        mHandler.postDelayed(new MyRunnble(), 1000);
    }

    @Override
    public void onDestroy() {
        // Clearing all callbacks stops the self-reposting runnable.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private class MyRunnble implements Runnable {

        @Override
        public void run() {
            EventMassage massage = new EventMassage();
            massage.setTag("REFRESH_MESSAGE");
            EventBus.getDefault().post(massage);
            // Each run schedules the next one 10,000 ms later.
            mHandler.postDelayed(this, 1000 * 10);
        }
    }
}
