/*
 * Builds and shows a menu of the actions the operator (selfUin) may take on another member
 * (targetUser) of the group groupCode. A picked action goes to a confirm dialog, to the role
 * picker, or straight to a ChatDataManager request. In show(), the rows come from the operator's
 * GangRole permissions filtered against the target's role; showAdminMenu and showMemberMenu
 * instead use one fixed row. When a report source is set, each picked action is also reported
 * through ReportAgent.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.GangRoleManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangUserInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GroupSimpleUersInfoIndexer;
import com.tencent.qqgame.chatgame.ui.ChatBaseDialog;
import com.tencent.qqgame.chatgame.ui.HideableDialog;
import com.tencent.qqgame.chatgame.ui.QuitConfirmDialog;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.AccessLevel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.CancelTaskAccessLevel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.UnmuteAccessLevel;

import java.util.ArrayList;
import java.util.Iterator;

public class GroupMemberOperateDialog extends HideableDialog implements
		AdapterView.OnItemClickListener {

	/**
	 * Replaced by each showFor, showAdminMenu and showMemberMenu call. The confirm listeners read
	 * it when clicked, so they act on the latest target.
	 */
	GangUserInfo targetUser;
	long selfUin;
	long groupCode;
	private ListView listView;
	private TextView titleView;
	private GroupInfoProvider reportSource = null;

	public GroupMemberOperateDialog(Context paramContext, long groupCode,
			long selfUin) {
		this(paramContext, groupCode, selfUin, null);
	}

	GroupMemberOperateDialog(Context paramContext, long groupCode, long selfUin,
			GangUserInfo targetUser) {
		super(paramContext, R.style.chatplug_Qmi_Close_Dialog);
		this.selfUin = selfUin;
		this.targetUser = targetUser;
		this.groupCode = groupCode;
		initViews();
	}

	private void initViews() {
		if (this.listView == null) {
			setContentView(R.layout.chatplug_dialog_groupmember_operator);
			getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
			this.titleView = ((TextView) findViewById(R.id.title));
			this.listView = ((ListView) findViewById(R.id.content));
			this.listView.setOnItemClickListener(this);
		}
	}

	/**
	 * Clearing the adapter makes show() rebuild the rows for the new target instead of reusing the
	 * previous target's rows.
	 */
	public void showFor(GangUserInfo userInfo) {
		this.targetUser = userInfo;
		this.listView.setAdapter(null);
		show();
	}

	/**
	 * Shows one row that cancels the target's role assignment. It calls super.show() directly,
	 * which skips the permission-based rebuild in show(). Nothing appears for oneself or when
	 * canOperate refuses; showMemberMenu does the same with an unmute row.
	 */
	public void showAdminMenu(GangUserInfo user) {
		this.targetUser = user;
		if ((!isOtherMember())
				|| (!canOperate(GangRoleManager.findRoleByUin(this.groupCode,
						this.selfUin), GangRoleManager.findRoleByUserInfo(
						this.groupCode, this.targetUser)))) {
			return;
		}
		GroupMemberOperateAdapter adapter = new CenteredTextAdapter(
				getContext());
		adapter.add(new CancelTaskAccessLevel());
		this.listView.setAdapter(adapter);
		this.titleView.setText(this.targetUser.getDisplayName());
		super.show();
	}

	public void showMemberMenu(GangUserInfo user) {
		this.targetUser = user;
		if ((!isOtherMember())
				|| (!canOperate(GangRoleManager.findRoleByUin(this.groupCode,
						this.selfUin), GangRoleManager.findRoleByUserInfo(
						this.groupCode, this.targetUser)))) {
			return;
		}
		GroupMemberOperateAdapter adapter = new CenteredTextAdapter(
				getContext());
		adapter.add(new UnmuteAccessLevel());
		this.listView.setAdapter(adapter);
		this.titleView.setText(this.targetUser.getDisplayName());
		super.show();
	}

	public void setReportSource(GroupInfoProvider _psvr) {
		this.reportSource = _psvr;
	}

	/**
	 * False for a null target or for the operator's own uin, so no menu ever opens on oneself.
	 */
	private boolean isOtherMember() {
		return (this.targetUser != null)
				&& (this.targetUser.uin != this.selfUin);
	}

	// A non-guest operator may act on users without a role; a leader may act on anyone,
	// other roles only on guests.
	private boolean canOperate(GangRole operator, GangRole target) {
		if ((operator == null) || (operator.isGuest()))
			return false;
		if (target == null)
			return true;
		if (operator.isLeader()) {
			return true;
		}

		return target.isGuest();
	}

	@Override
	public void show() {
		if (!isOtherMember())
			return;

		// Rows are built only when no adapter is set; an adapter left by an earlier call is shown
		// as it is. An operator with no role or an empty permission list gets no menu.
		if (this.listView.getAdapter() == null) {
			GangRole operator = GangRoleManager.findRoleByUin(this.groupCode,
					this.selfUin);
			if ((operator != null) && (operator.permissions != null)
					&& (!operator.permissions.isEmpty())) {
				GangRole targetRole = GangRoleManager.findRoleByUserInfo(
						this.groupCode, this.targetUser);
				if (!canOperate(operator, targetRole)) {
					return;
				}
				GroupMemberOperateAdapter adapter = new GroupMemberOperateAdapter(
						getContext());
				// Each permission gives at most one row, and levels 4 and 8 are never listed. A
				// target with no role gets every other level unchanged. For a guest target, 64 and
				// 16 are dropped and 2 becomes an UnmuteAccessLevel row. For any other role, 2 is
				// dropped and 16 becomes a CancelTaskAccessLevel row. Example: permissions 1, 2,
				// 16, 64 give a guest the rows 1 and unmute, and a role holder the rows 1,
				// cancel-assign and 64.
				Iterator<AccessLevel> it = operator.permissions.iterator();
				while (true) {
					if (!it.hasNext())
						break;
					AccessLevel level = it.next();
					if (level.accessLevel == 4L)
						continue;
					if (level.accessLevel == 8L)
						continue;
					if (targetRole == null) {
						adapter.add(level);
						continue;
					}
					if (targetRole.isGuest()) {
						if ((level.accessLevel == 64L)
								|| (level.accessLevel == 16L))
							continue;
						if (level.accessLevel == 2L) {
							adapter.add(new UnmuteAccessLevel());
							continue;
						}
						adapter.add(level);
						continue;
					}
					if (level.accessLevel == 2L)
						continue;

					if (level.accessLevel == 16L) {
						adapter.add(new CancelTaskAccessLevel());
						continue;
					}

					adapter.add(level);
				}

				// When every permission is filtered out, the dialog stays hidden and no adapter is
				// kept, so the next show() filters again.
				if (adapter.getCount() == 0) {
					return;
				}
				this.listView.setAdapter(adapter);
			} else {
				return;
			}
		}
		this.titleView.setText(this.targetUser.getDisplayName());
		super.show();
	}

	/**
	 * Builds the text row that both this menu's adapter and RoleAssignAdapter use. The padding is
	 * 20 dp scaled by the screen density, for example 60 px on each side at density 3.0.
	 */
	static TextView createItemView(Context context) {
		TextView itemView = new TextView(context);
		int padding = (int) (20.0F * context.getResources()
				.getDisplayMetrics().density);
		itemView.setPadding(padding, 0, padding, 0);
		itemView.setTextSize(1, 18.0F);
		itemView.setGravity(19);
		itemView.setTextColor(-13421773);
		itemView.setBackgroundResource(R.drawable.chatplug_selectlist_bg);
		return itemView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos,
			long id) {
		dismiss();
		AccessLevel operator = (AccessLevel) this.listView.getAdapter()
				.getItem(pos);

		// The long level is narrowed to int for the switch. Level 1 asks to kick, 2 mutes or
		// unmutes, 16 assigns or cancels a role, and 64 asks to transfer ownership. Any other
		// level only closes the menu.
		switch ((int) operator.accessLevel) {
		case 1:
			confirmKick();
			if (this.reportSource != null) {
				ReportAgent.reportDopAction(
						this.reportSource.getSubtitle(),
						this.reportSource.getTitle(), "13", 1, "200", "");
			}

			break;
		case 2:
			// An unmute row is told apart from a mute row by its class. Unmute is sent at once
			// behind a loading dialog, while mute first asks for confirmation.
			if (operator instanceof UnmuteAccessLevel) {
				ChatDataManager.getApp().showLoadingDialog(getContext(), "", null, true);
				ChatDataManager.getInstance(getContext()).unmuteGangMember(
						this.groupCode, targetUser.uin);
				if (this.reportSource != null) {
					if (reportSource instanceof GroupForbidTalkMemberListView)
						ReportAgent.reportDopAction(
								this.reportSource.getSubtitle(),
								this.reportSource.getTitle(), "04", 1, "200", "");
					else
						ReportAgent.reportDopAction(
								this.reportSource.getSubtitle(),
								this.reportSource.getTitle(), "18", 1, "200", "");
				}

			} else {
				confirmForbidTalk();
				if (this.reportSource != null) {
					ReportAgent.reportDopAction(
							this.reportSource.getSubtitle(),
							this.reportSource.getTitle(), "15", 1, "200", "");
				}
			}
			break;
		case 16:
			if (operator instanceof CancelTaskAccessLevel) {
				// Cancelling needs a role id, and only a GroupSimpleUersInfoIndexer target carries
				// one. For any other target, the click only closes the menu.
				if ((this.targetUser instanceof GroupSimpleUersInfoIndexer)) {
					ChatDataManager.getApp()
							.showLoadingDialog(getContext(), "", null, true);
					ChatDataManager.getInstance(getContext())
							.deleteGroupRoleMember(
									this.groupCode,
									((GroupSimpleUersInfoIndexer) this.targetUser).roleId,
									this.targetUser.uin);
					if (this.reportSource != null) {
						if (reportSource instanceof GroupCoreMemberListView)
							ReportAgent.reportDopAction(
									this.reportSource.getSubtitle(),
									this.reportSource.getTitle(), "05", 1,
									"200", "");
						else
							ReportAgent.reportDopAction(
									this.reportSource.getSubtitle(),
									this.reportSource.getTitle(), "17", 1,
									"200", "");
					}

				}
			} else {
				showAssignRole();
				if (this.reportSource != null) {
					ReportAgent.reportDopAction(
							this.reportSource.getSubtitle(),
							this.reportSource.getTitle(), "14", 1, "200", "");
				}

				break;
			}
			break;
		case 64:
			confirmTransferOwner();
			if (this.reportSource != null) {
				ReportAgent.reportDopAction(this.reportSource.getSubtitle(),
						this.reportSource.getTitle(), "16", 1, "200", "");
			}

			break;
		default:
			break;
		}
	}

	void confirmKick() {
		QuitConfirmDialog dialog = new QuitConfirmDialog(getContext());
		dialog.setTitleVisible(false)
				.setContent("把" + targetUser.getDisplayName() + "踢出圈子?")
				.setOkListener(new KickMemberConfirmListener(this, dialog))
				.show();
	}

	void confirmForbidTalk() {
		QuitConfirmDialog dialog = new QuitConfirmDialog(getContext());
		dialog.setTitleVisible(false)
				.setContent("禁止" + targetUser.getDisplayName() + "发言?")
				.setOkListener(new ForbidTalkConfirmListener(this, dialog))
				.show();
	}

	void confirmTransferOwner() {
		QuitConfirmDialog dialog = new QuitConfirmDialog(getContext());
		dialog.setTitleVisible(false);
		dialog.setContent("把 圈子转让给" + targetUser.getDisplayName() + "?");
		dialog.setOkListener(new TransferOwnerConfirmListener(this, dialog));
		dialog.show();
	}

	/**
	 * Opens a second dialog, built from the same layout as this menu, that lists the roles the
	 * target can be given. No dialog opens when the group has no role list.
	 */
	void showAssignRole() {
		ArrayList<GangRole> rolelist = GangRoleManager.getRoles(getContext(),
				this.groupCode);
		if (rolelist == null) {
			return;
		}
		ChatBaseDialog dialog = new ChatBaseDialog(getContext(),
				R.style.chatplug_Qmi_Close_Dialog);
		dialog.setContentView(R.layout.chatplug_dialog_groupmember_operator);
		((TextView) dialog.findViewById(R.id.title)).setText("任命为");

		ListView listView = (ListView) dialog.findViewById(R.id.content);
		GangRole curRole = GangRoleManager.findRoleByUserInfo(groupCode,
				this.targetUser);

		listView.setOnItemClickListener(new MemberListItemClickListener(this,
				curRole, dialog));

		ArrayAdapter<GangRole> adapter = new RoleAssignAdapter(this,
				getContext(), 0, curRole);

		Iterator<GangRole> it = rolelist.iterator();
		while (true) {
			if (!it.hasNext())
				break;
			GangRole role = it.next();
			// Leader and guest roles are never offered, and the current role is skipped here so it
			// does not appear twice.
			if ((role.isLeader()) || (role.equals(curRole))
					|| (role.isGuest()))
				continue;
			adapter.add(role);
		}

		// the current role goes last, shown as "cancel assignment"
		if (curRole != null) {
			adapter.add(curRole);
		}

		listView.setAdapter(adapter);

		dialog.show();
	}

	/**
	 * Asks to confirm removing the target from role roleid; on OK, CancelAssignClickListener sends
	 * deleteGroupRoleMember.
	 */
	void cancelAssign(String rolename, int roleid) {
		QuitConfirmDialog dialog = new QuitConfirmDialog(getContext());
		dialog.setContent("取消任命" + this.targetUser.getDisplayName() + "为"
				+ rolename);

		dialog.setOkListener(new CancelAssignClickListener(this, dialog, roleid));

		dialog.show();
	}

	/**
	 * Lists the chosen role's permissions in a GroupGridDialog. On OK, roleid is passed to
	 * AssignOptionClickListener, which requests addGroupRoleMember for the current target.
	 */
	final void showAssignOptions(int roleid, String rolename,
			ArrayList<AccessLevel> permissions) {
		GroupGridDialog optionDialog = new GroupGridDialog(getContext(),
				permissions);

		((TextView) optionDialog.findViewById(R.id.dialog_title))
				.setText("任命" + this.targetUser.getDisplayName() + "为"
						+ rolename);

		optionDialog.setContent("TA可以做以下操作:");
		optionDialog.setOkListener(new AssignOptionClickListener(this,
				optionDialog, roleid));
		optionDialog.show();
	}
}
