/*
 * Shows a gang's member list as a pull-to-refresh list with an alphabet index bar, role labels and
 * a header that appears only for users holding a role other than 5. The constructor builds the
 * views, seeds the list, starts a background load and then fetches roles. updateRoleMaps turns the
 * role lists into forbiddenRoleMap and permissionRoleMap, which buildIndexerList reads to label
 * each member and to collect the owner and vice entries. refreshMembers reruns that path when
 * roles change and hands a snapshot of memberMap to LoadMembersTask off the main thread. Scrolling
 * batches the visible uins into one delayed handler message, and in long-click mode a one-time
 * overlay tip frames the first section row.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import BelbeRa.TRoleMember;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.component.cache.sp.PreferenceUtil;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.AsyncTaskRunner;
import com.tencent.qqgame.chatgame.cache.ThreadUtils;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.GangRoleManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GroupMemberRoleParam;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.core.data.callback.BaseMessageHandler;
import com.tencent.qqgame.chatgame.core.data.callback.FloatPanelObserver;
import com.tencent.qqgame.chatgame.core.data.callback.KickObserver;
import com.tencent.qqgame.chatgame.core.data.callback.LeaveObserver;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.AccessLevel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.AlphabetIndexerBar;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListener2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Desc: 群成员浮窗
 */
public class GoupMemberListView extends GoupMemberBaseView implements GroupInfoProvider, PullToRefreshListener2 {
    private Context context;

    public static final int MODE_NORMAL = 0;
    public static final int MODE_LONG_CLICK = 1;
    /**
     * Chosen by the caller; initViews reads it to decide whether item long-clicks are wired and
     * shouldShowLongClickTip reads it to gate the tip.
     */
    private int mode = MODE_NORMAL;

    long gangId = 0;
    QQGamePullToRefreshListView listView = null;
    GangMemberAdapter adapter = null;
    private AlphabetIndexerBar indexerBar = null;
    private String nextPageBatch = "";
    /**
     * Keyed by member uin; refreshMembers posts a copy of its values, so it is the source for
     * every rebuild after the first load.
     */
    HashMap memberMap = new HashMap();
    List memberList = new ArrayList();
    private List viceList = new ArrayList();
    private GangUserInfo ownerInfo;
    /**
     * Both maps are keyed by member uin and hold GroupMemberRoleParam values; updateRoleMaps fills
     * them and buildIndexerList reads them.
     */
    HashMap permissionRoleMap = new HashMap();
    HashMap forbiddenRoleMap = new HashMap();
    int permissionCount;
    private int forbidCount;
    private BaseMessageHandler userListener;
    private KickObserver roleChangeListener;
    private BaseDataObserver groupListener;
    private LeaveObserver memberChangeListener;
    /**
     * One list reused for every visible-uin batch and passed as the obj of
     * MSG_UPDATE_VISIBLE_UINS, so it is cleared and refilled rather than reallocated.
     */
    private ArrayList uinBuffer = new ArrayList();
    long selfUin;
    View extraView;
    private LinearLayout forbidView;
    private TextView forbidNumText;
    private TextView permissionNumText;
    /**
     * Stays null until the long-click tip dialog is first created; showTipIfNeeded treats non-null
     * as "tip already on screen, lay it out again".
     */
    FrameLayout longClickDialogLayout;
    int scrollState;

    public static final int MSG_UPDATE_VISIBLE_UINS = 11;
    public static final int MSG_REFRESH = 12;
    Handler handler = new MemberListHandler(this);

    /**
     * mode, gangId and selfUin are assigned before initViews because initViews reads mode and
     * loads memberList by gangId; initData runs after initViews because it calls
     * listView.setRefreshComplete and adds header views to the list.
     */
    public GoupMemberListView(Context ctx, long gangId, ArrayList tabList, long selfUin, int mode) {
        super(ctx, gangId, tabList, selfUin);
        this.context = ctx;
        this.mode = mode;
        this.gangId = gangId;
        this.selfUin = selfUin;
        initViews(selfUin);
        initData();
        adapter.notifyDataSetChanged();
        // Registered last, after the three listeners set up in initViews and initData; onDestroy
        // unregisters all four.
        memberChangeListener = new FloatPanelObserver(this, gangId);
        ChatDataManager.getInstance(PluginConstants.appContext).registerListener(memberChangeListener);
    }

    private void initViews(final long selfUin) {
        {
            setContentView(R.layout.chatplug_gang_member_list);
            listView = (QQGamePullToRefreshListView) findViewById(R.id.gang_member_list_view);

            {
                adapter = new GangMemberAdapter(getContext(), selfUin);
                // Seeds memberList from the data manager's cached new members for this gang before
                // LoadMembersRunnable finishes loading on a background thread.
                memberList = ChatDataManager.getInstance(getContext()).getGroupNewMembers(gangId);
                AsyncTaskRunner.execute(new LoadMembersRunnable(this));
                ChatDataManager.getApp().showProgressDialog(getContext(), "正在加载", "加载中", false);

                listView.getRefreshableView().setAdapter(adapter);
                listView.setOnRefreshListener(this);

                listView.setOnScrollListener(scrollListener);

                userListener = new MemberInfoObserver(this);
                groupListener = new MemberDataObserver(this);

                // Sets up the pull-to-refresh control before the listeners and index bar are
                // wired; the real mode is fixed by the setNextPageBatch call below.
                listView.prepareRefresh();

                // Only long-click mode attaches an item long-click handler; in normal mode the
                // list's own long-click listener is cleared.
                if (mode == MODE_LONG_CLICK) {
                    listView.setLongClickable(true);
                    listView.getRefreshableView().setOnItemLongClickListener(new MemberLongClickListener(this, selfUin));
                } else {
                    listView.setOnLongClickListener(null);
                }

                listView.getRefreshableView().setOnItemClickListener(new MemberClickListener(this, selfUin));

                // init indexer
                indexerBar = (AlphabetIndexerBar) findViewById(R.id.group_member_indexer);
                indexerBar.setAlphabets(indexLetters2);
                indexerBar.setOnIndexChangeListener(new AlphabetScrollListener(this));

                // Clears this gang's stored member settings, then setNextPageBatch with an empty
                // batch disables pull-up until a later page token arrives.
                ChatDataManager.getInstance(getContext()).deleteGroupMemberSettings(gangId);
                setNextPageBatch("");

                ChatDataManager.getInstance(PluginConstants.appContext).registerListener(userListener);
                ChatDataManager.getInstance(PluginConstants.appContext).registerListener(groupListener);
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so this listener already exists when
     * initViews passes it to listView.
     */
    private AbsListView.OnScrollListener scrollListener = new MemberScrollListener(this);

    /**
     * Gathers the uins of every GangUserInfo item from firstVisibleItem to lastVisibleItem,
     * skipping positions past the adapter's end. Negative or reversed ranges return at once. The
     * message goes out 100 ms later and any pending one is removed first, so during a fast scroll
     * only the last range is handled. For positions 3..7 on a 5-item adapter only positions 3 and
     * 4 are read. If no item in range is a GangUserInfo, nothing is sent.
     */
    void updateVisibleMembersAvatar(int firstVisibleItem, int lastVisibleItem) {
        if (firstVisibleItem < 0 || lastVisibleItem < 0 || lastVisibleItem < firstVisibleItem)
            return;
        uinBuffer.clear();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            if (i < adapter.getCount()) {
                Object object = adapter.getItem(i);
                if (object != null && object instanceof GangUserInfo) {
                    uinBuffer.add(((GangUserInfo) object).uin);
                }
            }
        }

        if (uinBuffer.size() > 0) {
            handler.removeMessages(MSG_UPDATE_VISIBLE_UINS);
            Message msg = Message.obtain();
            msg.what = MSG_UPDATE_VISIBLE_UINS;
            msg.obj = uinBuffer;
            handler.sendMessageDelayed(msg, 100);
        }
    }

    /**
     * Removes each uin from both memberList and memberMap and returns true if either changed. The
     * inner loop breaks right after remove so the list iterator is not advanced after the list was
     * modified; only the first matching entry per uin is removed from memberList. Null or empty
     * input returns false.
     */
    boolean removeMembers(ArrayList uins) {
        boolean update = false;
        if (uins != null && uins.size() > 0) {
            for (Long uin : (ArrayList<Long>) uins) {

                if (memberList != null && memberList.size() > 0) {
                    for (GangUserInfo user : (List<GangUserInfo>) memberList) {
                        if (user.uin == uin) {
                            memberList.remove(user);
                            update = true;
                            break;
                        }
                    }
                }

                if (memberMap.containsKey(uin)) {
                    memberMap.remove(uin);
                    update = true;
                }
            }
        }
        return update;
    }

    /**
     * Walks the list view's current first-to-last visible positions, ignoring positions outside
     * the adapter, and returns true as soon as a GangUserInfo with this uin is found. A missing
     * list view yields false.
     */
    boolean isUinVisible(long uin) {
        boolean result = false;
        if (listView == null || listView.getRefreshableView() == null)
            return result;
        int firstVisibleItem = listView.getRefreshableView().getFirstVisiblePosition();
        int lastVisibleItem = listView.getRefreshableView().getLastVisiblePosition();
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            if (i >= adapter.getCount() || i < 0) {
                continue;
            }
            Object object = adapter.getItem(i);
            if (object != null && object instanceof GangUserInfo) {
                if (((GangUserInfo) object).uin == uin) {
                    return true;
                }
            }
        }
        return result;
    }

    private void initData() {
        roleChangeListener = new GroupInfoObserver(this);
        ChatDataManager.getInstance(getContext()).registerListener(roleChangeListener);
        // Roles are requested from the server, but the cached roles from GangRoleManager are
        // applied at once so the header and footer render without waiting for the reply.
        ChatDataManager.getInstance(getContext()).requestGroupRoles(groupId);
        updateRoleMaps(GangRoleManager.getRoles(getContext(), groupId));
        updateExtraView();
        updateFooter();
        listView.setRefreshComplete(true);
    }

    @Override
    public void setIndexerVisible(boolean visible) {
        if (!visible) {
            indexerBar.setVisibility(View.GONE);
        } else {
            indexerBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs the full rebuild after a role change: role maps first, because buildIndexerList reads
     * them while LoadMembersTask builds the list, then header, footer and the optional tip.
     */
    void refreshMembers(List roles) {
        updateRoleMaps(roles);
        postMemberList(new ArrayList(memberMap.values()), true);
        updateExtraView();
        updateFooter();
        showTipIfNeeded();
    }

    /**
     * A null list leaves the maps and counts as they were; otherwise they are reset and rebuilt.
     * Role 5 members go to forbiddenRoleMap and forbidCount is that role's listed size. Members of
     * every other role go to permissionRoleMap, and permissionCount adds each such role's
     * memberNum even when its memberList is null. A uin listed under two roles keeps the later
     * role. Example: role 1 (memberNum 1, one member), role 2 (memberNum 3, two members listed),
     * role 5 (four members) gives permissionRoleMap size 3, permissionCount 4 and forbidCount 4,
     * shown as "3/4" and "4".
     */
    private void updateRoleMaps(List roles) {
        if (roles != null) {
            resetRoleMaps();
            for (GangRole role : (List<GangRole>) roles) {
                if (role.memberList != null) {
                    if (role.roleId == 5) {
                        //禁言
                        for (TRoleMember member : (ArrayList<TRoleMember>) role.memberList) {
                            GroupMemberRoleParam param = new GroupMemberRoleParam(member.memberUid, role.roleId, role.roleName, member.appointTime, member.appointerUid);
                            forbiddenRoleMap.put(member.memberUid, param);
                        }
                        forbidCount = role.memberList == null ? 0 : role.memberList.size();
                    } else {
                        //拥有权限的
                        for (TRoleMember member : (ArrayList<TRoleMember>) role.memberList) {
                            GroupMemberRoleParam param = new GroupMemberRoleParam(member.memberUid, role.roleId, role.roleName, member.appointTime, member.appointerUid);
                            permissionRoleMap.put(member.memberUid, param);
                        }
                    }
                }
                if (role.roleId != 5) {
                    permissionCount += role.memberNum;
                }
            }
        }
    }

    /**
     * Counts must be zeroed here because updateRoleMaps adds to permissionCount instead of
     * assigning it.
     */
    private void resetRoleMaps() {
        permissionCount = 0;
        forbidCount = 0;
        if (forbiddenRoleMap == null) {
            forbiddenRoleMap = new HashMap();
        }
        if (permissionRoleMap == null) {
            permissionRoleMap = new HashMap();
        }
        forbiddenRoleMap.clear();
        permissionRoleMap.clear();
    }

    @Override
    public void setNextPageBatch(String nextPageBatch) {
        LogUtil.d("GroupMenberBaseView", "setNextPageBatch batch=" + nextPageBatch);
        this.nextPageBatch = nextPageBatch;
        if (TextUtils.isEmpty(this.nextPageBatch)) {
            listView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            listView.setMode(PullToRefreshBase.Mode.PULL_UP_TO_REFRESH);
        }
    }

    /**
     * Releases all four listeners registered during construction so the data manager stops calling
     * back into this view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ChatDataManager.getInstance(getContext()).unregisterListener(userListener);
        ChatDataManager.getInstance(getContext()).unregisterListener(groupListener);
        ChatDataManager.getInstance(getContext()).unregisterListener(roleChangeListener);
        ChatDataManager.getInstance(getContext()).unregisterListener(memberChangeListener);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        loadMembers();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    }

    /**
     * True when the uin holds any role in this gang other than 5; non-positive uins and uins with
     * no role are false. This decides the add button, the admin header and whether the owner/vice
     * group is prepended.
     */
    private boolean isSubAdmin(long uin) {
        if (uin <= 0)
            return false;
        GangRole role = GangRoleManager.findRoleByUin(gangId, uin);
        if (role == null || role.roleId == 5) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True only if the uin's role lists a permission whose accessLevel is 2; a missing role or an
     * empty permission list gives false.
     */
    private boolean hasPendingRequest(long uin) {
        if (uin <= 0)
            return false;
        GangRole role = GangRoleManager.findRoleByUin(gangId, uin);
        if (role == null)
            return false;
        ArrayList<AccessLevel> levels = role.getPermissions();
        if (levels == null || levels.size() <= 0)
            return false;
        for (AccessLevel level : levels) {
            if (level.accessLevel == 2L) {
                return true;
            }
        }
        return false;
    }

    private void updateFooter() {
        if (isSubAdmin(PluginConstants.getUin())) {
            showAddButton();
        } else {
            hideAddButton();
        }
    }

    /**
     * Builds new-member entries from this view's own memberList, flags them with newTag and groups
     * them by section, then inserts that block at the front of the given list. It does nothing
     * unless the first tab is selected and this.memberList holds entries.
     */
    final void prependNewMembers(List memberList) {
        if (tabIndex == 0 && this.memberList != null && this.memberList.size() > 0) {
            List tempList = buildIndexerList(this.memberList, newTag);

            List newMemberList = groupBySectionName(tempList, newTag);

            if (newMemberList != null && newMemberList.size() > 0) {
                memberList.addAll(0, newMemberList);
            }
        }
    }

    /**
     * Skipped when the current user holds a role other than 5. Otherwise the owner comes first,
     * then the vice entries sorted by GangUserNameComparator, all flagged with ownerViceTag and
     * grouped before being inserted at the front of the list.
     */
    final void prependOwnerAndVice(List memberList) {
        if (!isSubAdmin(PluginConstants.getUin())) {

            List temp = new ArrayList();
            if (ownerInfo != null) {
                temp.add(ownerInfo);
            }

            if (viceList != null && viceList.size() > 0) {
                Collections.sort(viceList, new GangUserNameComparator(this));
                temp.addAll(viceList);
            }
            if (temp != null && temp.size() > 0) {
                List tempList = buildIndexerList(temp, ownerViceTag);
                List ownerAndViceList = groupBySectionName(tempList, ownerViceTag);

                if (ownerAndViceList != null && ownerAndViceList.size() > 0) {
                    memberList.addAll(0, ownerAndViceList);
                }
            }
        }
    }

    /**
     * The header appears only for users holding a role other than 5. It is inflated once and
     * reused. Removing it before adding it back keeps the list from holding two copies when this
     * runs again. The permission text reads "mapped members/permissionCount". The forbid row is
     * shown only when the user has an accessLevel 2 permission and forbidCount is above zero. On
     * first inflation the row keeps its layout visibility unless that test passes.
     */
    private void updateExtraView() {
        LogUtil.d("GroupMenberBaseView", "updateExtraListview h=" + extraView);
        if (isSubAdmin(PluginConstants.getUin())) {
            if (extraView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                extraView = inflater.inflate(R.layout.chatplug_gang_member_list_extra, null);
                LinearLayout permissionView = (LinearLayout) extraView.findViewById(R.id.group_member_permission_view);
                permissionNumText = (TextView) extraView.findViewById(R.id.group_member_permission_num);
                permissionNumText.setText(permissionRoleMap.size() + "/" + permissionCount);
                permissionView.setOnClickListener(new InviteMembersClickListener(this));

                forbidView = (LinearLayout) extraView.findViewById(R.id.group_member_forbid_view);
                forbidNumText = (TextView) extraView.findViewById(R.id.group_member_forbid_num);
                forbidNumText.setText("" + forbidCount);
                forbidView.setOnClickListener(new ManageMembersClickListener(this));
                if (hasPendingRequest(PluginConstants.getUin()) && forbidCount > 0) {
                    forbidView.setVisibility(View.VISIBLE);
                }

                listView.getRefreshableView().removeHeaderView(extraView);
                listView.getRefreshableView().addHeaderView(extraView);
            } else {
                listView.getRefreshableView().removeHeaderView(extraView);
                listView.getRefreshableView().addHeaderView(extraView);
                if (permissionNumText != null) {
                    permissionNumText.setText(permissionRoleMap.size() + "/" + permissionCount);
                }
                if (forbidNumText != null) {
                    forbidNumText.setText("" + forbidCount);
                }

                if (hasPendingRequest(PluginConstants.getUin()) && forbidCount > 0) {
                    if (forbidView != null) {
                        forbidView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (forbidView != null) {
                        forbidView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            if (extraView != null) {
                listView.getRefreshableView().removeHeaderView(extraView);
            }
        }
    }

    /**
     * viceList is cleared because the empty-tag pass of buildIndexerList refills it; ownerInfo is
     * not cleared and keeps its last value.
     */
    final List buildMemberIndexList(List memeberList) {
        viceList.clear();
        List indexerList = buildIndexerList(memeberList, "");
        return indexerList;
    }

    /**
     * Wraps each user in an indexer entry. forbiddenRoleMap is checked first, so a member present
     * in both maps takes the role-5 entry and is never collected as owner or vice. Owner and vice
     * entries are gathered only on the untagged pass: role 2 members other than self join
     * viceList, and a role 1 member or self with a permission role becomes ownerInfo, with the
     * last match winning. newTag and ownerViceTag passes set the matching flag on every entry.
     */
    private List buildIndexerList(List userList, String tag) {

        List indexList = new ArrayList();
        if (userList != null) {
            for (GangUserInfo user : (List<GangUserInfo>) userList) {
                GroupSimpleUersInfoIndexer indexInfo = new GroupSimpleUersInfoIndexer(user, getContext());

                GroupMemberRoleParam param = (GroupMemberRoleParam) forbiddenRoleMap.get(user.uin);
                if (param != null) {
                    indexInfo.roleId = param.roleId;
                    indexInfo.roleName = param.roleName;
                } else {
                    param = (GroupMemberRoleParam) permissionRoleMap.get(user.uin);
                    if (param != null) {
                        indexInfo.roleId = param.roleId;
                        indexInfo.roleName = param.roleName;
                        if (tag == null || tag.equals("")) {
                            if (indexInfo.roleId == 2 && indexInfo.uin != selfUin) {
                                viceList.add(indexInfo);
                            }
                            if (indexInfo.roleId == 1 || indexInfo.uin == selfUin) {
                                ownerInfo = indexInfo;
                            }
                        }
                    }
                }
                if (tag != null && tag.equals(newTag)) {
                    indexInfo.mHasNewFlag = true;
                }
                if (tag != null && tag.equals(ownerViceTag)) {
                    indexInfo.mHasViceAndOwnerFlag = true;
                }

                indexList.add(indexInfo);
            }
        }
        return indexList;
    }

    /**
     * Rebuilds the map from scratch, so uins missing from the new list drop out and a repeated uin
     * keeps its last entry.
     */
    final void updateMemberMap(List memberList) {
        memberMap.clear();
        for (GangUserInfo user : (List<GangUserInfo>) memberList) {
            memberMap.put(user.uin, user);
        }
        LogUtil.d("GroupMenberBaseView", "GoupMemberListView updateMemberMapData = " + memberList.size());
    }

    /**
     * Index building and sorting happen in LoadMembersTask on a background thread; showAll is
     * passed through to that task unchanged.
     */
    void postMemberList(List list, boolean showAll) {
        AsyncTaskRunner.execute(new LoadMembersTask(this, list, showAll));
    }

    /**
     * Draws a dimmed overlay with a gap over the first section row. t is that row's top in the
     * dialog: with display mode 1 the window frame top is subtracted from its global top,
     * otherwise added. One dim view covers 0..t, a second starts at t plus the row height, and the
     * tip image sits 30 percent across and half a row down. Example: t 200, height 120 and width
     * 1080 put the lower dim at 320 and the image at left 324, top 260.
     */
    final void showLongClickTip() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        Rect r = new Rect();
        adapter.firstSectionView.getWindowVisibleDisplayFrame(r);
        Rect r2 = new Rect();
        adapter.firstSectionView.getGlobalVisibleRect(r2);
        int t = 0;
        if (ChatDataManager.getApp().getDisplayMode() == 1) {
            t = r2.top - r.top;
        } else {
            t = r2.top + r.top;
        }
        if (longClickDialogLayout == null) {
            final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            // A system alert window type lets the dialog appear from a context that may not be an
            // activity.
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            longClickDialogLayout = new FrameLayout(getContext());

            dialog.setContentView(longClickDialogLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            longClickDialogLayout.setOnClickListener(new DismissDialogClickListener(this, dialog));
            dialog.setOnDismissListener(new ClearPopupOnDismissListener(this));
            dialog.show();
        } else {
            // On later calls the existing dialog is reused and only its children are rebuilt, so
            // geometry follows the row's current position.
            longClickDialogLayout.removeAllViews();
        }

        View v1 = new View(getContext());
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, t);
        v1.setLayoutParams(lp1);
        v1.setBackgroundColor(0x99000000);

        View v2 = new View(getContext());
        FrameLayout.LayoutParams lp2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        int height = adapter.firstSectionView.getHeight();
        lp2.topMargin = t + height;
        v2.setLayoutParams(lp2);
        v2.setBackgroundColor(0x99000000);

        longClickDialogLayout.addView(v1);
        longClickDialogLayout.addView(v2);

        ImageView img = new ImageView(getContext());
        img.setImageResource(R.drawable.chatplug_groupmember_item_longclick_tip);
        FrameLayout.LayoutParams imgLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        imgLp.leftMargin = (int) (0.3 * metrics.widthPixels);
        imgLp.topMargin = t + (int) (0.5 * height);
        img.setLayoutParams(imgLp);

        longClickDialogLayout.addView(img);
    }

    /**
     * load long click tip flag
     */
    boolean longClickTipPending = true;

    /**
     * Shows the tip at most once per preference store. In long-click mode the flag is read with a
     * default of true, and if it is still true it is written back as false with commit. A false
     * stored value also clears longClickTipPending, so the preferences are not read again.
     */
    private boolean shouldShowLongClickTip() {
        if (mode == MODE_LONG_CLICK && longClickTipPending) {
            SharedPreferences sharedPreferences = PreferenceUtil.getDefaultGlobalPreference(getContext());
            longClickTipPending = sharedPreferences.getBoolean("groupmember_longclick", true);
            if (longClickTipPending) {
                sharedPreferences.edit().putBoolean("groupmember_longclick", false).commit();
                longClickTipPending = false;
                return true;
            }
        }
        return false;
    }

    /**
     * Continues when the tip dialog already exists, so it can be laid out again, or when the tip
     * is due for the first time. The 200 ms delay gives the list time to lay out the first section
     * row that showLongClickTip measures.
     */
    private void showTipIfNeeded() {
        if (longClickDialogLayout == null && !shouldShowLongClickTip()) {
            return;
        }
        ThreadUtils.postToMainDelayed(new AwaitLayoutTask(this), 200L);
    }

    @Override
    public String getPageId() {
        // Fixed page id string; getTitle returns the same value.
        return "2038";
    }

    @Override
    public String getTitle() {
        return getPageId();
    }

    @Override
    public String getSubtitle() {
        // Returns the title field rather than computing a subtitle.
        return title;
    }
}
