/*
 * Updates a ChatView when DataModel reports ChatInfo changes, writing straight into the view's
 * package-level fields. For `what` 3 with `arg1` 0, it adopts the new chat identity, loads
 * history, sends the queued pendingMessages and sets the title. For `what` 4, it refreshes only
 * when the ChatInfo is for the dialog already shown. For `what` 8, it hands deletion off to the
 * view's main-thread handler.
 */
package com.tencent.qqgame.chatgame.ui.msg;

import android.os.Message;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.MessageInfo;
import com.tencent.qqgame.chatgame.core.data.observer.ChatInfoDataObserver;

public final class ChatView$ChatInfoObserver extends ChatInfoDataObserver
{
	final ChatView chatView;

	public ChatView$ChatInfoObserver(ChatView chatView)
	{
		super();
		this.chatView = chatView;
	}

	@Override
	public void onDataChanged(Object paramObject)
	{
		super.onDataChanged(paramObject);
		// Casts without checking the type, so any non-Message payload throws ClassCastException,
		// while a null payload passes through and is ignored below.
		Message msg = (Message) paramObject;
		if (msg != null)
		{
			if (msg.what == 3)
			{
				if (msg.arg1 == 0)
				{
					ChatInfo chatInfo = (ChatInfo) msg.obj;
					if (chatInfo != null)
					{
						chatView.receiverType = chatInfo.receiverType;
						chatView.dialogId = chatInfo.dialogId;
						chatView.setChatType(chatInfo.chatType);
						chatView.setChatInfo(chatInfo);
						// chatAdapter stays null until the view's initListView has run.
						if (chatView.chatAdapter != null)
						{
							chatView.chatAdapter.setChatType(chatView.chatType);
							chatView.chatAdapter.ownUin = chatView.dialogId;
						}
						chatView.dialog.setDialogId(chatView.dialogId);
						// This must follow the dialogId assignment above, because loadHistory
						// returns early while dialogId is empty.
						chatView.loadHistory();

						// Queued messages are re-addressed to the new dialogId and receiverType
						// before being sent, then the queue is cleared.
						for (int i = 0; i < chatView.pendingMessages.size(); i++)
						{
							MessageInfo msgInfo = chatView.pendingMessages
									.get(i);
							msgInfo.dialogId = chatView.dialogId;
							msgInfo.receiveType = chatView.receiverType;
							ChatDataManager.getInstance(chatView.getContext())
									.sendMessage(msgInfo);
						}
						// The queue is cleared only after the loop, so each queued message is sent
						// once.
						chatView.pendingMessages.clear();

						chatView.settitle(chatInfo.dialogName);
					}
				}
			} else if (msg.what == 4)
			{
				ChatInfo chatInfo = (ChatInfo) msg.obj;
				// Updates for other dialogs, or arriving before the view holds any ChatInfo, are
				// dropped.
				if (chatInfo != null
						&& chatView.getChatInfo() != null
						&& chatInfo.dialogId.equals(chatView.getChatInfo().dialogId))
				{
					chatView.setChatInfo(chatInfo);

					chatView.settitle(chatInfo.dialogName);
					chatView.dialog.setDialogId(chatView.dialogId);
					chatView.updateChatIcon();
				}
			} else if (msg.what == 8)
			{
				LogUtil.d(ChatView.TAG, "WHAT_DELETE_CHATINFO");

				// The delete handling runs later on the main looper rather than inside this
				// callback.
				chatView.uiHandler.post(new DeleteChatInfoRunnable(this));
			}
		}
	}

}
