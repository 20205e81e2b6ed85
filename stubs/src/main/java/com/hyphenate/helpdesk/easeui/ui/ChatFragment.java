// Stand-in for the Hyphenate/Easemob SDK (IM part io.hyphenate:hyphenate-chat and helpdesk "kefu" part,
// not served): one in-memory stand-in covers both, because the served IM AAR needs native libraries that
// do not load under Robolectric. Only the members this app calls.
package com.hyphenate.helpdesk.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.easeui.widget.EaseChatInputMenu;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.easeui.widget.ToastHelper;

import java.util.List;

/**
 * The chat screen's content, built in code: the conversation's messages above an input line. The service
 * number and title come from the arguments, under the keys IntentBuilder puts them. The views exist from
 * onAttach on, so a host can refresh them before the fragment's view is created.
 */
public class ChatFragment extends Fragment {
    public MessageList messageList;
    public EaseChatInputMenu inputMenu;
    protected String toChatUsername;
    protected String titleName;

    private final ChatManager.MessageListener messageListener = new ChatManager.MessageListener() {
        @Override
        public void onMessage(List<Message> msgs) {
            messageList.refresh();
        }

        @Override
        public void onCmdMessage(List<Message> msgs) {
        }

        @Override
        public void onMessageStatusUpdate() {
            messageList.refresh();
        }

        @Override
        public void onMessageSent() {
            messageList.refresh();
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            toChatUsername = args.getString(IntentBuilder.EXTRA_SERVICE_IM_NUMBER);
            titleName = args.getString(IntentBuilder.EXTRA_TITLE_NAME);
        }
        messageList = new MessageList(context, toChatUsername);
        inputMenu = new EaseChatInputMenu(context);
        inputMenu.setChatInputMenuListener(this::sendTextMessage);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        detach(messageList);
        detach(inputMenu);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(inputMenu, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageList.refresh();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatClient.getInstance().chatManager().addMessageListener(messageListener);
        messageList.refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        ChatClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /** Back from the chat: the soft keyboard is closed. */
    public void onBackPressed() {
        InputMethodManager imm = (InputMethodManager) inputMenu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputMenu.getWindowToken(), 0);
        }
    }

    /** Sends a text message to this chat's service number. */
    protected void sendTextMessage(String content) {
        Message message = Message.createTxtSendMessage(content, toChatUsername);
        ChatClient.getInstance().chatManager().sendMessage(message, new Callback() {
            @Override
            public void onSuccess() {
                messageList.refresh();
            }

            @Override
            public void onError(int code, String error) {
                messageList.refresh();
                if (getContext() != null) {
                    ToastHelper.show(getContext(), error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        messageList.refresh();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
