/*
 * Callback that hands one HomeDateInfo result to its implementer through ResultData.
 */
package com.selnedex.view;

import com.selnedex.usermodule.localdata.HomeDateInfo;

public interface JiJieDataListener {
    void ResultData(HomeDateInfo data);
}
