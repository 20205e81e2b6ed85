/*
 * Logs the text carried by each handled message. The message object must be a Bundle, and a
 * missing "text" entry logs as empty.
 */
package com.selnedex.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alsabex.base.log.XLog;

public class ChatMassageHanlder extends Handler {

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        synchronized (ChatMassageHanlder.class) {
            Bundle bundle = (Bundle) msg.obj;
            String text = bundle.getString("text", "");
            XLog.e("===", "接收到消息===" + text);
        }
    }
}
