package com.selnedex.hxy.demo.interfaces;

/**
 * 事件接口
 */

public interface IListener {

    /**
     * 事件通知
     * @param event 事件
     * @param eventData 事件对应专属数据
     */
    void notifyEvent(String event, Object eventData);

}
