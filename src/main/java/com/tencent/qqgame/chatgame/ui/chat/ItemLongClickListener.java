/*
 * Opens a delete dialog for the long-pressed conversation, built by ChatDeleteDialogBuilder around
 * the row's ChatInfo.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.ui.ChatDeleteDialogBuilder;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    ItemLongClickListener(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {
        LogUtil.d("MessageListLayout", "onItemLongClick");
        ChatItemViewHolder holder = (ChatItemViewHolder) view.getTag();
        // Rows without a holder or ChatInfo show no dialog.
        if (!(holder == null || holder.chatInfo == null)) {
            ChatInfo info = holder.chatInfo;
            new ChatDeleteDialogBuilder(this.layout.getContext()).setChatInfo(info).buildConversationDialog().show();
        }
        // Returns true even when no dialog was shown. The long press is therefore always consumed
        // and no ordinary click follows it.
        return true;
    }

    final MessageListLayout layout;
}
