/*
 * Supplies small user profiles by uin in three steps: an in-memory map, then the database through
 * an EntityManager, then a network request. Profiles that are found or updated go into the map and
 * are also posted as a message to a worker handler on a dedicated background thread. Network
 * requests carry a main-looper handler, and each request's callback is stored per uin in
 * callbackMap. quit stops the background thread.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.tencent.component.db.EntityManager;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.http.GetChatterInfoRequest;
import com.tencent.qqgamemi.protocol.MsgHandle;

import java.util.HashMap;

public class SimpleUserInfoProvider {
	private final int cacheLimit = 1;
	EntityManager<SimpleUserInfo> entityManager =
		ChatEntityManagerFactory.getInstance(PluginConstants.appContext).getEntityManager(SimpleUserInfo.class,"");
	
	private HashMap<Long,SimpleUserInfo> userInfoCache = new HashMap<Long,SimpleUserInfo>(); 
	/**
	 * A uin present here means a request is already outstanding; requestUserInfo uses this to
	 * avoid sending the same uin twice.
	 */
	HashMap<Long,Handler.Callback> callbackMap = new HashMap<Long,Handler.Callback>(); 
	private Handler uiHandler;
	private HandlerThread handlerThread;
	private WorkerHandler workerHandler;
	
	public SimpleUserInfoProvider() {
		uiHandler = new UiHandler(this,Looper.getMainLooper());
		// The thread must be started before its looper is read on the next lines, or no worker
		// handler could be built.
		handlerThread = new HandlerThread("SimpleUserInfoProvider_thread");
		handlerThread.start();
		workerHandler = new WorkerHandler(this,handlerThread.getLooper());
	}
	
	public void quit(){		
		// HandlerThread.quit ends the looper without running messages still queued, so cache
		// messages posted just before quit may not be handled.
		handlerThread.quit();
	}

	public void requestUserInfo(long uin,Handler.Callback callback){
		// With a null callback nothing is stored, so repeated requests for that uin are each sent
		// again.
		if (!callbackMap.containsKey(uin)) {
			// The main-looper handler and the fixed sequence 1 are passed with every request.
			GetChatterInfoRequest request = new GetChatterInfoRequest(uiHandler, 1, uin);
			if (callback != null)
				callbackMap.put(uin, callback);
			MsgHandle.sendPluginProtocol(request);
		}
	}
	
	public SimpleUserInfo getUserInfo(long uin,Handler.Callback callback) {
		SimpleUserInfo userInfo = userInfoCache.get(uin);
		if(userInfo == null) {
			// A database hit is put back into memory so the next lookup skips the database.
			userInfo = entityManager.findById(uin);
			if(userInfo != null){
				this.cacheUserInfo(userInfo);			
			}
			// Runs on every memory miss, even when the database had the profile, so a stored
			// profile is still refreshed from the network.
			requestUserInfo(uin,callback);
		}
		return userInfo;
	}
	
	/**
	 * Changes the nickname of a known user, in memory and in the database.
	 */
	public void updateNickName(long uin, String nick) {
		SimpleUserInfo userInfo = userInfoCache.get(uin);
		if (userInfo == null) {
			userInfo = entityManager.findById(uin);
		}
		if (userInfo != null) {
			userInfo.nickName = nick;
			cacheUserInfo(userInfo);
		}
	}

	public void cacheUserInfo(SimpleUserInfo obj) {
		userInfoCache.put(obj.uin, obj);
		// Every cache write also posts a what-0 message carrying the profile to the worker thread;
		// the memory map is updated at once on the caller's thread.
		Message message = Message.obtain();
		message.what = 0;
		message.obj = obj;
		this.workerHandler.sendMessage(message);
	}
}
