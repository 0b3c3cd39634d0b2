/*
 * Handles clicks on a message menu's copy and delete items, reading the message, context, dialog,
 * adapter and report fields directly from the given CopyDeleteDialogBuilder. Copy puts the message
 * summary on the clipboard. Delete removes the message from ChatDataManager and then from the
 * adapter, so the shown list matches the stored data. Both paths show a toast, dismiss the menu's
 * dialog and send stat reports. Clicks on any other view id are ignored.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;

class CopyDeleteClickListener implements View.OnClickListener {
	final CopyDeleteDialogBuilder menu;

	CopyDeleteClickListener(final CopyDeleteDialogBuilder menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.dialog_copy_item) {
			String text = (String) menu.message.getSummary();
			ClipboardManager cm = (ClipboardManager) menu.context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setText(text);
			ChatDataManager.getApp().showToast(
					R.string.chatplug_copy_success, v.getContext());
			// Dismisses through the builder's dialog field, so that field must hold the shown
			// dialog when the click arrives.
			menu.dialog.dismiss();
			LogUtil.d("STAT", "QMI_ID_CHATPLUGIN_CHAT_COPY");
			ReportAgent.onPageStart(1098, menu.context);
			ReportAgent.reportVisit(menu.content, menu.title, 0, "",
					"1220", new String[] { "04" });
		} else if (id == R.id.dialog_delete_item) {
			ChatDataManager.getInstance(menu.context).deleteMessage(menu.message);
			menu.adapter.removeMessage(menu.message);
			ChatDataManager.getApp().showToast(
					R.string.chatplug_delete_success, v.getContext());
			menu.dialog.dismiss();
			LogUtil.d("STAT", "QMI_ID_CHATPLUGIN_CHAT_DELETE");
			ReportAgent.onPageStart(1097, menu.context);
			ReportAgent.reportVisit(menu.content, menu.title, 0, "",
					"1221", new String[] { "04" });
		}
	}
}
