/*
 * Generic one-method callback that hands a value of type T.
 */
package com.selnedex.interfaces;

public interface OnCallBackListener<T>{
    void callBack(T data);
}
