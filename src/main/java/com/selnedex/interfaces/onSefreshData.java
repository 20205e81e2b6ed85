/*
 * Single no-argument callback, sefreshData, for listeners to implement.
 */
package com.selnedex.interfaces;

public interface onSefreshData {
    void sefreshData();
}
