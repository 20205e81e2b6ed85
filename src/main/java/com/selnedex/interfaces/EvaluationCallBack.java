/*
 * Single hook receiving context, page number, goods flag and an OnCallBackListener.
 */
package com.selnedex.interfaces;

import android.content.Context;

public interface EvaluationCallBack{
    void evaluation(Context context, int pager, boolean isGoods, OnCallBackListener listener);
}
