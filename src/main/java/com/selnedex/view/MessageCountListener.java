/*
 * Single-method callback that receives an int count through ResultData.
 */
package com.selnedex.view;

/**
 * 消息未读数量回调
 */

public interface MessageCountListener {
    void ResultData(int count);
}
