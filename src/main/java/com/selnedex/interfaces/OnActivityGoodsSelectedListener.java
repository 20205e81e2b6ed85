/*
 * Click callback carrying a parent position and a position inside it.
 */
package com.selnedex.interfaces;

public interface OnActivityGoodsSelectedListener {
    public void onClick(int ParentPosition, int position);
}
