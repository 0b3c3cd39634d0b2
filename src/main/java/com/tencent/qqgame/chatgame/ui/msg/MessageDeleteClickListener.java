/*
 * Click handler on a message row. It resends the message at the tagged position, or marks it
 * failed with isSent -2 when the adapter has no ownUin yet, and then refreshes the list.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.text.TextUtils;
import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.MessageEntry;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;

class MessageDeleteClickListener implements View.OnClickListener {
    final ChatAdapter adapter;

    MessageDeleteClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is stored under the chatplug_tag_position key, not the plain tag that other
        // listeners read.
        int position = (Integer) v.getTag(R.id.chatplug_tag_position);

        MessageInfo message = ((MessageEntry) adapter.getItem(position)).message; 
        if(TextUtils.isEmpty(adapter.ownUin))
            message.isSent = -2;
        else{
            ChatDataManager.getInstance(adapter.context)
                .sendMessage(message);
        }
        adapter.notifyDataSetChanged();
    }
}
