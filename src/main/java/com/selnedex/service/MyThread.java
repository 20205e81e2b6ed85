/*
 * Thread whose run adds nothing to Thread.run. Its work is a ChatMassageHanlder that, once
 * setBundle is called, logs the bundle's text every ten seconds.
 */
package com.selnedex.service;

import android.os.Bundle;
import android.os.Message;
import android.os.MessageQueue;

public class MyThread extends Thread {
    private Bundle mBundle;
    private MessageQueue mMessageQueue;

    /**
     * Built on the constructing thread, so it uses that thread's looper, which must exist.
     */
    private ChatMassageHanlder mHanlder = new ChatMassageHanlder() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public MyThread setBundle(Bundle mBundle) {
        this.mBundle = mBundle;

        // Each call starts another repeating chain, with the first run after 10 s.
        mHanlder.postDelayed(new myRunnable(), 10000);
        return this;
    }

    @Override
    public void run() {
        super.run();

    }

    @Override
    public synchronized void start() {
        super.start();
    }

    private class myRunnable implements Runnable {

        @Override
        public void run() {
            try {
                Message message = new Message();
                message.obj = mBundle;
                // Calls handleMessage directly; a null bundle throws, the exception is caught, and
                // the re-post is skipped.
                mHanlder.handleMessage(message);
                mHanlder.postDelayed(this, 10000);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
