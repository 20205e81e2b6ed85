/*
 * Chat adapter hook: chatViewType maps a position to a type, chatView maps a type to another int.
 */
package com.selnedex.interfaces;

public interface ChatAdapterViewType {

    int chatViewType(int position);

    int chatView(int viewType);

}
