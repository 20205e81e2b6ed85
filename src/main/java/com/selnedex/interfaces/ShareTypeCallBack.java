/*
 * Three share hooks taking generic data; the last adds an int tag and boolean.
 */
package com.selnedex.interfaces;

public interface ShareTypeCallBack {

    <T> void helpFreeToLearn(T data);

    <T> void ordinaryShare(T data);

    <T> void shareToReturnTheRuition(T data, int tag, boolean is);
}
