/*
 * Click callback carrying an id, the content text and a user id.
 */
package com.selnedex.interfaces;

public interface OnCommentListener {
    void onClick(String id, String content, String userId);
}
