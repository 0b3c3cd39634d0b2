/*
 * Lists the group members who hold role id 5 (marked as muted in this file's comments) in a float
 * panel whose pull-to-refresh is off. Startup follows the same path as the core member list:
 * members seed roleParams, a background task loads them, and ChatDataManager is asked for role 5's
 * member list. On top of that, a DataSetObserver is attached to the adapter. updateMembers keeps
 * only role 5 users, and buildIndexers sorts rows by ForbidTalkAppointTimeComparator instead of
 * grouping them by role. onDestroy undoes the adapter and manager registrations.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupUserInfo;

import android.content.Context;
import android.database.DataSetObserver;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.GangRoleManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GroupMemberRoleParam;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.BaseMessageHandler;
import com.tencent.qqgame.chatgame.core.request.DelGroupRoleMemberResult;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.cache.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupForbidTalkMemberListView extends BaseFloatPanel implements GroupInfoProvider {
	static final String TAG = GroupForbidTalkMemberListView.class.getSimpleName();
	QQGamePullToRefreshListView listView = null;
	
	GangForbidMemberAdapter adapter = null;
	private HashMap roleParams = new HashMap();
	private HashMap roleNames = new HashMap();
	/**
	 * Attached to the adapter in setupData and detached in onDestroy.
	 */
	private DataSetObserver dataSetObserver = new ForbidTalkEmptyStateObserver(this);
	
	long groupId;
	
	private BaseMessageHandler memberChangeListener;
	private BaseDataObserver roleChangeListener;
	
	public GroupForbidTalkMemberListView(Context context, long groupId, 
			ArrayList<GroupMemberRoleParam> members, long selfId) {
		super(context);
		this.groupId = groupId;
		// Must run after initView, because setupData registers dataSetObserver on the adapter that
		// initView creates.
		initView(selfId);
		setupData(context, members);
	}

	private void initView(long selfId){
		setBackButtonMode(2);
		setContentView(R.layout.chatplug_gang_forbidtalk_member_list);

		this.listView = ((QQGamePullToRefreshListView)findViewById(R.id.gang_member_forbidtalk_list_view));
		this.listView.setMode(PullToRefreshBase.Mode.DISABLED);
		this.adapter = new GangForbidMemberAdapter(getContext(), null, selfId);
		((ListView)(this.listView.getRefreshableView())).setAdapter(this.adapter);
		
		((ListView)(this.listView.getRefreshableView())).setOnItemLongClickListener(new ForbidTalkLongClickListener(this,selfId));
		((ListView)(this.listView.getRefreshableView())).setOnItemClickListener(new ForbidTalkItemClickListener(this,selfId));
	}
	
	private void setupData(Context context, ArrayList<GroupMemberRoleParam> members){
		// roleParams is not cleared first here; on construction it is empty anyway.
		if (members != null) {
			for (GroupMemberRoleParam p : members) {
				this.roleParams.put(Long.valueOf(p.uid), p);
			}
		}

		memberChangeListener = new ForbidTalkRoleListHandler(this);
		roleChangeListener = new ForbidTalkDataObserver(this);
		
		ArrayList<Long> loadingUids = new ArrayList<Long>(this.roleParams.keySet());
		
		updateTitle(loadingUids == null ? 0 : loadingUids.size());
		ForbidTalkLoadTask mTask = new ForbidTalkLoadTask(this, loadingUids);
		AsyncTaskRunner.execute(mTask);

		// Requests only role id 5, the one id loadMemberUids returns, once for each role entry
		// with that id.
		ChatDataManager.getInstance(context).requestForbidTalkRoleMemberList(
				loadMemberUids(), this.groupId);
		
		// Registered only after the adapter exists and after the first load task has been queued.
		adapter.registerDataSetObserver(dataSetObserver);

		ChatDataManager.getInstance(PluginConstants.appContext).registerListener(
				this.memberChangeListener);
		ChatDataManager.getInstance(PluginConstants.appContext).registerListener(
				this.roleChangeListener);
	}

	void updateMembers(Map<Integer, ArrayList<TGroupUserInfo>> users){
		ArrayList<GangUserInfo> newList = buildUserList(users);
		showList(newList);
		updateTitle(newList == null ? 0 : newList.size());
	}
	
	private ArrayList<GangUserInfo> buildUserList(Map<Integer, ArrayList<TGroupUserInfo>> users){
		ArrayList<GangUserInfo> newList = null;
		if(users != null && users.size() > 0){
			newList = new ArrayList();
	
			HashMap roleNames = loadRoleNames();
			if ((roleNames != null) && (!roleNames.isEmpty())){
				// Cleared before filtering, so users of other roles in the reply lose any entry
				// they had.
				this.roleParams.clear();
				Iterator iter = users.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<Integer, ArrayList<TGroupUserInfo>> entry = (java.util.Map.Entry<Integer, ArrayList<TGroupUserInfo>>) iter.next();
					Integer roleId = entry.getKey();
					ArrayList<TGroupUserInfo> roleUserlist = entry.getValue();
		
					if ((roleUserlist != null) && (roleUserlist.size() > 0)){
						Iterator roleUserIter = roleUserlist.iterator();
						// Within role 5, tmpIndex gives 0, -1, -2 and so on in list order as the
						// fourth constructor argument.
						for(int tmpIndex =0;roleUserIter.hasNext();) {
							TGroupUserInfo groupUser = (TGroupUserInfo)roleUserIter.next();
							//只显示禁言角色
							if(roleId.intValue() == 5){
								// Users under any other role id are skipped, both in roleParams
								// and in the returned list.
								GroupMemberRoleParam roleParam = new GroupMemberRoleParam(groupUser.uid, roleId.intValue(),
										(String)roleNames.get(roleId), tmpIndex--, 0L);
								this.roleParams.put(groupUser.uid, roleParam);
								newList.add(new GangUserInfo(groupUser,this.groupId));
							}
						}
					}
				}
			}
		}
		return newList;
	}
	//maps the id of each role of the group to its name
	private  HashMap loadRoleNames(){
		// Returns null when GangRoleManager has no roles, and buildUserList then returns an empty
		// list.
		List<GangRole> list = GangRoleManager.getRoles(getContext(), this.groupId);
		HashMap roleMap = null;
		if(null != list){
			roleMap = new HashMap();
			for(GangRole role:list){
				roleMap.put(role.roleId, role.roleName);
			}
		}
		return roleMap;
	}
	
	/**
	 * Returns the role ids to request (only 5) and caches the name of every role in the roleNames
	 * field.
	 */
	private  ArrayList<Integer> loadMemberUids(){
		 ArrayList<Integer> uids = new ArrayList();
		 List<GangRole> list = GangRoleManager.getRoles(getContext(), this.groupId);
		 if(null != list){
			 if(roleNames == null){
				 roleNames = new HashMap();
			 }
			 for(GangRole role: list){
				 if(role.roleId == 5){
					 //禁言
					 uids.add(Integer.valueOf(role.roleId));
				 }
				 this.roleNames.put(role.roleId, role.roleName);
			 }
		 }
		return uids;
    }

	private void updateTitle(int memberCount){
		String title = getContext().getString(R.string.chatplug_group_forbidtalk_member_manager);
		// For example, 4 muted members give the title string, two spaces, then 4; unlike the core
		// list, no maximum is shown, and 0 shows the bare title.
		setTitle(memberCount>0?( title +"  " + memberCount):title);
	}
	List buildIndexers(List<GangUserInfo> users){
		//builds index to sort the list 
		ArrayList indexers = new ArrayList();
		if(null != users){
			for(GangUserInfo u: users){
				GroupSimpleUersInfoIndexer indexer = new GroupSimpleUersInfoIndexer(u, getContext());
				GroupMemberRoleParam param = (GroupMemberRoleParam)this.roleParams.get(u.uin);
				if(param != null){
					indexer.roleId = param.roleId;
					indexer.roleName = param.roleName;
					indexer.appointerUid = param.appointerUid;
					indexer.appointTime = param.appointTime;
				}
				indexers.add(indexer);
			}
			// Sorting is done here on the flat list; this panel has no per-role sections.
			Collections.sort(indexers, new ForbidTalkAppointTimeComparator(this));
		}
		return indexers;
	}
	
	void showList(List<GangUserInfo> users){
		AsyncTaskRunner.execute(new ForbidTalkSortTask(this, users));
	}
	void removeMember(DelGroupRoleMemberResult o){
		// Returns early on a null result or when no muted members are tracked.
		if((o == null) || (this.roleParams == null) || (this.roleParams.size() <= 0)){
			return;
		}
		this.roleParams.remove(Long.valueOf(o.memberUid));
		ArrayList<Long> loadingUids = new ArrayList<Long>(this.roleParams.keySet());
		updateTitle(loadingUids == null ? 0 : loadingUids.size());
		// The remaining uids are reloaded through ChatDataManager and handed to ForbidTalkSortTask
		// via showList.
		List<GangUserInfo> newList = ChatDataManager.getInstance(getContext()).getGangUsers(loadingUids, false);
		showList(newList);
	}
	@Override
	protected void onDestroy(){
		// Detaches the adapter observer added in setupData before dropping the two data listeners.
		adapter.unregisterDataSetObserver(dataSetObserver);
		ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(this.memberChangeListener);
		ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(this.roleChangeListener);
		super.onDestroy();
	}

	@Override
	public String getPanelId() {
		// Fixed id of this panel; getTitle returns the same string.
		return "2040";
	}

	@Override
	public String getTitle() {
		return getPanelId();
	}

	@Override
	public String getSubtitle() {
		return this.title;
	}

}
