/*
 * Click callback with position, int view code, Double money and T data.
 */
package com.selnedex.interfaces;

public interface OnTaskShoppingCarClickListener<T> {

    void onClick(int position, int view, Double money, T data);
}
