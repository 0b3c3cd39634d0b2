/*
 * Long-click handler that opens a copy/delete dialog for the MessageInfo stored as the view's tag,
 * labelled with the panel dialog's title and panel id. Returning true consumes the long click, so
 * no plain click follows it.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.view.View;

import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.ui.CopyDeleteDialogBuilder;

class MessageLongClickListener implements View.OnLongClickListener {
    final ChatAdapter adapter;

    MessageLongClickListener(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        MessageInfo message = (MessageInfo) v.getTag();
        CopyDeleteDialogBuilder builder = new CopyDeleteDialogBuilder(
                adapter.context, adapter, message, adapter.pendingText);
        builder.setTexts(adapter.chatInfoProvider.dialog.title,
                adapter.chatInfoProvider.dialog.getPanelId());
        builder.create().show();
        return true;
    }
}
