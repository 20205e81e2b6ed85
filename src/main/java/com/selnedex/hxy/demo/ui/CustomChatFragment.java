package com.selnedex.hxy.demo.ui;

import com.hyphenate.helpdesk.easeui.ui.ChatFragment;

/**
 * The chat screen's fragment (ChatActivity): the helpdesk chat UI with this app's service number
 * and title from its arguments.
 */
public class CustomChatFragment extends ChatFragment {
}
