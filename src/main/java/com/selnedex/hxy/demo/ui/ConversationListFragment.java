/*
 * Builds one clickable row in code when its view is created. The stored service number selects the
 * chat conversation. The row shows a fixed title and that conversation's last message, and a tap
 * starts ChatActivity for the same number, passing this fragment's arguments.
 */
package com.selnedex.hxy.demo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.selnedex.hxy.demo.Preferences;

import java.util.List;

/**
 * The customer-service conversations (UserChatListActivity): the service number's conversation with
 * its last message; a tap opens ChatActivity on it.
 */
public class ConversationListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String account = Preferences.getInstance().getCustomerAccount();
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(account);
        List<Message> messages = conversation.getAllMessages();

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; for example, 32 px at density 2.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        TextView name = new TextView(getContext());
        name.setText("在线客服");
        name.setTextSize(16);
        TextView last = new TextView(getContext());
        // Shows the body of the list's last message; with no messages the row reads "暂无信息".
        last.setText(messages.isEmpty() ? "暂无信息" : messages.get(messages.size() - 1).getBody());
        row.addView(name);
        row.addView(last);
        row.setOnClickListener(v -> startActivity(new IntentBuilder(getContext())
                .setTargetClass(ChatActivity.class)
                .setServiceIMNumber(account)
                .setTitleName("在线客服")
                .setBundle(getArguments())
                .build()));
        // The text is read only here, so the row picks up newer messages only when the view is
        // created again.
        return row;
    }
}
