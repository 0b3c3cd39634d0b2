/*
 * Keeps the current user's group data in memory and in local database tables: group records, the
 * created and joined group lists, member lists, chart caches and member snapshots. Server calls go
 * through ProtocolSender with this object's handler and a fixed what code, so replies come back on
 * the work looper that handler runs on. Local edits go through updateGroup, which writes the
 * table, then the id map, then copies key fields into matching created or joined entries and posts
 * list notifications to the main thread. Observers registered with addListener receive
 * refreshGroup's dispatches, and per-user int settings live in a preferences file named from the
 * current uin.
 */
package com.tencent.qqgame.chatgame.core.data;

import BelbeRa.TBodyGetGroupMemberGameChartReq;
import BelbeRa.TBodyGetGroupMemberGameChartRsp;
import BelbeRa.TGroupUserInfo;
import BelbeRa.TGroupUserInfo4Chart;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;
import com.tencent.qqgame.chatgame.core.data.bean.CreatedGroupList;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.core.data.bean.GangMemberSnapshot;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GroupGameChart;
import com.tencent.qqgame.chatgame.core.data.bean.GroupNewMemberList;
import com.tencent.qqgame.chatgame.core.data.bean.GroupRankRecord;
import com.tencent.qqgame.chatgame.core.data.bean.InstalledPackage;
import com.tencent.qqgame.chatgame.core.data.bean.JoinedGroupList;
import com.tencent.qqgame.chatgame.core.data.bean.RecommendGroupDimension;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.core.data.callback.ObserverRegistry;
import com.tencent.qqgame.chatgame.core.request.AddGroupRoleMemberResult;
import com.tencent.qqgame.chatgame.core.request.CheckGameRequest;
import com.tencent.qqgame.chatgame.core.request.DelGroupMemberReq;
import com.tencent.qqgame.chatgame.core.request.DelGroupRoleMemberResult;
import com.tencent.qqgame.chatgame.core.request.GetGroupMemberGameChartRequest;
import com.tencent.qqgame.chatgame.core.request.GetGroupMemberListRequest;
import com.tencent.qqgame.chatgame.core.request.GetGroupNewMemberListRequest;
import com.tencent.qqgame.chatgame.core.request.GetGroupRequest;
import com.tencent.qqgame.chatgame.core.request.GetMyGroupChartInfoReq;
import com.tencent.qqgame.chatgame.core.request.GetMyGroupListRequest;
import com.tencent.qqgame.chatgame.core.request.GetNoteGroupUserNickNameRequest;
import com.tencent.qqgame.chatgame.core.request.GetOneGroupAllGiftRequest;
import com.tencent.qqgame.chatgame.core.request.GetRecommendGroupDimensionRequest;
import com.tencent.qqgame.chatgame.core.request.GroupMemberChartListRequest;
import com.tencent.qqgame.chatgame.core.request.GroupRoleMemberReq;
import com.tencent.qqgame.chatgame.core.request.GroupRoleMemberResult;
import com.tencent.qqgame.chatgame.core.request.GroupSignInRequest;
import com.tencent.qqgame.chatgame.core.request.InviteToGroupRequest;
import com.tencent.qqgame.chatgame.core.request.JoinGroupRequest;
import com.tencent.qqgame.chatgame.core.request.ModifyGroupRequest;
import com.tencent.qqgame.chatgame.core.request.NoteGroupNickNameRequest;
import com.tencent.qqgame.chatgame.core.request.ProtocolSender;
import com.tencent.qqgame.chatgame.core.request.QuitGroupRequest;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;
import com.tencent.qqgame.chatgame.utils.PreferenceUtil;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implementing DataRefreshable gives callers the clearCache entry point at the end of the class.
 */
public class GangGroupDataManager implements DataRefreshable
{
  /**
   * The MSG_ values are the what codes tied to requests; the send methods pass the matching
   * literal numbers, for example sendJoinGroup passes 6, which equals MSG_JOIN_GROUP.
   */
  private static final int MSG_JOIN_GROUP = 6;
  private static final int MSG_QUIT_GROUP = 7;
  private static final int MSG_GET_MY_GROUP_CHART_INFO = 8;
  private static final int MSG_GROUP_MEMBER_CHART_LIST = 9;
  private static final int MSG_GET_GROUP_MEMBER_GAME_CHART = 10;
  private static final int MSG_CHECK_GAME = 11;
  private static final int MSG_GROUP_MEMBER_LIST = 12;
  private static final int MSG_ADD_GROUP_ROLE_MEMBER = 13;
  private static final int MSG_CHART_RESULT = 14;
  private static final int MSG_DEL_GROUP_ROLE_MEMBER = 15;
  private static final int MSG_UNMUTE_GROUP_MEMBER = 16;
  private static final int MSG_MUTE_GROUP_MEMBER = 17;
  private static final int MSG_GET_GROUP_NEW_MEMBER_LIST = 18;
  private static final int MSG_GET_ONE_GROUP_ALL_GIFT = 19;
  private static final int MSG_GET_RECOMMEND_GROUP_DIMENSION = 20;
  private static final int MSG_GROUP_SIGN_IN = 21;
  public static final String DEFAULT_ID = "0";
  /**
   * The settings methods build the preferences file name from this literal plus
   * PluginConstants.getUin(), so each uin gets its own file.
   */
  private static final String CACHE_NAME_MESSAGE = "cache_name_message";
  private static final int MSG_GET_GANG_GROUP = 1;
  private static final int MSG_GET_GANG_GROUPS = 2;
  private static final int MSG_UPLOAD_GROUP_FACE_PIC = 3;
  private static final int MSG_UPLOAD_GROUP_COVER_PIC = 4;
  private static final int MSG_DEL_GROUP_MEMBER = 5;
  static final String TAG = GangGroupDataManager.class.getSimpleName();
  /**
   * Main group cache. The constructor fills it from groupDb and updateGroup writes to it;
   * getGroupById reads it and getGroupMode scans it.
   */
  HashMap<Long, GangGroup> groupsById = new HashMap<Long, GangGroup>();
  /**
   * Raw list of GangGroup entries for groups the user created. It is reloaded lazily from the row
   * keyed by the current uin, and after such a reload it is the very list held by that row object.
   */
  List createdGroups = new ArrayList();
  /**
   * Joined-group counterpart of createdGroups, with the same lazy reload and persistence through
   * joinedDb.
   */
  List joinedGroups = new ArrayList();
  String pendingKey = "";
  /**
   * Set only through setMemberList, which stores the caller's list reference as given.
   */
  List memberList = null;
  /**
   * Separate from groupsById: only getCachedGroup and putGroup touch this map, and updateGroup
   * never writes to it, so the two maps can hold different objects for the same id.
   */
  HashMap<Long, GangGroup> groupMap = new HashMap<Long, GangGroup>();
  /**
   * Holds the TagObserver instances added by addListener; refreshGroup dispatches through it on
   * the calling thread.
   */
  final ObserverRegistry groupDispatcher = new ObserverRegistry();
  /**
   * Holds GroupGameChart entries that findChartCache searches linearly.
   */
  ArrayList chartList = new ArrayList();
  /**
   * Keyed by group id; getCachedGroupMembers returns the members list of the snapshot stored here.
   */
  LongSparseArray<GangMemberSnapshot> memberSnapshots = new LongSparseArray<GangMemberSnapshot>();
  DataListener listener = null;
  /**
   * Runs on the work looper, so request replies and every task posted through it (uploads,
   * scheduled adds and removals) mutate state off the main thread, while notifications are sent
   * back with ThreadUtils.postToMain.
   */
  Handler handler = new GroupMessageHandler(this, ThreadUtils.getWorkLooper());
  /**
   * Each EntityManager serves a single bean class: groups, game info, rank records, created lists,
   * joined lists, installed packages, member lists and dimensions.
   */
  private final EntityManager groupDb;
  EntityManager infoDb;
  EntityManager rankRecordDb;
  private EntityManager createdDb;
  private EntityManager joinedDb;
  EntityManager packageDb;
  private EntityManager memberListDb;
  EntityManager dimensionDb;

  /**
   * Field initializers, including the handler, run before this body. loadGroupsFromDb has to come
   * after groupDb is assigned, because it reads that table.
   */
  public GangGroupDataManager(Context paramContext, DataListener paramDataUpdateListener)
  {
    this.groupDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(GangGroup.class, "");
    this.infoDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(CheckGameInfo.class, "");
    this.rankRecordDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(GroupRankRecord.class, "");
    this.createdDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(CreatedGroupList.class, "");
    this.joinedDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(JoinedGroupList.class, "");
    this.packageDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(InstalledPackage.class, "");
    this.memberListDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(GroupNewMemberList.class, "");
    this.dimensionDb = ChatEntityManagerFactory.getInstance(paramContext).getEntityManager(RecommendGroupDimension.class, "");
    this.listener = paramDataUpdateListener;
    loadGroupsFromDb();
  }

  /**
   * Returns the GangRole from GangRoleManager only for a successful GroupRoleMemberResult. The
   * delete type is checked before the add type, a successful result of neither type falls through
   * to null, and any exception thrown by the cast or the manager is swallowed and also gives null.
   */
  GangRole parseEvent(Object paramObject)
  {
    try
    {
      if (!(paramObject instanceof GroupRoleMemberResult) || !((GroupRoleMemberResult)paramObject).isSuccess())
        return null;
      if (paramObject instanceof DelGroupRoleMemberResult)
      {
        DelGroupRoleMemberResult localDelGroupRoleMemberResult = (DelGroupRoleMemberResult)paramObject;
        return GangRoleManager.removeRoleMember(localDelGroupRoleMemberResult.groupId, localDelGroupRoleMemberResult.roleType, localDelGroupRoleMemberResult.memberUid);
      }
      if (paramObject instanceof AddGroupRoleMemberResult)
      {
        AddGroupRoleMemberResult localAddGroupRoleMemberResult = (AddGroupRoleMemberResult)paramObject;
        return GangRoleManager.addRoleMember(localAddGroupRoleMemberResult.groupId, localAddGroupRoleMemberResult.roleType, localAddGroupRoleMemberResult.memberUid, localAddGroupRoleMemberResult.response.getTimestamp());
      }
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  /**
   * Dispatch does not happen on the calling thread; the message is wrapped in a
   * DispatchMessageTask and run on the main thread.
   */
  public void postMessage(Message paramMessage)
  {
    ThreadUtils.postToMain(new DispatchMessageTask(this, paramMessage));
  }

  // Returns the cached game info only while the installed packages still match the saved package list.
  public List getValidGames()
  {
    List localList = this.infoDb.findAll();
    try
    {
      List<PackageInfo> localInstalledPackages = PluginConstants.appContext.getPackageManager().getInstalledPackages(0);
      List localSavedPackages = this.packageDb.findAll();
      // If either package list is null, the check is skipped and the cached info is returned
      // unchanged.
      if ((localSavedPackages != null) && (localInstalledPackages != null))
      {
        // A count mismatch sets the result to null, so 3 installed against 4 saved packages gives
        // null.
        if (localSavedPackages.size() == localInstalledPackages.size())
        {
          // Every installed package must end with the name of some saved entry; a single installed
          // package without a match returns null at once.
          for (PackageInfo localPackageInfo : localInstalledPackages)
          {
            Iterator localIterator = localSavedPackages.iterator();
            while (true)
            {
              int i1;
              if (localIterator.hasNext())
              {
                InstalledPackage localInstalledPackage = (InstalledPackage)localIterator.next();
                // A null package name or a non-matching suffix moves on to the next saved entry;
                // when the saved entries run out, i1 stays 0 and the method returns null.
                if ((localPackageInfo.packageName == null) || (!localPackageInfo.packageName.endsWith(localInstalledPackage.packageName)))
                  continue;
                i1 = 1;
              }
              else
              {
                i1 = 0;
              }
              if (i1 != 1)
                return null;
              break;
            }
          }
          return localList;
        }
        localList = null;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // Reached when a list was null (the cached info), after a size mismatch (null), or after an
    // exception, which is printed and leaves the cached info in place.
    return localList;
  }

  /**
   * Reads groupMap only, so groups loaded from the database or saved through updateGroup are not
   * seen here unless putGroup was also called.
   */
  public GangGroup getCachedGroup(long paramLong)
  {
    return (GangGroup)this.groupMap.get(Long.valueOf(paramLong));
  }

  public void putGroup(GangGroup paramGangGroup)
  {
    this.groupMap.put(Long.valueOf(paramGangGroup.groupId), paramGangGroup);
  }

  /**
   * A null result from findAll is treated as empty. If rows share a groupId, the later row
   * replaces the earlier one in groupsById.
   */
  private void loadGroupsFromDb()
  {
    List localList = this.groupDb.findAll();
    if (localList == null)
      localList = new ArrayList();
    for (int i1 = 0; i1 < localList.size(); i1++)
    {
      GangGroup localGangGroup = (GangGroup)localList.get(i1);
      this.groupsById.put(Long.valueOf(localGangGroup.groupId), localGangGroup);
    }
  }

  // Fills the cache with two sample groups.
  private void addTestGroups()
  {
    GangGroup localGangGroup1 = new GangGroup();
    localGangGroup1.groupId = 4526262L;
    localGangGroup1.faceUrl = "http://203.0.113.10/group/face/50";
    localGangGroup1.coverUrl = "http://203.0.113.10/group/face/50";
    localGangGroup1.groupName = "天天酷跑";
    localGangGroup1.gameName = "com.tencent.pao";
    localGangGroup1.gameIconUrl = "http://203.0.113.10/group/face/50";
    localGangGroup1.desc = "annoucement";
    localGangGroup1.createTimeText = "2014/06/01";
    localGangGroup1.ownerUid = 4526262L;
    ArrayList localArrayList = new ArrayList();
    GangUserInfo localGangUserInfo = new GangUserInfo();
    localGangUserInfo.uin = 4526262L;
    localGangUserInfo.nickName = "nickName";
    localGangUserInfo.iconUrl = "http://avatar.example/g?s=40";
    localArrayList.add(localGangUserInfo);
    localGangGroup1.members = localArrayList;
    // addGroup goes through updateGroup, so each sample is also written to groupDb and synced into
    // the created or joined lists.
    addGroup(localGangGroup1);
    GangGroup localGangGroup2 = new GangGroup();
    localGangGroup2.groupId = 64304969L;
    localGangGroup2.faceUrl = "http://203.0.113.10/group/face/50";
    localGangGroup2.coverUrl = "http://203.0.113.10/group/face/50";
    localGangGroup2.groupName = "天天炫舞";
    localGangGroup2.gameName = "com.tencent.ttx5";
    localGangGroup2.gameIconUrl = "http://203.0.113.10/group/face/50";
    localGangGroup2.desc = "annoucement";
    localGangGroup2.createTimeText = "2014/06/01";
    localGangGroup2.ownerUid = 64304969L;
    ArrayList localArrayList1 = new ArrayList();
    GangUserInfo localGangUserInfo1 = new GangUserInfo();
    localGangUserInfo1.uin = 64304969L;
    localGangUserInfo1.nickName = "nickName";
    localGangUserInfo1.iconUrl = "http://avatar.example/g?s=40";
    localArrayList1.add(localGangUserInfo1);
    localGangGroup2.members = localArrayList1;
    addGroup(localGangGroup2);
  }

  /**
   * There is no separate insert path; adding is the same save-or-update as updateGroup.
   */
  public void addGroup(GangGroup paramGangGroup)
  {
    updateGroup(paramGangGroup);
  }

  /**
   * Sends the group's current fields without touching any local cache; the reply goes to the
   * caller's handler under the caller's what code.
   */
  public void sendModifyGroup(GangGroup paramGangGroup, Handler paramHandler, int paramInt)
  {
    int i1 = paramGangGroup.joinVerifyFlag;
    ProtocolSender.send2(new ModifyGroupRequest(paramHandler, paramInt, paramGangGroup.groupId, paramGangGroup.groupName, paramGangGroup.gamePkgName, paramGangGroup.desc, paramGangGroup.recommendFlag, paramGangGroup.newsFlag, i1));
  }

  /**
   * The arguments are passed straight through: handler, what, group id, name, package name,
   * description, recommend flag, news flag and join-verify flag, in the order the other overload
   * uses.
   */
  public void sendModifyGroup(Handler paramHandler, int paramInt1, long paramLong, String paramString1, String paramString2, String paramString3, int paramInt2, int paramInt3, int paramInt4)
  {
    ProtocolSender.send2(new ModifyGroupRequest(paramHandler, paramInt1, paramLong, paramString1, paramString2, paramString3, paramInt2, paramInt3, paramInt4));
  }

  /**
   * The reply goes to the caller's handler and what code, not to this class's handler.
   */
  public void sendNoteGroupNickName(Handler paramHandler, int paramInt, long paramLong, String paramString)
  {
    ProtocolSender.send2(new NoteGroupNickNameRequest(paramHandler, paramInt, paramLong, paramString));
  }

  public void sendInviteToGroup(Handler paramHandler, int paramInt, long paramLong, ArrayList paramArrayList)
  {
    ProtocolSender.send2(new InviteToGroupRequest(paramHandler, paramInt, paramLong, paramArrayList));
  }

  /**
   * Order matters here. The group is saved to the database first, then to the in-memory map, then
   * pushed into the created or joined list entries. Those list entries are separate instances built
   * with new GangGroup(...), so without syncGroupInfo they would keep the old name, level, game
   * and face.
   */
  public void updateGroup(GangGroup paramGangGroup)
  {
    this.groupDb.saveOrUpdate(paramGangGroup);
    this.groupsById.put(Long.valueOf(paramGangGroup.groupId), paramGangGroup);
    syncGroupInfo(paramGangGroup);
  }

  /**
   * Returns the index of the first entry with the same groupId, or -1. The method returns right
   * after removing, so the for-each loop never advances over the changed list.
   */
  private int removeGroupFromList(List paramList, GangGroup paramGangGroup)
  {
    int i1;
    for (GangGroup localGangGroup : (List<GangGroup>)paramList)
    {
      if (localGangGroup.groupId == paramGangGroup.groupId)
      {
        i1 = paramList.indexOf(localGangGroup);
        paramList.remove(localGangGroup);
        return i1;
      }
    }
    i1 = -1;
    return i1;
  }

  /**
   * The local save happens first, then a server fetch is sent with the false flag, then what 1
   * carrying the group is dispatched to GANG_GROUP observers on the calling thread without waiting
   * for the reply.
   */
  public void refreshGroup(GangGroup paramGangGroup)
  {
    updateGroup(paramGangGroup);
    sendGetGangGroup(paramGangGroup.groupId, false);
    Message localMessage = Message.obtain();
    localMessage.what = 1;
    localMessage.obj = paramGangGroup;
    this.groupDispatcher.dispatch(BaseDataObserver.GANG_GROUP, localMessage);
  }

  /**
   * commit() writes synchronously, so the value is on disk when this returns.
   */
  public void saveIntSetting(Context paramContext, int paramInt, String paramString)
  {
    SharedPreferences.Editor localEditor = PreferenceUtil.getPreferences(paramContext, 0, "cache_name_message" + PluginConstants.getUin()).edit();
    localEditor.putInt(paramString, paramInt);
    localEditor.commit();
  }

  /**
   * The editor is opened and committed only when the key is present; a missing key is a no-op.
   */
  public void removeSetting(Context paramContext, String paramString)
  {
    SharedPreferences localSharedPreferences = PreferenceUtil.getPreferences(paramContext, 0, "cache_name_message" + PluginConstants.getUin());
    if (localSharedPreferences.contains(paramString))
    {
      SharedPreferences.Editor localEditor = localSharedPreferences.edit();
      localEditor.remove(paramString);
      localEditor.commit();
    }
  }

  /**
   * Returns the newsFlag of the first group whose dialogId equals the argument. A group with a
   * null dialogId throws inside the try, which ends the scan and falls through to the stored
   * setting; when appContext is null the result is 2.
   */
  public int getGroupMode(String paramString)
  {
    try
    {
      Iterator localIterator = this.groupsById.values().iterator();
      while (localIterator.hasNext())
      {
        GangGroup localGangGroup = (GangGroup)localIterator.next();
        if (localGangGroup.dialogId.equals(paramString))
          return localGangGroup.newsFlag;
      }
    }
    catch (Exception localException)
    {
    }
    return PluginConstants.appContext != null ? getIntSetting(PluginConstants.appContext, paramString) : 2;
  }

  /**
   * A key that was never saved reads as 2, the same fallback getGroupMode uses.
   */
  public int getIntSetting(Context paramContext, String paramString)
  {
    return PreferenceUtil.getPreferences(paramContext, 0, "cache_name_message" + PluginConstants.getUin()).getInt(paramString, 2);
  }

  /**
   * The reply is handled under what 1, and the boolean is forwarded to GetGroupRequest unchanged.
   */
  public void sendGetGangGroup(long paramLong, boolean paramBoolean)
  {
    LogUtil.d(TAG, "sendGetGangGroup");
    ProtocolSender.send2(new GetGroupRequest(this.handler, 1, paramLong, paramBoolean));
  }

  /**
   * The reply is handled under what 2; the request takes the long before the string, the reverse
   * of this method's parameters.
   */
  public void sendGetGangGroups(String paramString, long paramLong)
  {
    LogUtil.d(TAG, "sendGetGangGroups");
    ProtocolSender.send2(new GetMyGroupListRequest(this.handler, 2, paramLong, paramString));
  }

  public void addListener(TagObserver paramTagObserver)
  {
    this.groupDispatcher.addObserver(paramTagObserver);
  }

  public void removeListener(TagObserver paramTagObserver)
  {
    this.groupDispatcher.removeObserver(paramTagObserver);
  }

  public GangGroup getGroupById(long paramLong)
  {
    return (GangGroup)this.groupsById.get(Long.valueOf(paramLong));
  }

  /**
   * The id is handed to a LoadIfAbsentTask that runs on the work handler, not on the calling
   * thread.
   */
  public void scheduleRemoveGroup(long paramLong)
  {
    this.handler.post(new LoadIfAbsentTask(this, paramLong));
  }

  /**
   * Removes the first entry with the id, saves the list and posts NotifyRefreshTask to the main
   * thread. It returns true only then; a null, empty or non-matching list gives false with no
   * save.
   */
  final boolean removeCreatedGroup(long paramLong)
  {
    if ((this.createdGroups != null) && (this.createdGroups.size() > 0))
    {
      Iterator localIterator = this.createdGroups.iterator();
      GangGroup localGangGroup;
      do
      {
        if (!localIterator.hasNext())
          return false;
        localGangGroup = (GangGroup)localIterator.next();
      }
      while (localGangGroup.groupId != paramLong);
      this.createdGroups.remove(localGangGroup);
      saveCreatedGroups();
      ThreadUtils.postToMain(new NotifyRefreshTask(this));
      return true;
    }
    return false;
  }

  /**
   * A null group is ignored, and an existing entry with the same groupId stops the loop with no
   * save and no notification. Otherwise a new GangGroup built from the argument is appended, the
   * list is saved and NotifyRefreshSecondTask is posted to the main thread.
   */
  void addCreatedGroup(GangGroup paramGangGroup)
  {
    if (paramGangGroup != null)
    {
      if (this.createdGroups == null)
        this.createdGroups = new ArrayList();
      Iterator localIterator = this.createdGroups.iterator();
      do
      {
        if (!localIterator.hasNext())
        {
          this.createdGroups.add(new GangGroup(paramGangGroup));
          saveCreatedGroups();
          ThreadUtils.postToMain(new NotifyRefreshSecondTask(this));
          return;
        }
      }
      while (((GangGroup)localIterator.next()).groupId != paramGangGroup.groupId);
    }
  }

  /**
   * The add runs later on the work handler through ProcessGangGroupTask.
   */
  public void scheduleAddCreatedGroup(GangGroup paramGangGroup)
  {
    this.handler.post(new ProcessGangGroupTask(this, paramGangGroup));
  }

  /**
   * Same rules as removeCreatedGroup, applied to joinedGroups, saveJoinedGroups and
   * NotifyRefresh19Task.
   */
  final boolean removeJoinedGroup(long paramLong)
  {
    if ((this.joinedGroups != null) && (this.joinedGroups.size() > 0))
    {
      Iterator localIterator = this.joinedGroups.iterator();
      GangGroup localGangGroup;
      do
      {
        if (!localIterator.hasNext())
          return false;
        localGangGroup = (GangGroup)localIterator.next();
      }
      while (localGangGroup.groupId != paramLong);
      this.joinedGroups.remove(localGangGroup);
      saveJoinedGroups();
      ThreadUtils.postToMain(new NotifyRefresh19Task(this));
      return true;
    }
    return false;
  }

  /**
   * Same rules as addCreatedGroup, applied to joinedGroups and its own table and notifier.
   */
  void addJoinedGroup(GangGroup paramGangGroup)
  {
    if (paramGangGroup != null)
    {
      if (this.joinedGroups == null)
        this.joinedGroups = new ArrayList();
      Iterator localIterator = this.joinedGroups.iterator();
      do
      {
        if (!localIterator.hasNext())
        {
          this.joinedGroups.add(new GangGroup(paramGangGroup));
          saveJoinedGroups();
          ThreadUtils.postToMain(new NotifyRefresh19SecondTask(this));
          return;
        }
      }
      while (((GangGroup)localIterator.next()).groupId != paramGangGroup.groupId);
    }
  }

  /**
   * The add runs later on the work handler through ApplyGangGroupTask.
   */
  public void scheduleAddJoinedGroup(GangGroup paramGangGroup)
  {
    this.handler.post(new ApplyGangGroupTask(this, paramGangGroup));
  }

  /**
   * The table is read only when the in-memory list is null or empty, and lookup errors are
   * ignored. The caller gets a new ArrayList, but its GangGroup entries are the same objects as in
   * createdGroups.
   */
  public List getCreatedGroups()
  {
    if ((this.createdGroups == null) || (this.createdGroups.size() == 0))
    {
      try
      {
        CreatedGroupList localCreatedGroupList = (CreatedGroupList)this.createdDb.findById(PluginConstants.getUin());
        if ((localCreatedGroupList != null) && (localCreatedGroupList.createdGroups != null))
          this.createdGroups = localCreatedGroupList.createdGroups;
      }
      catch (Exception localException)
      {
      }
    }
    if (this.createdGroups == null)
      this.createdGroups = new ArrayList();
    return new ArrayList(this.createdGroups);
  }

  /**
   * Returns every stored row with no filter.
   */
  public List getDimensions()
  {
    return (List)this.dimensionDb.findAll();
  }

  /**
   * Same lazy reload as getCreatedGroups, using the JoinedGroupList row keyed by the current uin.
   * The caller gets a new ArrayList.
   */
  public List getJoinedGroups()
  {
    if ((this.joinedGroups == null) || (this.joinedGroups.size() == 0))
    {
      try
      {
        JoinedGroupList localJoinedGroupList = (JoinedGroupList)this.joinedDb.findById(PluginConstants.getUin());
        if ((localJoinedGroupList != null) && (localJoinedGroupList.joinedGroups != null))
          this.joinedGroups = localJoinedGroupList.joinedGroups;
      }
      catch (Exception localException)
      {
      }
    }
    if (this.joinedGroups == null)
      this.joinedGroups = new ArrayList();
    return new ArrayList(this.joinedGroups);
  }

  /**
   * Only groupName, level, gameName and faceUrl are copied. Only the first entry with a matching
   * groupId is updated, and once a created entry matches, the joined list is not checked. The
   * matching list is persisted, and its observers are notified on the main thread.
   */
  private void syncGroupInfo(GangGroup paramGangGroup)
  {
    if (this.createdGroups != null)
    {
      Iterator localIterator = this.createdGroups.iterator();
      while (localIterator.hasNext())
      {
        GangGroup localGangGroup1 = (GangGroup)localIterator.next();
        if (localGangGroup1.groupId == paramGangGroup.groupId)
        {
          localGangGroup1.groupName = paramGangGroup.groupName;
          localGangGroup1.level = paramGangGroup.level;
          localGangGroup1.gameName = paramGangGroup.gameName;
          localGangGroup1.faceUrl = paramGangGroup.faceUrl;
          ThreadUtils.postToMain(new DispatchMessage18Task(this));
          saveCreatedGroups();
          return;
        }
      }
    }
    if (this.joinedGroups != null)
    {
      Iterator localIterator1 = this.joinedGroups.iterator();
      while (localIterator1.hasNext())
      {
        GangGroup localGangGroup2 = (GangGroup)localIterator1.next();
        if (localGangGroup2.groupId == paramGangGroup.groupId)
        {
          localGangGroup2.groupName = paramGangGroup.groupName;
          localGangGroup2.level = paramGangGroup.level;
          localGangGroup2.gameName = paramGangGroup.gameName;
          localGangGroup2.faceUrl = paramGangGroup.faceUrl;
          ThreadUtils.postToMain(new DispatchMessage19Task(this));
          saveJoinedGroups();
          return;
        }
      }
    }
  }

  /**
   * Returns the members list of the first row whose groupid column equals the id. It gives null
   * when there is no row or on any exception, and the list returned is the row's own list.
   */
  public List getGroupMembers(long paramLong)
  {
    try
    {
      Selector localSelector = Selector.create();
      localSelector.where("groupid", "=", Long.valueOf(paramLong));
      GroupNewMemberList localGroupNewMemberList = (GroupNewMemberList)this.memberListDb.findFirst(localSelector);
      if (localGroupNewMemberList != null)
      {
        List localList = localGroupNewMemberList.members;
        return localList;
      }
    }
    catch (Exception localException)
    {
    }
    return null;
  }

  /**
   * Delegates to the ChatDataManager instance for appContext; the local member lists of this class
   * are not changed.
   */
  void removeGroupMember(long paramLong1, long paramLong2)
  {
    ChatDataManager.getInstance(PluginConstants.appContext).removeGroupMember(paramLong1, paramLong2);
  }

  /**
   * Removes the first member whose uin matches, then leaves the loop at once so the iterator is
   * not used after the removal. It saves only when a member was removed.
   */
  final void removeMember(long paramLong1, long paramLong2)
  {
    List localList = getGroupMembers(paramLong1);
    if ((localList != null) && (localList.size() > 0))
    {
      boolean bool;
      Iterator localIterator = localList.iterator();
      while (true)
      {
        if (!localIterator.hasNext())
        {
          bool = false;
          break;
        }
        GangUserInfo localGangUserInfo = (GangUserInfo)localIterator.next();
        if (localGangUserInfo.uin == paramLong2)
        {
          localList.remove(localGangUserInfo);
          bool = true;
          break;
        }
      }
      if (bool)
        saveGroupMembers(paramLong1, localList);
    }
  }

  /**
   * Re-reads the stored list first. When that list is non-empty, the row is deleted before the new
   * list is saved; when it is null or empty, saveOrUpdate runs directly.
   */
  void saveGroupMembers(long paramLong, List paramList)
  {
    GroupNewMemberList localGroupNewMemberList = new GroupNewMemberList();
    localGroupNewMemberList.groupId = paramLong;
    localGroupNewMemberList.members = getGroupMembers(paramLong);
    if ((localGroupNewMemberList.members != null) && (localGroupNewMemberList.members.size() > 0))
      this.memberListDb.delete(localGroupNewMemberList);
    localGroupNewMemberList.members = paramList;
    this.memberListDb.saveOrUpdate(localGroupNewMemberList);
  }

  /**
   * The row is keyed by the current uin and stores the live createdGroups list, so the list must
   * already hold its final contents when this is called.
   */
  final void saveCreatedGroups()
  {
    CreatedGroupList localCreatedGroupList = new CreatedGroupList();
    localCreatedGroupList.uid = PluginConstants.getUin();
    localCreatedGroupList.createdGroups = this.createdGroups;
    this.createdDb.saveOrUpdate(localCreatedGroupList);
  }

  /**
   * Same as saveCreatedGroups, applied to joinedGroups and joinedDb.
   */
  final void saveJoinedGroups()
  {
    JoinedGroupList localJoinedGroupList = new JoinedGroupList();
    localJoinedGroupList.uid = PluginConstants.getUin();
    localJoinedGroupList.joinedGroups = this.joinedGroups;
    this.joinedDb.saveOrUpdate(localJoinedGroupList);
  }

  /**
   * The upload runs on the work handler through UploadFacePicTask, with the path and group id.
   */
  public void uploadGroupFacePic(String paramString, long paramLong)
  {
    this.handler.post(new UploadFacePicTask(this, paramString, paramLong));
  }

  /**
   * Same as uploadGroupFacePic, applied to the cover picture through UploadCoverPicTask.
   */
  public void uploadGroupCoverPic(String paramString, long paramLong)
  {
    this.handler.post(new UploadCoverPicTask(this, paramString, paramLong));
  }

  /**
   * The reply is handled under what 5 (MSG_DEL_GROUP_MEMBER).
   */
  public void sendDelGroupMember(long paramLong, ArrayList paramArrayList)
  {
    ProtocolSender.send2(new DelGroupMemberReq(this.handler, 5, paramLong, paramArrayList));
  }

  /**
   * The reply is handled under what 6; the flag, string and int are forwarded unchanged.
   */
  public void sendJoinGroup(long paramLong, boolean paramBoolean, String paramString, int paramInt)
  {
    ProtocolSender.send2(new JoinGroupRequest(this.handler, 6, paramLong, paramBoolean, paramString, paramInt));
  }

  /**
   * The reply is handled under what 8.
   */
  public void sendGetMyGroupChartInfo(long paramLong)
  {
    ProtocolSender.send2(new GetMyGroupChartInfoReq(this.handler, 8, paramLong));
  }

  /**
   * The reply is handled under what 9.
   */
  public void sendGroupMemberChartList(long paramLong)
  {
    ProtocolSender.send2(new GroupMemberChartListRequest(this.handler, 9, paramLong));
  }

  /**
   * Looks the record up by primary key, with the group id boxed as a Long.
   */
  public GroupRankRecord getGroupRankRecord(long paramLong)
  {
    return (GroupRankRecord)this.rankRecordDb.findById(Long.valueOf(paramLong));
  }

  /**
   * The reply is handled under what 10; the two ints and two strings are forwarded in order.
   */
  public void sendGetGroupMemberGameChart(long paramLong, int paramInt1, int paramInt2, String paramString1, String paramString2)
  {
    ProtocolSender.send2(new GetGroupMemberGameChartRequest(this.handler, 10, paramLong, paramInt1, paramInt2, paramString1, paramString2));
  }

  /**
   * The reply is handled under what 7 (MSG_QUIT_GROUP).
   */
  public void sendQuitGroup(long paramLong, int paramInt)
  {
    ProtocolSender.send2(new QuitGroupRequest(this.handler, 7, paramLong, paramInt));
  }

  /**
   * Sends the name of every package reported by getInstalledPackages(0) under what 11; the list
   * sent is new, so later changes to the package manager result do not affect it.
   */
  public void requestCheckGame(Context paramContext)
  {
    LogUtil.d(TAG, "start requestCheckGame");
    ArrayList localArrayList = new ArrayList();
    List localList = paramContext.getPackageManager().getInstalledPackages(0);
    for (PackageInfo localPackageInfo : (List<PackageInfo>)localList)
      localArrayList.add(localPackageInfo.packageName);
    LogUtil.d(TAG, "packages:" + localList.size());
    ProtocolSender.send2(new CheckGameRequest(this.handler, 11, localArrayList));
  }

  public void setMemberList(List paramList)
  {
    this.memberList = paramList;
  }

  /**
   * Clearing happens later on the work thread through ClearOutdatedTask.
   */
  public void clearGameCharts()
  {
    ThreadUtils.postWork(new ClearOutdatedTask(this));
  }

  /**
   * Removal happens later on the work thread through RemoveCacheEntryTask.
   */
  public void removeMemberSnapshot(long paramLong)
  {
    ThreadUtils.postWork(new RemoveCacheEntryTask(this, paramLong));
  }

  /**
   * Clearing happens later on the work thread through ClearCacheTask.
   */
  public void clearMemberSnapshots()
  {
    ThreadUtils.postWork(new ClearCacheTask(this));
  }

  /**
   * Returns the snapshot's own members list, so a caller's changes go into the cache; it gives
   * null when no snapshot exists for the id.
   */
  public ArrayList getCachedGroupMembers(long paramLong)
  {
    GangMemberSnapshot localGangMemberSnapshot = (GangMemberSnapshot)this.memberSnapshots.get(paramLong);
    if (localGangMemberSnapshot != null)
      return localGangMemberSnapshot.members;
    return null;
  }

  /**
   * A match needs equal group, chart and sub-chart ids and an equal, non-empty package name, so a
   * cached chart with an empty package name never matches. The first match in list order is
   * returned.
   */
  public GroupGameChart findChartCache(TBodyGetGroupMemberGameChartReq paramTBodyGetGroupMemberGameChartReq)
  {
    Iterator localIterator = this.chartList.iterator();
    GroupGameChart localGroupGameChart;
    while (localIterator.hasNext())
    {
      localGroupGameChart = (GroupGameChart)localIterator.next();
      if ((localGroupGameChart.groupId == paramTBodyGetGroupMemberGameChartReq.groupId) && (localGroupGameChart.chartId == paramTBodyGetGroupMemberGameChartReq.chartId) && (!TextUtils.isEmpty(localGroupGameChart.gamePkgName)) && (localGroupGameChart.gamePkgName.equals(paramTBodyGetGroupMemberGameChartReq.gamePkgName)) && (localGroupGameChart.subChartId == paramTBodyGetGroupMemberGameChartReq.subChartId))
        return localGroupGameChart;
    }
    localGroupGameChart = null;
    return localGroupGameChart;
  }

  /**
   * When the request continues a listing (fromFirst false) and extraData is non-empty, a copy is
   * stored through PutCacheEntryTask on the work thread before what 12 is sent. Because of the
   * copy, later changes to the caller's list are not seen.
   */
  public void sendGetGroupMemberList(long paramLong, String paramString, boolean paramBoolean1, int paramInt, ArrayList paramArrayList, boolean paramBoolean2)
  {
    LogUtil.d(TAG, "sendGetGroupMemberList groupId=" + paramLong + ",batch=" + paramString + ",fromFirst=" + paramBoolean1 + ",sortType=" + paramInt + ",extraData=" + paramArrayList + ",sortChanged=" + paramBoolean2);
    if ((paramArrayList != null) && (paramArrayList.size() > 0) && (!paramBoolean1))
    {
      ArrayList localArrayList = new ArrayList(paramArrayList);
      ThreadUtils.postWork(new PutCacheEntryTask(this, paramLong, paramString, localArrayList));
    }
    ProtocolSender.send2(new GetGroupMemberListRequest(this.handler, 12, paramLong, paramString, paramBoolean1, paramInt, paramBoolean2));
  }

  /**
   * Merges the second response into the first. nextBatch is taken from the second, and
   * second-response users are appended only when their uid is not already in the growing first
   * list. Example: uids [A,B] plus [B,C] give [A,B,C] before sorting, numbered 1, 2, 3.
   */
  void combineGroupMemberChartDataToCache(TBodyGetGroupMemberGameChartRsp paramTBodyGetGroupMemberGameChartRsp1, TBodyGetGroupMemberGameChartRsp paramTBodyGetGroupMemberGameChartRsp2)
  {
    paramTBodyGetGroupMemberGameChartRsp1.nextBatch = paramTBodyGetGroupMemberGameChartRsp2.nextBatch;
    ArrayList localArrayList1 = paramTBodyGetGroupMemberGameChartRsp1.groupUserChartInfo.groupUserInfos;
    for (TGroupUserInfo4Chart localTGroupUserInfo4Chart : (ArrayList<TGroupUserInfo4Chart>)paramTBodyGetGroupMemberGameChartRsp2.groupUserChartInfo.groupUserInfos)
    {
      // A fresh iterator over the growing list on each outer pass avoids concurrent modification
      // and also drops duplicates within the second response.
      Iterator localIterator1 = localArrayList1.iterator();
      while (true)
      {
        int i1;
        if (localIterator1.hasNext())
        {
          if (((TGroupUserInfo4Chart)localIterator1.next()).groupUserInfo.uid != localTGroupUserInfo4Chart.groupUserInfo.uid)
            continue;
          i1 = 1;
        }
        else
        {
          i1 = 0;
        }
        if (i1 == 0)
          localArrayList1.add(localTGroupUserInfo4Chart);
        break;
      }
    }
    // For chartId 3 the list keeps arrival order; for any other chart it is sorted by
    // ScoreComparator. If the sort throws, the error is only logged and the unsorted list is
    // still renumbered below.
    if (paramTBodyGetGroupMemberGameChartRsp1.groupUserChartInfo.chartId != 3)
    {
      try
      {
        Collections.sort(localArrayList1, new ScoreComparator(this));
      }
      catch (Exception localException)
      {
        LogUtil.e(TAG, "combineGroupMemberChartDataToCache  sort error");
      }
    }
    // Order is rewritten from 1 to n after any sort, so it always matches list position.
    for (int i4 = 0; i4 < localArrayList1.size(); i4++)
      ((TGroupUserInfo4Chart)localArrayList1.get(i4)).order = (i4 + 1);
  }

  /**
   * Returns null if either list is null. Otherwise the result is a copy of the first list plus a
   * new GangUserInfo for each second-list entry whose uid is not in the original first list.
   * Duplicates inside the second list are not filtered: uins [1,2] plus uids [2,3,3] give
   * [1,2,3,3].
   */
  ArrayList mergeMemberList(ArrayList paramArrayList1, ArrayList paramArrayList2, long paramLong)
  {
    ArrayList localArrayList1;
    if ((paramArrayList1 != null) && (paramArrayList2 != null))
    {
      int i1 = paramArrayList1.size();
      int i2 = paramArrayList2 != null ? paramArrayList2.size() : 0;
      localArrayList1 = new ArrayList(i2 + i1);
      localArrayList1.addAll(paramArrayList1);
      for (TGroupUserInfo localTGroupUserInfo : (ArrayList<TGroupUserInfo>)paramArrayList2)
      {
        Iterator localIterator1 = paramArrayList1.iterator();
        while (true)
        {
          int i3;
          if (localIterator1.hasNext())
          {
            if (((GangUserInfo)localIterator1.next()).uin != localTGroupUserInfo.uid)
              continue;
            i3 = 1;
          }
          else
          {
            i3 = 0;
          }
          if (i3 == 0)
            localArrayList1.add(new GangUserInfo(localTGroupUserInfo, paramLong));
          break;
        }
      }
    }
    else
    {
      localArrayList1 = null;
    }
    return localArrayList1;
  }

  /**
   * The reply is handled under what 13; the group id, role type and member uid are forwarded.
   */
  public void sendAddGroupRoleMember(long paramLong1, int paramInt, long paramLong2)
  {
    ProtocolSender.send2(new GroupRoleMemberReq(this.handler, 13, paramLong1, paramInt, paramLong2));
  }

  /**
   * Same request as sendAddGroupRoleMember with the extra true flag; the reply is handled under
   * what 15 instead of 13.
   */
  public void sendDelGroupRoleMember(long paramLong1, int paramInt, long paramLong2)
  {
    ProtocolSender.send2(new GroupRoleMemberReq(this.handler, 15, paramLong1, paramInt, paramLong2, true));
  }

  public void sendGetNoteGroupUserNickName(Handler paramHandler, int paramInt, long paramLong)
  {
    ProtocolSender.send2(new GetNoteGroupUserNickNameRequest(paramHandler, paramInt, paramLong));
  }

  /**
   * Sends a role request with the literal role type 5 under what 17; unmute uses the same type
   * with the extra true flag under what 16.
   */
  public void sendMuteGroupMember(long paramLong1, long paramLong2)
  {
    ProtocolSender.send2(new GroupRoleMemberReq(this.handler, 17, paramLong1, 5, paramLong2));
  }

  public void sendUnmuteGroupMember(long paramLong1, long paramLong2)
  {
    ProtocolSender.send2(new GroupRoleMemberReq(this.handler, 16, paramLong1, 5, paramLong2, true));
  }

  /**
   * The reply is handled under what 18.
   */
  public void sendGetGroupNewMemberList(long paramLong)
  {
    ProtocolSender.send2(new GetGroupNewMemberListRequest(this.handler, 18, paramLong));
  }

  /**
   * The reply is handled under what 19; the long is sent as its decimal string between the int
   * arguments.
   */
  public void sendGetOneGroupAllGift(int paramInt1, int paramInt2, long paramLong, int paramInt3, int paramInt4)
  {
    ProtocolSender.send2(new GetOneGroupAllGiftRequest(this.handler, 19, paramInt1, paramInt2, String.valueOf(paramLong), paramInt3, paramInt4));
  }

  /**
   * The reply is handled under what 20.
   */
  public void sendGetRecommendGroupDimension()
  {
    ProtocolSender.send2(new GetRecommendGroupDimensionRequest(this.handler, 20));
  }

  /**
   * The reply is handled under what 21.
   */
  public void sendGroupSignIn(long paramLong)
  {
    ProtocolSender.send2(new GroupSignInRequest(this.handler, 21, paramLong));
  }

  /**
   * Clearing only schedules the clearing of the member snapshots on the work thread.
   */
  @Override
  public void clearCache()
  {
    clearMemberSnapshots();
  }
}
