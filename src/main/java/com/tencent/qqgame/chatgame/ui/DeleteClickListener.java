/*
 * Deletes the builder's chat info through ChatDataManager when the delete item is clicked, then
 * dismisses the builder's dialog. Both fields are read at click time.
 */
package com.tencent.qqgame.chatgame.ui;

import android.view.View;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class DeleteClickListener implements View.OnClickListener {

    final ChatDeleteDialogBuilder owner;

    DeleteClickListener(final ChatDeleteDialogBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_delete_item) {
            ChatDataManager.getInstance(owner.context).removeChatInfo(owner.chatInfo);
            owner.dialog.dismiss();
        }
    }
}
