/*
 * Receives network replies for friend-confirmation requests on the looper it is given and turns
 * each reply into a change to the stored AddFriendRequestRecord rows. The what field selects the
 * request kind, arg1 carries the result code and obj carries the request or the reply list. After
 * each store write it builds a fresh Message and passes it to the owning ConfirmInfoManager's
 * notifyChanged, which hands it to the registered observers.
 */
package com.tencent.qqgame.chatgame.core.data;

import IxneTia.TConfirmInfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.request.ConfirmFriendReq;
import com.tencent.qqgame.chatgame.ui.friend.comfirm.data.AddFriendRequestRecord;

import java.util.ArrayList;
import java.util.List;

class ConfirmInfoHandler extends Handler {
	final ConfirmInfoManager owner;

	ConfirmInfoHandler(ConfirmInfoManager confirmInfoManager, Looper looper) {
		super(looper);
		owner = confirmInfoManager;
	}

	@Override
	public void handleMessage(Message msg) {
		// 先检查网络响应的结果，成功才能进行处理

		if (msg.arg1 != -1 && msg.obj != null) {
			// 根据消息类型进行处理
			switch (msg.what) {
			// 添加好友回调
			case ConfirmInfoManager.TYPE_ADD:

				ConfirmFriendReq req = (ConfirmFriendReq) msg.obj;
				long friendUin = req.getFriendUin();
				AddFriendRequestRecord confirm = (AddFriendRequestRecord) owner.entityManager
						.findById(friendUin);
				if (confirm != null) {
					// Accepting sets the record to status 3. When no record exists for that uin,
					// nothing is saved or notified, but the friend list refresh below still runs.
					confirm.status = 3;
					owner.entityManager.saveOrUpdate(confirm);
					Message msg1 = new Message();
					msg1.what = ConfirmInfoManager.TYPE_ADD;
					owner.notifyChanged(msg1);
				}
				ChatDataManager.getInstance(PluginConstants.appContext).refreshFriends();
				break;
			// 拒绝请求回调
			case ConfirmInfoManager.TYPE_REFUSE:

				ConfirmFriendReq confirmReq = (ConfirmFriendReq) msg.obj;
				friendUin = confirmReq.getFriendUin();
				AddFriendRequestRecord refuseConfirm = (AddFriendRequestRecord) owner.entityManager
						.findById(friendUin);
				if (refuseConfirm != null) {
					refuseConfirm.status = 4;
					owner.entityManager.saveOrUpdate(refuseConfirm);
					Message msg1 = new Message();
					msg1.what = ConfirmInfoManager.TYPE_AGREE;
					owner.notifyChanged(msg1);
				}

				break;

			// 忽略请求回调
			case ConfirmInfoManager.TYPE_AGREE:

				// The record moves to status 2 only when arg1 is 0. For any other code listeners
				// are still notified, and they get the original arg1 and request so they can tell
				// the outcome.
				if (msg.arg1 == 0) {
					ConfirmFriendReq agreeReq = (ConfirmFriendReq) msg.obj;
					friendUin = agreeReq.getFriendUin();
					AddFriendRequestRecord agreeConfirm = (AddFriendRequestRecord) owner.entityManager
							.findById(friendUin);
					if (agreeConfirm != null) {
						agreeConfirm.status = 2;
						owner.entityManager.saveOrUpdate(agreeConfirm);
					}
				}

				Message msg2 = new Message();
				msg2.what = ConfirmInfoManager.TYPE_REFUSE;
				msg2.arg1 = msg.arg1;
				msg2.obj = msg.obj;
				owner.notifyChanged(msg2);
				break;
			// 请求验证列表请求回调
			case ConfirmInfoManager.TYPE_LIST_REQUEST:

				List confirms = (List) msg.obj;
				// An empty reply list writes nothing and sends no notification. Null entries are
				// skipped, and every remaining entry is written in one saveOrUpdateAll batch.
				if (confirms != null && confirms.size() != 0) {
					List myConfirms = new ArrayList();
					for (Object object : confirms) {
						TConfirmInfo info = (TConfirmInfo) object;
						if (info != null) {
							AddFriendRequestRecord myConfirm = new AddFriendRequestRecord(
									info);
							// 存入到临时列表中
							myConfirms.add(myConfirm);
						}
					}
					owner.entityManager.saveOrUpdateAll(myConfirms);
					// 存储完以后，通知界面进行更新
					Message msg3 = new Message();
					msg3.what = 1000;
					owner.notifyChanged(msg3);
				}

				break;
			default:
				break;
			}
		} else {
			if (msg.obj instanceof String)
				;
		}

	}
}
