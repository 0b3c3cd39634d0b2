/*
 * Shows a group's core members, grouped by role name, in a float panel whose pull-to-refresh is
 * turned off. The constructor first fills roleParams (member uid to role data) from the members
 * passed in. It then shows their count, loads them in the background, and asks ChatDataManager for
 * the member lists of every role id except 5. Finally it registers two listeners. Replies arrive
 * through updateMembers, which rebuilds roleParams and the user list, while removeMember drops one
 * uid and reloads the rest. buildIndexers reads roleParams to copy role data onto each row, and
 * onDestroy removes the listeners.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TGroupUserInfo;

import android.content.Context;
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
import com.tencent.qqgame.chatgame.ui.friend.model.ContactItem;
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

public class GroupCoreMemberListView extends BaseFloatPanel implements GroupInfoProvider {
	static final String TAG = GroupCoreMemberListView.class.getSimpleName();
	private QQGamePullToRefreshListView listView = null;
	
	GangMemberAdapter adapter = null;
	/**
	 * Member uid to GroupMemberRoleParam; rebuilt by buildUserList, shrunk by removeMember and
	 * read by buildIndexers.
	 */
	private HashMap roleParams = new HashMap();
	/**
	 * Role id to role name, filled by loadMemberUids for every role of the group.
	 */
	private HashMap roleNames = new HashMap();
	
	long groupId;
	
	/**
	 * Shown after the slash in the title as the member limit.
	 */
	private int maxCount;
	private BaseMessageHandler memberChangeListener;
	private BaseDataObserver roleChangeListener;
	
	/**
	 * Views and adapter are set up before any data is loaded; selfId goes to the adapter and to
	 * both click listeners.
	 */
	public GroupCoreMemberListView(Context context, long groupId, 
			ArrayList<GroupMemberRoleParam> members, int memberMaxCount, long selfId) {
		super(context);
		this.groupId = groupId;
		this.maxCount = memberMaxCount;
		initView(selfId);
		setupData(context, members);
	}

	private void initView(long selfId){
		setBackButtonMode(2);
		setContentView(R.layout.chatplug_gang_core_member_list);

		this.listView = ((QQGamePullToRefreshListView)findViewById(R.id.gang_member_core_list_view));
		// The pull gesture is off, so the list changes only when data or member events arrive.
		this.listView.setMode(PullToRefreshBase.Mode.DISABLED);
		this.adapter = new GangMemberAdapter(getContext(), selfId, true);
		((ListView)(this.listView.getRefreshableView())).setAdapter(this.adapter);
		((ListView)(this.listView.getRefreshableView())).setOnItemLongClickListener(new CoreMemberLongClickListener(this,selfId));
		((ListView)(this.listView.getRefreshableView())).setOnItemClickListener(new CoreMemberItemClickListener(this,selfId));
	}

	private void setupData(Context context, ArrayList<GroupMemberRoleParam> members){
		if (members != null) {
			// Only cleared when a list is given; a null list leaves roleParams empty, as it is on
			// construction.
			this.roleParams.clear();
			for (GroupMemberRoleParam p : members) {
				this.roleParams.put(Long.valueOf(p.uid), p);
			}
		}

		memberChangeListener = new CoreMemberRoleListHandler(this);
		roleChangeListener = new CoreMemberDataObserver(this);
		
		// Copies the uids so the load task and the title work from one fixed set.
		ArrayList<Long> loadingUids = new ArrayList<Long>(this.roleParams.keySet());
		
		updateTitle(loadingUids == null ? 0 : loadingUids.size());
		CoreMemberLoadTask mTask = new CoreMemberLoadTask(this, loadingUids);
		AsyncTaskRunner.execute(mTask);

		// The argument holds role ids, not user ids: every role of the group except id 5.
		ChatDataManager.getInstance(context).requestCoreRoleMemberList(
				loadMemberUids(), this.groupId);

		// Both listeners go to the app-context instance, the same one onDestroy unregisters them
		// from.
		ChatDataManager.getInstance(PluginConstants.appContext).registerListener(
				this.memberChangeListener);
		ChatDataManager.getInstance(PluginConstants.appContext).registerListener(
				this.roleChangeListener);
	}

	private void updateTitle(int memberCount){
		String title = getContext().getString(R.string.chatplug_group_core_member_manager);
		// For example, 3 members with maxCount 20 give the title string, two spaces, then 3/20; a
		// count of 0 shows the bare title.
		setTitle(memberCount>0?( title +"  " + memberCount + "/" + maxCount):title);
	}

	/**
	 * A null or empty map makes buildUserList return null, so the title falls back to the bare
	 * string.
	 */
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
			// With no role names for the group, roleParams is kept as it was and an empty list is
			// returned.
			if ((roleNames != null) && (!roleNames.isEmpty())){
				// Old entries are dropped so only users in this reply carry role data.
				this.roleParams.clear();
				Iterator iter = users.entrySet().iterator();
				while (iter.hasNext()) {
					Map.Entry<Integer, ArrayList<TGroupUserInfo>> entry = (java.util.Map.Entry<Integer, ArrayList<TGroupUserInfo>>) iter.next();
					Integer roleId = entry.getKey();
					ArrayList<TGroupUserInfo> roleUserlist = entry.getValue();
		
					if ((roleUserlist != null) && (roleUserlist.size() > 0)){
						Iterator roleUserIter = roleUserlist.iterator();
						// tmpIndex restarts at 0 for each role and counts down, so one role's
						// users get 0, -1, -2 and so on, in list order, as the fourth constructor
						// argument.
						for(int tmpIndex =0;roleUserIter.hasNext();) {
							TGroupUserInfo groupUser = (TGroupUserInfo)roleUserIter.next();
							GroupMemberRoleParam roleParam = new GroupMemberRoleParam(groupUser.uid, roleId.intValue(),
										(String)roleNames.get(roleId), tmpIndex--, 0L);
							this.roleParams.put(groupUser.uid, roleParam);
							newList.add(new GangUserInfo(groupUser,this.groupId));
						}
					}
				}
			}
		}
		return newList;
	}
	//maps the id of each role of the group to its name
	private HashMap loadRoleNames(){
		// Returns null when GangRoleManager gives no list, which buildUserList treats the same as
		// no names.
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
	//collects the ids of all roles except role 5 and caches the role names
	private  ArrayList<Integer> loadMemberUids(){
		 ArrayList<Integer> uids = new ArrayList();
		 List<GangRole> list = GangRoleManager.getRoles(getContext(), this.groupId);
		 if(null != list){
			 if(roleNames == null){
				 roleNames = new HashMap();
			 }
			 for(GangRole role: list){
				 if(role.roleId != 5){
					 uids.add(Integer.valueOf(role.roleId));
				 }
				 // Names are cached for every role, id 5 included, although id 5 is left out of
				 // the returned ids.
				 this.roleNames.put(role.roleId, role.roleName);
			 }
		 }
		return uids;
    }

	/**
	 * Wraps each user in an indexer and copies role id, name, appointer and appoint time from the
	 * user's roleParams entry, looked up by uin. Users without an entry keep the indexer defaults,
	 * and a null list yields an empty list.
	 */
	List buildIndexers(List<GangUserInfo> users){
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
		}
		return indexers;
	}
	
	protected List groupByRole(List<GroupSimpleUersInfoIndexer> indexers){
		Map<String,ContactItem> map = new HashMap<String, ContactItem>();
		ContactItem item;
		for(GroupSimpleUersInfoIndexer indexer: indexers){
			// Null and empty role names share the section named "#".
			item =  map.get((indexer.roleName == null || indexer.roleName.equals("")) ? "#" : indexer.roleName);
			if(item == null){
				item = new ContactItem();
				if(indexer.roleName == null){
					item.setSectionName("#");
				}else{
					item.setSectionName(indexer.roleName.equals("")? "#": indexer.roleName);
				}
				map.put(item.getSectionName(), item);
			}
			item.getMembers().add(indexer);
		}
		List<ContactItem> itemList = new ArrayList<ContactItem>(map.values());
		// Sections are ordered with CoreMemberRoleIdComparator; members inside each section are
		// then ordered with CoreMemberAppointTimeComparator.
		Collections.sort(itemList, new CoreMemberRoleIdComparator(this));
		for(ContactItem i:itemList){
			Collections.sort(i.getMembers(), new CoreMemberAppointTimeComparator(this));
		}
		return itemList;
	}
	
	void showList(List<GangUserInfo> users){
		// The work is passed to CoreMemberSortTask on AsyncTaskRunner; this method does not touch
		// the adapter itself.
		AsyncTaskRunner.execute(new CoreMemberSortTask(this, users));
	}
	void removeMember(DelGroupRoleMemberResult o){
		// Ignores a null result, and does nothing when no members are tracked.
		if((o == null) || (this.roleParams == null) || (this.roleParams.size() <= 0)){
			return;
		}
		this.roleParams.remove(Long.valueOf(o.memberUid));
		ArrayList<Long> loadingUids = new ArrayList<Long>(this.roleParams.keySet());
		updateTitle(loadingUids == null ? 0 : loadingUids.size());
		// Rebuilds the list from the remaining uids through ChatDataManager rather than editing
		// the rows already shown.
		List<GangUserInfo> newList = ChatDataManager.getInstance(getContext()).getGangUsers(loadingUids, false);
		showList(newList);
	}
	@Override
	protected void onDestroy(){
		// Undoes both registrations made in setupData before the base teardown.
		ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(this.memberChangeListener);
		ChatDataManager.getInstance(PluginConstants.appContext).unregisterListener(this.roleChangeListener);
		super.onDestroy();
	}

	@Override
	public String getPanelId() {
		// Fixed id of this panel; getTitle returns the same string.
		return "2039";
	}

	@Override
	public String getTitle() {
		return getPanelId();
	}

	@Override
	public String getSubtitle() {
		// Returns the title field inherited from BaseFloatPanel.
		return this.title;
	}

}
