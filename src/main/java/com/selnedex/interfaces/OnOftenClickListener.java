/*
 * Click callback that passes only an int type code to the listener.
 */
package com.selnedex.interfaces;

public interface OnOftenClickListener {

    void onClick(int type);
}
