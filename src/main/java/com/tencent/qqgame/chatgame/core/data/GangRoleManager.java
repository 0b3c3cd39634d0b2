/*
 * Keeps each gang's role list in GangRoleCache.roleLists, keyed by gang id, with
 * GroupRoleListCache rows as the persisted copy. requestGroupRoles sends the request with a
 * GangRoleHandler on the NUI looper. That handler builds the list through buildRoleList, stores
 * and saves it, then notifies observers. getRoles reads the in-memory map first and falls back to
 * the stored row. The other static helpers read or edit the in-memory lists in place, swallow
 * exceptions and give null when the gang is not loaded.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TBodyGetGroupRoleListRsp;
import BelbeRa.TRoleInfo;
import BelbeRa.TRoleMember;

import android.content.Context;
import android.os.Handler;

import com.tencent.component.db.EntityManager;
import com.tencent.component.utils.thread.HandlerUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.request.GetGroupRoleListRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupRoleListCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class GangRoleManager extends ObserverRegistry {
	
	Handler handler ;
	/**
	 * Saves GroupRoleListCache rows; GangRoleHandler uses it after each reply.
	 */
	EntityManager entityManager;
	
	public GangRoleManager(Context context){
		handler = new GangRoleHandler(this, HandlerUtils.getNUILooper());
		entityManager = ChatEntityManagerFactory.getInstance(context).
			getEntityManager(GroupRoleListCache.class, "");
	}
	
	public void requestGroupRoles(long gangId) {
		GetGroupRoleListRequest request = new GetGroupRoleListRequest(handler,
				1, gangId);
		ProtocolSender.send2(request);
	}

	/**
	 * Returns a shallow copy, so callers can reorder it without touching the map, though the
	 * GangRole objects are shared. For a gang with no entry, new ArrayList is given null and
	 * throws; the exception is caught and null is returned.
	 */
	public static ArrayList getCachedRoles(long gangId){
		ArrayList list = null;
		try {
			final GangRoleCache cache = GangRoleCache.getInstance();
			final Collection ptr = (Collection) cache.roleLists.get(gangId);
			list = new ArrayList<GangRole>(ptr);
		} catch (Exception e) {
		}
		return list;
	}
	
	public static ArrayList getRoles(Context context,long gangId){
		ArrayList list = null;
		
		list = getCachedRoles(gangId);
		
		if(list!=null){
			return list;
		}
		
		try {
			EntityManager em = ChatEntityManagerFactory.getInstance(context).
			getEntityManager(GroupRoleListCache.class, "");
			// With no row for gangId, cache is null and the exception is caught, so null comes
			// back and nothing is cached.
			final GroupRoleListCache cache = (GroupRoleListCache) em.findById(gangId);
			list=buildRoleList(cache.response);
			if(list!=null){
				GangRoleCache.getInstance().roleLists.put(gangId, list);
			}
			return list;
		} catch (Exception e) {
		}
		return list;
	}
	
	/**
	 * uinfo is read outside any try, so it must not be null.
	 */
	public static GangRole findRoleByUserInfo(long gangId,GangUserInfo uinfo){
		return GangRoleManager.findRoleByUin(gangId, uinfo.uin);
	}
	
	public static GangRole findRoleByUin(long gangId,long uin){
		try {
			final GangRoleCache cache = GangRoleCache.getInstance();
			final ArrayList<GangRole> list = (ArrayList<GangRole>) cache.roleLists.get(gangId);
			// Returns the first role whose member list holds uin; roles with a null or empty
			// member list are skipped.
			for(GangRole role:list){
				if(role.memberList==null||role.memberList.isEmpty())continue;
				for(TRoleMember mb:role.memberList){
					if(uin==mb.memberUid){
						return role;
					}
				}
			}
		} catch (Exception e) {}
		return null;
	}
	
	public static GangRole removeRoleMember(long gangId,long roleId,long uin){
		try {
			final GangRoleCache cache = GangRoleCache.getInstance();
			final ArrayList<GangRole> ptr = (ArrayList<GangRole>) cache.roleLists.get(gangId);
			for(GangRole role:ptr){
				if(role.roleId!=roleId)continue;
				if(role.memberList==null)continue;
				for(TRoleMember mb:role.memberList){
					if(mb.memberUid==uin){
						// Removing inside the for-each works here only because the method returns
						// right after.
						role.memberList.remove(mb);
						return role;
					}
				}
			}
		} catch (Exception e) {
		}
		return null;
	}
	
	public static GangRole addRoleMember(long gangId,long roleId,long uin,long role){
		try {
			final GangRoleCache cache = GangRoleCache.getInstance();
			final ArrayList<GangRole> ptr = (ArrayList<GangRole>) cache.roleLists.get(gangId);
			GangRole g = null;
			boolean bfound = false;
			
			// Adds uin to the target role without checking for an existing entry, and removes it
			// from the first other role that lists it. Example with A as target and B holding uin:
			// if A comes first, A gains the member, B loses it and A is returned. If B comes
			// first, B loses it, bfound is set, and the loop breaks once A is extended. With no
			// role matching roleId the result is null, though the removal may still happen.
			for(GangRole r : ptr){
				if(roleId==r.roleId){
					if(r.memberList==null){
						r.memberList=new ArrayList<TRoleMember>();
					}
					r.memberList.add(new TRoleMember(uin, role, 0));
					
					g=r;
					if(bfound){
						break;
					}
				}else if(!bfound&&r.memberList!=null){
					// drop the user from every other role it was listed under
					Iterator iterator = r.memberList.iterator();
					while(iterator.hasNext()){
						if(((TRoleMember) iterator.next()).memberUid==uin){
							iterator.remove();
							bfound=true;
							if(g!=null){
								return g;
							}
						}
					}
				}
			}
			return g;
		} catch (Exception e) {
		}
		return null;
	}
	
	static ArrayList buildRoleList(TBodyGetGroupRoleListRsp response){
		
		ArrayList list = new ArrayList();
		
		ArrayList<TRoleInfo> groupRoleInfoList = response.groupRoleInfoList;
		Map roleMemberList = response.roleMemberList;
		
		// Keeps the order of groupRoleInfoList. Members come from roleMemberList by roleId; when
		// that map is null or empty, each role keeps the memberList GangRole set up. A null
		// response throws to the caller.
		for(TRoleInfo roleInfo:groupRoleInfoList){
			GangRole gangRole = new GangRole(roleInfo);
			list.add(gangRole);
			
			if(roleMemberList!=null&&roleMemberList.isEmpty()==false){
				gangRole.memberList=(ArrayList)roleMemberList.get(roleInfo.roleId);
			}
		}
		
		return list;
	}
}
