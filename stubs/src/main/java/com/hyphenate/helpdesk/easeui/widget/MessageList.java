// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.model.Content;
import com.hyphenate.helpdesk.model.OrderInfo;

/** Shows a conversation's messages as text rows, one row per message, oldest first. */
public class MessageList extends ScrollView {
    private final String conversationId;
    private final LinearLayout rows;

    public MessageList(Context context, String conversationId) {
        super(context);
        this.conversationId = conversationId;
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Rebuilds the rows from the conversation as it is now. */
    public void refresh() {
        rows.removeAllViews();
        if (conversationId != null) {
            for (Message message : ChatClient.getInstance().chatManager().getConversation(conversationId).getAllMessages()) {
                TextView row = new TextView(getContext());
                row.setText(rowText(message));
                // Every stored message is one this user sent, shown on the right.
                row.setGravity(Gravity.END);
                int pad = (int) (8 * getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                rows.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        post(() -> fullScroll(FOCUS_DOWN));
    }

    private static String rowText(Message message) {
        StringBuilder text = new StringBuilder(message.getBody() == null ? "" : message.getBody());
        for (Content content : message.getContents()) {
            if (content instanceof OrderInfo) {
                OrderInfo order = (OrderInfo) content;
                appendLine(text, order.getOrderTitle());
                appendLine(text, order.getDesc());
                appendLine(text, order.getPrice());
            }
        }
        return text.toString();
    }

    private static void appendLine(StringBuilder text, String line) {
        if (line != null && !line.isEmpty()) {
            text.append('\n').append(line);
        }
    }
}
