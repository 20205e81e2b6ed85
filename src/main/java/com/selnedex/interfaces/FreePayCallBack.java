/*
 * Single callback receiving data of a type chosen per call.
 */
package com.selnedex.interfaces;

public interface FreePayCallBack {

    <T> void freePay(T data);
}
