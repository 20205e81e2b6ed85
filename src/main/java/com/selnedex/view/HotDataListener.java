/*
 * Callback that delivers one HomeDateInfo result through ResultData.
 */
package com.selnedex.view;

import com.selnedex.usermodule.localdata.HomeDateInfo;

/**
 * 热点
 */
public interface HotDataListener {
    void ResultData(HomeDateInfo data);
}
