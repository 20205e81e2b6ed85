/*
 * Seven order-action hooks, each receiving the same T item and a Context; implementers decide what
 * each action does.
 */
package com.selnedex.interfaces;

import android.content.Context;

public interface OrderStatusClickListener<T> {

    void confirmGoods(T t, Context context);

    void reminderOrder(T t, Context context);

    void evaluationOrder(T t, Context context);

    void applyRefund(T t, Context context);

    void cancelRefund(T t, Context context);

    void payment(T t, Context context);

    void deletedOrder(T t, Context context);
}
