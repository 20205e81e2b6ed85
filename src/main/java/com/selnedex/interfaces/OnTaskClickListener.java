/*
 * Click callback carrying an int state and a value of type T.
 */
package com.selnedex.interfaces;

public interface OnTaskClickListener<T> {

    void onClick(int state, T data);
}
