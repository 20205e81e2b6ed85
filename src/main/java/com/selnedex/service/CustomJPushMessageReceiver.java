/*
 * Receives JPush callbacks and adds nothing to the inherited receiver behavior.
 */
package com.selnedex.service;

import cn.jpush.android.service.JPushMessageReceiver;

public class CustomJPushMessageReceiver extends JPushMessageReceiver {
}
