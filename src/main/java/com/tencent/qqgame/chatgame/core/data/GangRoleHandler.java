/*
 * Runs on the NUI looper for role list replies: it builds the role list from the response, caches
 * it in GangRoleCache under the row id, saves the row and then notifies observers under
 * KickObserver.TAG.
 */
package com.tencent.qqgame.chatgame.core.data;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.qqgame.chatgame.core.data.callback.KickObserver;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupRoleListCache;

class GangRoleHandler extends Handler {
	
	final GangRoleManager owner;

	GangRoleHandler(GangRoleManager gangroleManager, Looper mainNUILooper) {
		super(mainNUILooper);
		owner = gangroleManager;
	}
	
	@Override
	public void handleMessage (Message msg) {
		// Any exception here is swallowed, for example when msg.obj is not a GroupRoleListCache.
		// Observers are still notified below with msg.obj as it is, and its roles may be unset.
		try {
			final GroupRoleListCache cache = (GroupRoleListCache) msg.obj;
			if(cache.response!=null){
				cache.roles=GangRoleManager.buildRoleList(cache.response);
				final GroupRoleListCache obj = (GroupRoleListCache) msg.obj;
				if(obj.roles!=null){
					GangRoleCache.getInstance().roleLists.put(obj.rowId, obj.roles);
				}
				owner.entityManager.saveOrUpdate(obj);
			}
		} catch (Exception e) {
		}
		owner.dispatch(KickObserver.TAG, msg.obj);
	}
}
