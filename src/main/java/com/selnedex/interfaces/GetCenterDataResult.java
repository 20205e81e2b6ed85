/*
 * Success callback delivering a value of the interface's type parameter.
 */
package com.selnedex.interfaces;

public interface GetCenterDataResult<T> {

    void getSuccess(T data);
}
