/*
 * Builds the message-centre entries. Each entry gets an icon, a title, a latest-message preview
 * with a placeholder when empty, and an unread badge that appears only for positive counts.
 */
package com.selnedex.usermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnedex.R;
import com.selnedex.usermodule.entity.MessageIconInfo;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageIconInfo, BaseViewHolder> {

    public MessageCenterAdapter(List<MessageIconInfo> data) {
        super(R.layout.item_user_message_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageIconInfo item) {

        helper.setImageResource(R.id.img_user_icon,item.getIcon());
        helper.setText(R.id.tv_title,item.getTitle());
        // getContent must be non-null, because isEmpty is called on it directly. An empty string
        // shows the "no messages yet" placeholder.
        if (item.getContent().isEmpty()){
            helper.setText(R.id.tv_message,"暂无信息");
        }else {
            helper.setText(R.id.tv_message,item.getContent());
        }

        // The badge is visible only when getMessageContent is above zero, so zero or a negative
        // count hides it. Only its visibility is set here, not its text.
        if (item.getMessageContent()>0){
            helper.setGone(R.id.tv_messge_count,true);
        }else {
            helper.setGone(R.id.tv_messge_count,false);
        }
    }
}
