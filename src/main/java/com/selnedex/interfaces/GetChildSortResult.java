/*
 * Result callback delivering a value of the interface's type parameter.
 */
package com.selnedex.interfaces;

public interface GetChildSortResult<T> {
    void onResult(T data);
}
