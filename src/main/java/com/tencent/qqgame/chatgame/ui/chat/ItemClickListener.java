/*
 * Handles a tap on a conversation row. It reads the ChatInfo from the row's view holder, passes
 * the position and info to the layout's chatMainInterface if one is set, then reports a page start
 * whose id depends on the conversation's dialogType.
 */
package com.tencent.qqgame.chatgame.ui.chat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;

class ItemClickListener implements AdapterView.OnItemClickListener {
    ItemClickListener(MessageListLayout messageListLayout) {
        this.layout = messageListLayout;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        LogUtil.d("MessageListLayout", "onItemClick");
        ChatItemViewHolder holder = (ChatItemViewHolder) view.getTag();
        // Rows without a holder tag, or whose holder has no chatInfo, are ignored.
        if (!(holder == null || holder.chatInfo == null)) {
            ChatInfo info = holder.chatInfo;
            if (this.layout.chatMainInterface != null) {
                this.layout.chatMainInterface.onItemClick(i, info);
            }
            // dialogType 1, 2 and 0 map to report ids 1024, 1135 and 1300. Any other value reports
            // nothing, though the callback above has already run.
            if (info.dialogType == 1) {
                ReportAgent.onPageStart(1024, this.layout.context);
            } else if (info.dialogType == 2) {
                ReportAgent.onPageStart(1135, this.layout.context);
            } else if (info.dialogType == 0) {
                ReportAgent.onPageStart(1300, this.layout.context);
            }
        }
    }

    final MessageListLayout layout;
}
