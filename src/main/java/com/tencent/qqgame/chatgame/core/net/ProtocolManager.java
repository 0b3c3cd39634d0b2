/*
 * Singleton between the socket service and the chat layer. Outgoing ChatPackets are stored by
 * sequence in pendingPackages and then handed to SocketNetworkService. Each incoming TPackage is
 * decoded, matched back to its request by sequence, and sent by pkgId to every registered
 * ChatCallback. A main-looper handler runs a repeating hello heartbeat, which starts on connect
 * and whose interval the server can change. Sequences the socket reports as registered are tracked
 * under a lock, so that an error with a negative sequence can report and purge all of them
 * together.
 */
package com.tencent.qqgame.chatgame.core.net;

import DalbeRio.TBodyCreateDialogAck;
import DalbeRio.TBodyGetDialogInfoAck;
import DalbeRio.TBodyGetHistoryMsgAck;
import DalbeRio.TBodyGetMsgAck;
import DalbeRio.TBodyGetOnlineUserAck;
import DalbeRio.TBodyHelloAck;
import DalbeRio.TBodyPushNotice;
import DalbeRio.TBodySendMsgAck;
import DalbeRio.TBodySpeedTest;
import DalbeRio.TBodyStartAck;
import DalbeRio.TBodySyncReadAck;
import DalbeRio.TDialogBaseInfo;
import DalbeRio.TPackage;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.tencent.component.network.tcp.ConnectionListener;
import com.tencent.component.network.tcp.FileListener;
import com.tencent.component.network.tcp.NetworkConnection;
import com.tencent.component.network.tcp.PackageListener;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.utils.WupTools;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.packet.ChatCallback;
import com.tencent.qqgame.chatgame.core.packet.ChatPacket;
import com.tencent.qqgame.chatgame.core.packet.SpeedTestAckPacket;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.ui.PopUpDialog$Builder;

import java.util.ArrayList;
import java.util.List;

public class ProtocolManager implements ConnectionListener, PackageListener,
		FileListener {

	private static final String PROTOCOL_TAG = "ProtocolManager";

	private static ProtocolManager sInstance = new ProtocolManager();

	/**
	 * ChatCallback entries in the order added; each reply branch below calls every entry in turn.
	 */
	private List dispatchers = new ArrayList();
	/**
	 * Request ChatPacket by sequence. It is put in sendPackage and removed when a reply or an
	 * error for that sequence arrives; it is cleared entirely on connect.
	 */
	private SparseArray pendingPackages = new SparseArray();
	/**
	 * Filled by onSequenceRegistered and drained by onPackageReceived and onNetworkError, always
	 * while holding lock.
	 */
	private List sentSequences = new ArrayList();// 已发送成功的seq
	/**
	 * Zero-length array used only as the monitor guarding sentSequences.
	 */
	private byte[] lock = new byte[0];

	public static ProtocolManager getInstance() {
		return sInstance;
	}

	private static final String LOG_TAG = "ProtocolManager";

	private static final int MSG_HELLO = 1;
	protected static final int MSG_PUSH_NOTICE = 2;

	/**
	 * Heartbeat period in milliseconds, static so the handler can read it; a hello ack with
	 * interval 30 turns it into 30000.
	 */
	static int helloInterval = 90 * 1000;

	/**
	 * Bound to the main looper, so heartbeat sends and the error dialog run on the UI thread.
	 */
	private Handler handler = new ProtocolManagerHandler(this, Looper.getMainLooper());

	@Override
	public void onPackageReceived(byte[] data) {

		LogUtil.d(LOG_TAG, "onPackageReveiver is null ? =>" + (data == null));
		// A frame that does not decode is dropped before any bookkeeping, so its sequence stays
		// pending.
		TPackage pkg = (TPackage) WupTools.decode(TPackage.class, data);
		if (pkg == null) {
			LogUtil.d(LOG_TAG, "onPackageReveiver null");
			return;
		}

		// 从已发送序列中移除
		try {
			// Locked because onSequenceRegistered and onNetworkError change the same list; the
			// break removes only the first matching entry.
			synchronized (lock) {
				for (int i = 0; i < sentSequences.size(); i++) {
					int tempSeq = ((Integer) sentSequences.get(i)).intValue();
					if (tempSeq == pkg.sequence) {
						sentSequences.remove(i);
						LogUtil.d(LOG_TAG, "mSendSusscessMap remove tempSeq = " + tempSeq);
						break;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The request is taken out before dispatch, so a second reply with the same sequence, or
		// one never sent from here, gets a null reqPackage.
		Object reqPackage = pendingPackages.get(pkg.sequence);
		pendingPackages.remove(pkg.sequence);

		LogUtil.d(LOG_TAG, "onPackageReveiver" + pkg.pkgId + "result:"
				+ pkg.resultID + " datalenth" + pkg.pkgBody.length);
		// A pkgId with no case is ignored after the bookkeeping above.
		switch (pkg.pkgId) {
		case 1: // start应答
			// Limits are overwritten only by nonzero values, so a zero field keeps the earlier
			// limit; callbacks below are notified whatever the result.
			if (pkg.resultID == 0) {
					LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_START dispatchers.size():"
							+ dispatchers.size());
					TBodyStartAck req = (TBodyStartAck) WupTools.decode(
							TBodyStartAck.class, pkg.pkgBody);
					if(req!=null){
					if(req.dialogMaxMemNum!=0){
						PluginConstants.maxTextLength = req.dialogMaxMemNum;
					}
					if(req.msgMaxGetNum!=0){
						PluginConstants.maxMessageLength = req.msgMaxGetNum;
					}
				}
			}
			for (int index = 0; index < dispatchers.size(); index++) {
				ChatCallback callback = (ChatCallback) dispatchers.get(index);
				if (callback == null || callback == null) {
					continue;
				}
				callback.onNotifyD(pkg.resultID, pkg.sequence, reqPackage);
			}
			break;
		case 2: // HELO应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_HELLO");
			// On failure no callback hears about the hello ack at all.
			if (pkg.resultID == 0) {
				TBodyHelloAck ack = (TBodyHelloAck) WupTools.decode(
						TBodyHelloAck.class, pkg.pkgBody);
				if(ack.interval!=0){
				// The ack carries seconds; the next heartbeat the handler schedules uses the new
				// value.
				helloInterval = ack.interval*1000;
				LogUtil.d(LOG_TAG, "onPackageReveiver xxx _PKGID_HELLO HELLO_INTEVAL = " + helloInterval);
				}
				for (int index = 0; index < dispatchers.size(); index++) {
					ChatCallback callback = (ChatCallback) dispatchers
							.get(index);
					if (callback == null || callback == null) {
						continue;
					}

					callback.onDialogOpAck(pkg.resultID, ack.time,
							pkg.sequence, reqPackage);
				}
			}

			break;

		case 3: // TIME应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_SPEED");
			// The sec and usec values are echoed back under the same sequence; no callback is
			// notified.
			TBodySpeedTest speedtestReq = (TBodySpeedTest) WupTools.decode(
					TBodySpeedTest.class, pkg.pkgBody);
			sendPackage(new SpeedTestAckPacket(pkg.sequence, speedtestReq.sec,
					speedtestReq.usec));
			break;

		case 4: // 发送消息应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_SEND_MSG");
			// msgSeq stays 0 when the send failed, and onMsgAck is still called with that 0.
			long msgSeq = 0;
			if (pkg.resultID == 0) {
				TBodySendMsgAck req = (TBodySendMsgAck) WupTools.decode(
						TBodySendMsgAck.class, pkg.pkgBody);
				msgSeq = req.msgSeq;
			}
			for (int index = 0; index < dispatchers.size(); index++) {
				ChatCallback callback = (ChatCallback) dispatchers.get(index);
				if (callback == null || callback == null) {
					continue;
				}
				callback.onMsgAck(pkg.resultID, pkg.sequence, reqPackage,
						msgSeq, pkg);
			}
			break;
		case 5: // 推送通知
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_PUSH_NOTICE");
			if (pkg.resultID == 0) {
				TBodyPushNotice req = (TBodyPushNotice) WupTools.decode(
						TBodyPushNotice.class, pkg.pkgBody);
				LogUtil.d("Protocol", "_PKGID_PUSH_NOTICE " + req.noticeType);
				if (req.noticeType == 1) // 错误问题，要弹出对话框
				{
					// Posted to the handler rather than shown here, so the dialog is built on the
					// main thread.
					Message message = Message.obtain();
					message.what = MSG_PUSH_NOTICE;
					message.obj = req.noticeMsg;
					handler.sendMessage(message);
				} else {
					for (int index = 0; index < dispatchers.size(); index++) {
						ChatCallback callback = (ChatCallback) dispatchers
								.get(index);
						if (callback == null || callback == null) {
							continue;
						}
						LogUtil.d("Socket", "notify push notice");
						callback.onNotifyB(req.noticeType, pkg.sequence, req);
					}

				}
			}

			break;
		case 6: // 获取群消息应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_GET_MSG");
			if (pkg.resultID == 0) {
				TBodyGetMsgAck req = (TBodyGetMsgAck) WupTools.decode(
						TBodyGetMsgAck.class, pkg.pkgBody);
				for (int index = 0; index < dispatchers.size(); index++) {
					ChatCallback callback = (ChatCallback) dispatchers
							.get(index);
					if (callback == null || callback == null) {
						continue;
					}
					callback.onPagedListAck(pkg.resultID, req.msgList,
							pkg.sequence, req.isContinue, reqPackage);
				}
			} else {
				// On failure callbacks still get onPagedListAck, with a null list and isContinue
				// false.
				for (int i = 0; i < dispatchers.size(); i++) {
					ChatCallback callback = (ChatCallback) dispatchers.get(i);
					if (callback == null || callback == null) {
						continue;
					}
					callback.onPagedListAck(pkg.resultID, null, pkg.sequence,
							false, reqPackage);
				}
			}
			break;
		case 7: // 拉取历史消息应答
			LogUtil.d(LOG_TAG, "_PKGID_GET_HISTORY_MSG" + pkg.resultID);
			// Decoded whatever the result; when decoding gives null, each callback gets an empty
			// list instead.
			TBodyGetHistoryMsgAck ha =(TBodyGetHistoryMsgAck) WupTools.decode(
					TBodyGetHistoryMsgAck.class, pkg.pkgBody);
			for (int index = 0; index < dispatchers.size(); index++) {
				
				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}
				if (ha != null) {
					callback.onListFailed(pkg.resultID, ha.msgList,
							pkg.sequence, reqPackage);
				}else
				{
					callback.onListFailed(pkg.resultID, new ArrayList(),
							pkg.sequence, reqPackage);
				}
			}
			break;
		case 8: // 获取在线用户列表应答
			LogUtil.d(LOG_TAG,
					"onPackageReveiver _PKGID_ONLINE_USER  dispatchers.size:"
							+ dispatchers.size());
			TBodyGetOnlineUserAck gt = null;
			// Only a successful reply is decoded; otherwise callbacks get a total of 0 and an
			// empty list.
			if (pkg.resultID == 0) {
				gt = (TBodyGetOnlineUserAck) WupTools.decode(
						TBodyGetOnlineUserAck.class, pkg.pkgBody);
			}
			for (int index = 0; index < dispatchers.size(); index++) {
				ChatCallback callback = (ChatCallback) dispatchers.get(index);
				if (callback == null || callback == null) {
					continue;
				}
				if (gt != null) {
					callback.onListAck(gt.totalNum, (List) gt.onlineUserList,
							pkg.sequence, reqPackage);
				} else {
					callback.onListAck(0, (List) new ArrayList(),
							pkg.sequence, reqPackage);
				}

			}
			break;
		case 9: // 创建组应答
			LogUtil.d(LOG_TAG,
					"onPackageReveiver _PKGID_CREATE_DIALOG  dispatchers.size:"
							+ (pkg.pkgBody == null ? 0 : pkg.pkgBody.length));
			TBodyCreateDialogAck answer = null;
			// With no body the callbacks get a null TDialogBaseInfo along with the result code.
			if (pkg.pkgBody != null) {
				answer = (TBodyCreateDialogAck) WupTools.decode(
						TBodyCreateDialogAck.class, pkg.pkgBody);
			}

			for (int index = 0; index < dispatchers.size(); index++) {

				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}
				if (answer != null) {
					callback.onDialogInfoFailed(pkg.resultID, answer.dialogInfo,
							pkg.sequence, reqPackage);
				} else {
					callback.onDialogInfoFailed(pkg.resultID, (TDialogBaseInfo)null,
							pkg.sequence, reqPackage);
				}
			}
			break;

		case 10: // 添加用户应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_ADD_MEMBER");
			// Cases 10 to 12 and 14 pass only the result code and sequence; their bodies are not
			// decoded.
			for (int index = 0; index < dispatchers.size(); index++) {

				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}

				callback.onStatusAck(pkg.resultID, pkg.sequence, reqPackage);
			}
			break;
		case 11: // 删除用户应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_DEL_MEMBER");
			for (int index = 0; index < dispatchers.size(); index++) {

				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}

				callback.onStatusFailed(pkg.resultID, pkg.sequence, reqPackage);
			}
			break;
		case 12: // 设置组名称应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_SET_DIALOG_NAME");
			for (int index = 0; index < dispatchers.size(); index++) {

				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}

				callback.onNotifyA(pkg.resultID, pkg.sequence, reqPackage);
			}
			break;
		case 13: // 获取组基本信息应答
			LogUtil.d(LOG_TAG, "onPackageReveiver _PKGID_GET_DIALOG_INFO");
			TBodyGetDialogInfoAck param = (TBodyGetDialogInfoAck) WupTools
					.decode(TBodyGetDialogInfoAck.class, pkg.pkgBody);
			// A body that fails to decode is passed on as a null TDialogBaseInfo.
			for (int index = 0; index < dispatchers.size(); index++) {

				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}
				if(param!=null){
				callback.onDialogInfoAck(pkg.resultID, param.dialogInfo,
						pkg.sequence, reqPackage);
				}else
				{
					callback.onDialogInfoAck(pkg.resultID, (TDialogBaseInfo
							)null,
							pkg.sequence, reqPackage);
				}
			}
			break;
		case 14: // 上报组成员数
			LogUtil.d(LOG_TAG, "_PKGID_REPORT_DIALOG" + pkg.resultID);
			for (int index = 0; index < dispatchers.size(); index++) {

				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}

				callback.onNotifyC(pkg.resultID, pkg.sequence, reqPackage);
			}
			break;
		case 15: //增量离线消息
			// A failed reply here reaches no callback; a body that fails to decode becomes an
			// empty list.
			if(pkg.resultID == 0)
			{
			LogUtil.d(LOG_TAG, "_PKGID_SYNC_READ" + pkg.resultID);
			TBodySyncReadAck sc = (TBodySyncReadAck)WupTools.decode(TBodySyncReadAck.class, pkg.pkgBody);
			for (int index = 0; index < dispatchers.size(); index++) {

				ChatCallback callback = (ChatCallback) dispatchers
						.get(index);
				if (callback == null || callback == null) {
					continue;
				}
				if(sc!=null){
				callback.onArrayAck(pkg.resultID, sc.notReadList, pkg.sequence, reqPackage);
				}else{
					callback.onArrayAck(pkg.resultID, new ArrayList(), pkg.sequence, reqPackage);

				}
			}
			}
			break;
		}
	}

	/**
	 * Reached through the handler's push-notice case, so it runs on the main thread.
	 */
	void showErrorDialog(String msg) {
		// Disconnects and stops the heartbeat before showing the dialog, so no further hello is
		// sent. The dialog has button style 1, and a click on cancel closes every float panel.
		SocketNetworkService.getInstance().disconnect();
		handler.removeMessages(MSG_HELLO);
		new PopUpDialog$Builder(PluginConstants.appContext).setMessage(msg)
				.setButtonStyle(1)
				.setNegativeListener(new FloatPanelCloseListener(this))
				.build().show();
	}

	/**
	 * 发送包
	 * 
	 * @param packet
	 *            包体
	 * @return 序列号
	 */
	public int sendPackage(ChatPacket packet, FileListener netListener) {
		// Stored before the send, so that even an immediate reply or error can find its request.
		pendingPackages.put(packet.getSequence(), packet);
		SocketNetworkService.getInstance().sendDataWithCallback(packet.toBytes(),
				packet.getSequence(), netListener);
		// buildPackage is called here only to log the package id.
		LogUtil.d(LOG_TAG, "sendPackage  " + packet.buildPackage().pkgId);

		return packet.getSequence();
	}

	/**
	 * 发送包
	 * 
	 * @param packet
	 *            包体
	 * @return 序列号
	 */
	public int sendPackage(ChatPacket packet) {
		// Passes this manager as the FileListener, which lets its onSequenceRegistered add the
		// sequence to sentSequences.
		return sendPackage(packet, this);
	}

	public int sendPackageWithoutListener(ChatPacket packet) {
		// No FileListener is passed; the packet is still recorded in pendingPackages.
		return sendPackage(packet, null);
	}

	/**
	 * 添加消息分发监听器
	 */
	public void addDispatcher(ChatCallback dispatcher) {
		if (dispatcher != null) {
			dispatchers.add(dispatcher);
		}
	}

	/**
	 * Set by the connection callbacks and read by isConnected.
	 */
	private boolean connected = false;

	@Override
	public void onNetworkConnected(NetworkConnection conection) {
		this.connected = true;
		// Dropping the earlier requests means a reply arriving now matches only packets sent on
		// this connection.
		pendingPackages.clear();

		LogUtil.d(LOG_TAG, "connect first onNetworkConnected");
		// The first hello goes out after one full interval; the handler re-posts every later one.
		handler.sendEmptyMessageDelayed(MSG_HELLO, helloInterval);
		LogUtil.d(LOG_TAG, "onPackageReveiver xxx _PKGID_HELLO onNetworkConnected first start ");
		ChatDataManager.getInstance(PluginConstants.appContext).onNetConnected();
	}

	@Override
	public void onNetworkDisconnected(NetworkConnection connection) {
		LogUtil.d(LOG_TAG, "onNetworkDisconnected");
		// The heartbeat keeps running here; only cancelHello or showErrorDialog removes it.
		this.connected = false;
	}

	@Override
	public void onNetworkError(NetworkConnection connection, Exception e,
			int sequence) {
		// Every error first gives each callback the failed request, which is null if it is not
		// pending, and only then removes it.
		for (int i = 0; i < dispatchers.size(); i++) {
			ChatCallback callback = (ChatCallback) dispatchers.get(i);
			if (callback == null || callback == null) {
				continue;
			}
			callback.onSimpleAck(sequence,
					(ChatPacket) pendingPackages.get(sequence));
		}
		pendingPackages.remove(sequence);
		LogUtil.d(LOG_TAG, "onNetworkError seq = " + sequence);

		// A negative sequence fails every registered but unanswered sequence at once.
		if (sequence < 0) {

			synchronized (lock) {

				for (int index = 0; index < dispatchers.size(); index++) {
					ChatCallback callback = (ChatCallback) dispatchers
							.get(index);
					if (callback == null || callback == null) {
						continue;
					}
					// Each callback gets its own copy, so draining the list below does not change
					// what it received.
					callback.onError(new ArrayList(sentSequences));
				}


				// Each drained sequence is also removed from pendingPackages, so a late reply for
				// it gets a null request.
				while (sentSequences.size() > 0) {
					int temp = ((Integer) sentSequences.remove(0)).intValue();
					pendingPackages.remove(temp);
				}
			}
		}
	}

	public void registerListeners() {
		// Connection and package events reach this object only through the listeners set here.
		SocketNetworkService.getInstance().setConnectionListener((ConnectionListener) this);
		SocketNetworkService.getInstance().setPackageListener((PackageListener) this);
	}
	/**
	 * Of the FileListener callbacks only onSequenceRegistered does any work; this and the others
	 * are empty.
	 */
	@Override
	public void onPackageStart(int sequence) {
	}

	@Override
	public void onPackageProgress(long currentSize, long totalSize, int sequence) {

	}

	@Override
	public void onSequenceRegistered(int sequence) {
		// Same lock as the reply and error paths that remove entries.
		synchronized (lock) {
			this.sentSequences.add(sequence);
		}
	}

	@Override
	public void onPackageDone(int error, int sequence) {
	}

	public boolean isConnected() {
		return connected;
	}

	public void cancelHello() {
		// Because the handler re-posts before sending, removing the queued message stops the
		// heartbeat until the next onNetworkConnected.
		handler.removeMessages(MSG_HELLO);
		LogUtil.d(LOG_TAG, "onPackageReveiver xxx _PKGID_HELLO remove hello ");
	}

	/**
	 * 清除所有消息分发监听器
	 */
	public void clearDispatchers() {
		// After this, replies still update pending state but reach no callback.
		dispatchers.clear();
	}
}
