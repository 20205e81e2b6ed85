/*
 * Same state and data as OnTaskClickListener, plus an extra id string.
 */
package com.selnedex.interfaces;

public interface OnTaskClickListener1<T> {

    void onClick(int state, T data, String id);
}
