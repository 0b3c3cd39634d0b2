/*
 * Settings page for one gang group (circle), shown as a float panel: the constructor looks up the
 * cached group, builds the views, fills them from the group, registers data observers and asks the
 * server for the user's nickname in the group and for a fresh copy of the group. bindGroupInfo is
 * the central redraw: it copies group fields into views and then calls initPermissionViews.
 * initPermissionViews chooses among owner, member, in-group guest and outsider layouts and wires
 * their controls to onClick. onClick routes each tapped view to an app-level action, often passing
 * groupId and uiHandler along. release undoes every observer registration and clears the static
 * sShowing flag.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.component.ui.widget.image.AsyncImageView;
import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.GangRoleManager;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.QuitConfirmDialog;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GroupHandlerHolder;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;
import com.tencent.component.ui.widget.SwitchButton;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.cache.DensityUtil2;

import java.util.ArrayList;
import java.util.List;

public class CircleInfoSetting extends BaseFloatPanel implements View.OnClickListener {
	/**
	 * These observers are registered with ChatDataManager in the constructor and unregistered in
	 * release; groupInfoListener is only created for owners, inside initPermissionViews.
	 */
	private com.tencent.qqgame.chatgame.core.data.callback.LeaveObserver groupDataListener;
	private com.tencent.qqgame.chatgame.core.data.callback.RoomObserver gangListener;
	private com.tencent.qqgame.chatgame.core.data.callback.NoticeObserver groupInfoListener;
	private com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver groupUpdateListener;
	AvatarImageView groupHeadIcon;
	private AsyncImageView gameIconView;
	private TextView groupNameText;
	private TextView groupNumberText;
	private TextView gameNameText;
	private TextView announcementText;
	private TextView memberTitleText;
	private GridView memberGridView;
	private Button enterChatButton;
	private Button quitChatButton;
	private Button applyChatButton;
	private Button dissolveChatButton;
	private View newMessageNotificationLayout;
	private View recommendNotificationLayout;
	private RelativeLayout memberLayout = null;
	TextView gangValidateText = null;
	private View iconLayout;
	private ViewGroup nicknameInGroupView;
	private TextView nicknameText;
	/**
	 * Static, so one flag is shared by every instance: set true in the constructor and false in
	 * release.
	 */
	public static boolean sShowing = false;
	long groupId;
	Handler uiHandler;
	String nickname;
	com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo gameInfo = null;
	/**
	 * Row count used by the last height adjustment; the -1 start makes the first adjustGridHeight
	 * call with items always measure.
	 */
	private int gridRowCount = -1;
	private View groupMemberRootView;
	GangGroup group;
	/**
	 * REQUEST_GROUP_INFO tags the nickname reply sent to uiHandler.
	 */
	protected static final int REQUEST_MEMBER_LIST = 28;
	public static final int REQUEST_EDIT_NAME = 39;
	public static final int REQUEST_EDIT_ANNOUNCEMENT = 40;
	public static final int REQUEST_GROUP_INFO = 41;
	RoomInfoAdapter memberAdapter;
	boolean isActive = true;
	com.tencent.qqgame.chatgame.ui.widget.OnItemActionListener memberClickListener;

	public CircleInfoSetting(Context context, long groupId) {
		super(context);
		this.gangListener = new CircleInfoSettingValidateCallback(this);
		this.groupUpdateListener = new GroupSettingMessageHandler(this);
		this.uiHandler = new SettingHandler(this);
		this.groupId = groupId;
		// May be null if the group is not cached yet; then initViews inflates no role stub and
		// bindGroupInfo is skipped here.
		this.group = com.tencent.qqgame.chatgame.core.data.ChatDataManager
				.getInstance(getContext()).getGangGroup(groupId);
		initViews();
		// bindGroupInfo must run before the registrations below: for an owner it creates
		// groupInfoListener, which is registered only if it exists by then.
		if (group != null) {
			bindGroupInfo();
		}
		if (groupUpdateListener != null) {
			com.tencent.qqgame.chatgame.core.data.ChatDataManager
					.getInstance(getContext())
					.registerListener(groupUpdateListener);
		}
		if (groupInfoListener != null) {
			com.tencent.qqgame.chatgame.core.data.ChatDataManager
					.getInstance(getContext())
					.registerListener(groupInfoListener);
		}
		if (gangListener != null) {
			com.tencent.qqgame.chatgame.core.data.ChatDataManager
					.getInstance(getContext()).registerListener(gangListener);
		}
		setBackButtonMode(2);
		setTitleRes(R.string.chatplug_gang_group_edit_title);
		sShowing = true;
		// Registered through PluginConstants.appContext rather than getContext(), and release
		// removes it through the same context.
		groupDataListener = new com.tencent.qqgame.chatgame.core.data.callback.FloatPanelObserver(
				this, groupId);
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getInstance(
				PluginConstants.appContext).registerListener(groupDataListener);
		// The loading dialog is shown with an empty title and message while the two requests below
		// are pending.
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getApp().showLoadingDialog(
				getContext(), "", "", false);
		// The reply is delivered to uiHandler under REQUEST_GROUP_INFO (41).
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getInstance(
				getContext()).requestGetNoteGroupUserNickName(uiHandler, REQUEST_GROUP_INFO,
				groupId);
		// The gang itself: GroupSettingMessageHandler redraws the page with the answer.
		ChatDataManager.getInstance(getContext()).requestGangGroup(groupId, true);
	}

	/**
	 * Owner controls: both notification switches and the dissolve button, with quit and apply
	 * hidden.
	 */
	private void showOwnerLayout() {
		newMessageNotificationLayout.setVisibility(View.VISIBLE);
		recommendNotificationLayout.setVisibility(View.VISIBLE);
		dissolveChatButton.setVisibility(View.VISIBLE);
		quitChatButton.setVisibility(View.GONE);
		applyChatButton.setVisibility(View.GONE);
	}

	/**
	 * Members get the new-version switch and quit, but not the recommend switch or dissolve.
	 */
	private void showMemberLayout() {
		newMessageNotificationLayout.setVisibility(View.VISIBLE);
		recommendNotificationLayout.setVisibility(View.GONE);
		dissolveChatButton.setVisibility(View.GONE);
		quitChatButton.setVisibility(View.VISIBLE);
		applyChatButton.setVisibility(View.GONE);
	}

	/**
	 * Used for a user in the group whom GangRoleManager does not count as joined;
	 * initPermissionViews then calls hideMemberViews, which hides enter, and shows enter again, so
	 * the button ends up visible.
	 */
	private void showGuestEnterLayout() {
		enterChatButton.setVisibility(View.VISIBLE);
		newMessageNotificationLayout.setVisibility(View.VISIBLE);
		recommendNotificationLayout.setVisibility(View.GONE);
		enterChatButton.setVisibility(View.VISIBLE);
		quitChatButton.setVisibility(View.VISIBLE);
		applyChatButton.setVisibility(View.GONE);
	}

	/**
	 * Outsiders see only the apply button; the other action controls and both notification rows
	 * are hidden.
	 */
	private void showApplyLayout() {
		enterChatButton.setVisibility(View.GONE);
		newMessageNotificationLayout.setVisibility(View.GONE);
		recommendNotificationLayout.setVisibility(View.GONE);
		enterChatButton.setVisibility(View.GONE);
		quitChatButton.setVisibility(View.GONE);
		applyChatButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Picks one of four layouts from group state, checked in this order: owner, in group and
	 * joined per GangRoleManager, in group only, and outsider. Requires group to be non-null and
	 * initViews to have run, since it dereferences the buttons and memberAdapter. Only the owner
	 * branch makes the icon, name, announcement and game rows clickable, so non-owners cannot open
	 * those editors from this page.
	 */
	private void initPermissionViews() {
		SwitchButton button;
		if (group.isOwner()) {
			showOwnerLayout();
			bindNewVersionSwitch();
			button = (SwitchButton) findViewById(R.id.text_new_text_notification_button);
			// recommendFlag 1 checks the switch; any other value leaves it off.
			button.setChecked((group.recommendFlag == 1));
			button.setOnCheckedChangeListener(new MessageSwitchListener(this));
			// Owners and joined members get a plain member grid with no add or delete cells.
			memberAdapter.setShowDelete(false);
			memberAdapter.setShowAdd(false);
			memberAdapter.notifyDataSetChanged();
			iconLayout.setOnClickListener(this);
			findViewById(R.id.name_layout).setOnClickListener(this);
			findViewById(R.id.announcement_layout).setOnClickListener(this);
			findViewById(R.id.game_item).setOnClickListener(this);
			// Created once; a later redraw reuses the existing listener instead of making another.
			if (groupInfoListener == null)
				groupInfoListener = new CircleInfoSettingGameCallback(this);
			enterChatButton.setOnClickListener(this);
			dissolveChatButton.setOnClickListener(this);
		} else if (group.isAmInGroup() && isJoinedGroup(groupId)) {
			showMemberLayout();
			bindNewVersionSwitch();
			quitChatButton.setOnClickListener(this);
			enterChatButton.setOnClickListener(this);
			memberAdapter.setShowDelete(false);
			memberAdapter.setShowAdd(false);
			memberAdapter.notifyDataSetChanged();
			// Removes the click handler initViews put on the validate row, so joined non-owners
			// cannot open join verification settings.
			findViewById(R.id.gang__validate_layout).setOnClickListener(null);
		} else if (group.isAmInGroup()) {
			// amInGroup
			showGuestEnterLayout();
			bindNewVersionSwitch();

			quitChatButton.setOnClickListener(this);
			enterChatButton.setOnClickListener(this);

			hideMemberViews();
			enterChatButton.setVisibility(View.VISIBLE);
		} else {
			// guest view
			showApplyLayout();
			applyChatButton.setOnClickListener(this);
		}
	}

	/**
	 * True only for a positive groupId and a found role for the current user whose roleId is not
	 * 5. A groupId of 0 or below returns false without any lookup.
	 */
	private boolean isJoinedGroup(long groupId) {
		if (groupId > 0) {
			GangRole role = GangRoleManager.findRoleByUin(groupId,
					PluginConstants.getUin());
			if (role != null && role.roleId != 5) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 收新版本通知
	 */
	private void bindNewVersionSwitch() {
		final SwitchButton button;
		button = (SwitchButton) findViewById(R.id.setting_switchbutton_newversioninform);
		// newsFlag 1 checks the switch; any other value leaves it off. Needs group to be non-null.
		button.setChecked(group.newsFlag == 1 ? true : false);
		button.setOnCheckedChangeListener(new VerifySwitchListener(this));
	}

	@Override
	public void release() {
		// Each observer is removed through the same Context it was registered with.
		sShowing = false;
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getInstance(
				getContext()).unregisterListener(groupUpdateListener);
		if (groupInfoListener != null) {
			com.tencent.qqgame.chatgame.core.data.ChatDataManager.getInstance(
					getContext()).unregisterListener(groupInfoListener);
		}
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getInstance(
				getContext()).unregisterListener(gangListener);
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getInstance(
				PluginConstants.appContext).unregisterListener(groupDataListener);
		super.release();
	}

	/**
	 * Sizes the grid to show all of its rows instead of scrolling. Rows are the item count divided
	 * by 4, rounded up: 5 items give 1 + 1 = 2 rows, 8 items give 2. The height is the sum of the
	 * measured heights of the first rowCount item views, one per row, plus three 2dp gaps. It
	 * re-measures only when the row count changes, and an empty adapter leaves the height alone.
	 */
	public void adjustGridHeight(GridView grid) {
		if (grid != null) {
			ListAdapter adapter = grid.getAdapter();
			if (adapter != null) {
				int colNum = 4;
				int rowCount = adapter.getCount() / colNum + ((adapter.getCount() % colNum != 0) ? 1
						: 0);
				if (rowCount != gridRowCount) {
					gridRowCount = rowCount;
					if (rowCount > 0) {
						float spacing = DensityUtil2.dip2px(getContext(), 2.0F) * 3.0F;
						int h = 0;
						for (int i = 0; i < rowCount; i++) {
							View oneView = adapter.getView(i, null, grid);
							if (oneView != null) {
								// measure(0, 0) passes UNSPECIFIED specs for both sides, so each
								// view reports its natural height.
								oneView.measure(0, 0);
								h += oneView.getMeasuredHeight();
							}
						}
						ViewGroup.LayoutParams params = grid.getLayoutParams();
						params.height = (int) (h + spacing);
						grid.setLayoutParams(params);
					}
				}
			}
		}
	}

	/**
	 * groupMemberRootView exists only when the member stub was inflated, hence the null check.
	 */
	private void hideMemberViews() {
		if (groupMemberRootView != null)
			groupMemberRootView.setVisibility(View.GONE);
		memberLayout.setVisibility(View.GONE);
		memberTitleText.setVisibility(View.GONE);
		memberGridView.setVisibility(View.GONE);
		findViewById(R.id.nickname_divide).setVisibility(View.GONE);
		enterChatButton.setVisibility(View.GONE);
	}

	/**
	 * Inflates the owner stub for owners and joined users, otherwise the member stub, then an
	 * orientation stub, then looks up every view. Must run before bindGroupInfo, which relies on
	 * these fields. All action buttons and notification rows start hidden; initPermissionViews
	 * reveals the right ones.
	 */
	private void initViews() {
		setContentView(R.layout.chatplug_circle_info_setting);
		ReportAgent.onPageStart(1178, PluginConstants.appContext);

		if (group != null) {
			// The role decides which stub exists, so views such as iconLayout are only found for
			// owners and joined users.
			if (group.isOwner() || isJoinedGroup(groupId)) {
				((ViewStub) findViewById(R.id.stub_owner)).inflate();
				iconLayout = findViewById(R.id.icon_layout);
				findViewById(R.id.gang__validate_layout).setVisibility(
						View.VISIBLE);
				TextView memberAccessEntry = ((TextView) findViewById(R.id.chatplug_gang_permission_entry));
				memberAccessEntry.setOnClickListener(this);
				memberAccessEntry.setText(R.string.chatplug_group_member_access);
				memberAccessEntry
						.setCompoundDrawablesWithIntrinsicBounds(0, 0,
								R.drawable.ic_more, 0);
				memberAccessEntry.setVisibility(View.VISIBLE);
				findViewById(R.id.chatplug_gang_permission_entry_div)
						.setVisibility(View.VISIBLE);
				findViewById(R.id.chatplug_gang_sign_entry_div).setVisibility(
						View.VISIBLE);
			} else {

				((ViewStub) findViewById(R.id.stub_member)).inflate();
				groupMemberRootView = findViewById(R.id.group_member_root);
				findViewById(R.id.gang__validate_layout).setVisibility(
						View.GONE);
			}
		}
		TextView jifenEntry = ((TextView) findViewById(R.id.chatplug_gang_sign_entry));
		jifenEntry.setOnClickListener(this);
		jifenEntry.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.ic_more, 0);

		// Uses the orientation in effect at construction.
		if (DensityUtil.isLandscape(getContext())) {
			((ViewStub) findViewById(R.id.landscape)).inflate();
		} else {
			((ViewStub) findViewById(R.id.portait)).inflate();
		}
		gangValidateText = (TextView) findViewById(R.id.gang_validate);
		findViewById(R.id.gang__validate_layout).setOnClickListener(this);
		groupHeadIcon = (AvatarImageView) findViewById(R.id.group_main_head_icon);
		groupNameText = (TextView) findViewById(R.id.group_main_name);
		groupNumberText = (TextView) findViewById(R.id.group_number);
		gameNameText = (TextView) findViewById(R.id.gang_game_name);
		gameIconView = (AsyncImageView) findViewById(R.id.game_icon);
		announcementText = (TextView) findViewById(R.id.gang__announcement);
		memberTitleText = (TextView) findViewById(R.id.chatplug_gang_memeber_title);
		memberLayout = (RelativeLayout) findViewById(R.id.member_layout);
		memberLayout.setOnClickListener(this);
		memberGridView = (GridView) findViewById(R.id.gridview);
		// The adapter gets the group as looked up at construction, which may be null.
		memberAdapter = new RoomInfoAdapter(getContext(), group);
		newMessageNotificationLayout = findViewById(R.id.setting_text_new_text_notification);
		newMessageNotificationLayout.setVisibility(View.GONE);
		recommendNotificationLayout = findViewById(R.id.setting_text_recommend_notification);
		recommendNotificationLayout.setVisibility(View.GONE);
		enterChatButton = (Button) findViewById(R.id.btn_enter_chat);
		enterChatButton.setVisibility(View.GONE);
		quitChatButton = (Button) findViewById(R.id.btn_quit_chat);
		quitChatButton.setVisibility(View.GONE);
		applyChatButton = (Button) findViewById(R.id.btn_apply_chat);
		applyChatButton.setVisibility(View.GONE);
		dissolveChatButton = (Button) findViewById(R.id.btn_dissolve_chat);
		dissolveChatButton.setVisibility(View.GONE);

		memberGridView.setAdapter(memberAdapter);
		initMemberListener();
		memberGridView.setOnItemClickListener(new CircleInfoSettingItemClickListener(this));

		nicknameInGroupView = (ViewGroup) findViewById(R.id.nickname_in_group);
		nicknameInGroupView.setOnClickListener(this);
		nicknameText = (TextView) findViewById(R.id.nickname);
	}

	/**
	 * These item queries and getTitle forward to memberAdapter; each returns false when there is
	 * no adapter, except isItemVisible, which returns true.
	 */
	public boolean isItemEnabled(int position) {
		return memberAdapter == null ? false : memberAdapter
				.isAddPosition(position);
	}

	public boolean getGroupId() {
		return memberAdapter == null ? false : memberAdapter.isEditing();
	}

	public boolean isItemSelected(int position) {
		return memberAdapter == null ? false : memberAdapter
				.isMemberPosition(position);
	}

	public boolean isItemChecked(int position) {
		return memberAdapter == null ? false : memberAdapter
				.isDeletePosition(position);
	}

	public boolean isItemVisible(int position) {
		return memberAdapter == null ? true : memberAdapter
				.tryStartEdit(position);
	}

	public void getTitle() {
		if (memberAdapter != null) {
			memberAdapter.resetEditMode();
		}
	}

	public void initMemberListener() {
		memberClickListener = new CircleInfoSettingMemberListener(this);
	}

	/**
	 * Opens the add-member screen with the full member list; group must be non-null, and
	 * group.members must be an ArrayList or null for the cast to succeed.
	 */
	final void dealAddMember() {
		LogUtil.d("xxxxxx", "dealAddMemberBtn");
		com.tencent.qqgame.chatgame.core.data.ChatDataManager.getApp()
				.openAddMember(getContext(), groupId,
						(ArrayList) group.members, 10);
	}

	/**
	 * Copies group fields into the views, then re-picks the role layout and resizes the grid; does
	 * nothing when group is null.
	 */
	final void bindGroupInfo() {
		if (group != null) {
			groupHeadIcon.setAsyncImageUrl(group.faceUrl);
			groupNameText.setText(group.groupName);

			// Owners see the bare id, everyone else sees it after a label prefix.
			if (group.isOwner()) {
				groupNumberText.setText("" + group.groupId);
			} else
				groupNumberText.setText("圈子号码:" + group.groupId);
			// An empty game name shows a fallback text and hides the game icon.
			if (TextUtils.isEmpty(group.gameName)) {
				gameNameText
						.setText(R.string.chatplug_gang_group_game_exit);
				gameIconView.setVisibility(View.GONE);
			} else {
				gameNameText.setText(group.gameName);
				gameIconView.setVisibility(View.VISIBLE);
				gameIconView.setAsyncImageUrl(group.gameIconUrl);
			}

			// An empty description shows a default text that differs between the owner and
			// everyone else.
			if (TextUtils.isEmpty(group.desc)) {
				if (group.isOwner())
					announcementText
							.setText(R.string.chatplug_gang_announcement_default);
				else
					announcementText
							.setText(R.string.chatplug_gang_announcement_guest_default);
			} else
				announcementText.setText(group.desc);
			memberTitleText.setText("成员  " + group.totalMemberNum);
			// The grid previews at most four members: with 7 members only subList(0, 4) is shown,
			// while the title keeps the full totalMemberNum.
			int count = 4;
			List suserList = new ArrayList();
			if (group.members != null && group.members.size() > 0) {
				int memberIndex = Math.min(count, group.members.size());
				suserList.addAll(group.members.subList(0, memberIndex));
			}
			memberAdapter.setUserInfoList(suserList);
			// Only joinVerifyFlag 1 shows the not-allowed text; 2, 0 and any other value show
			// allow-all.
			if (group.joinVerifyFlag == 2) {
				gangValidateText
						.setText(R.string.chatplug_gang_validate_allow_all);
			} else if (group.joinVerifyFlag == 1) {
				gangValidateText
						.setText(R.string.chatplug_gang_validate_not_allow);
			} else
				gangValidateText
						.setText(R.string.chatplug_gang_validate_allow_all);
			// Falls back to the user's own nickname while no group nickname is set.
			if (!TextUtils.isEmpty(nickname))
				nicknameText.setText(nickname);
			else
				nicknameText.setText(PluginConstants.getSelfNickname());

			initPermissionViews();
			adjustGridHeight(memberGridView);
		}
	}

	@Override
	public String getPanelId() {
		return "2031";
	}

	@Override
	public void onClick(View view) {
		// Ignores any tap that DensityUtil reports as a fast double click.
		if (DensityUtil.isFastDoubleClick()) {
			return;
		}
		if (view.getId() == R.id.chatplug_gang_permission_entry) {
			ChatDataManager.getApp().openMemberPermission(getContext(), groupId);
			ReportAgent
					.reportDopAction(title, getPanelId(), "14", 1, "200", "");
		} else if (view.getId() == R.id.btn_enter_chat) {
			// The panel finishes right after asking to enter the chat.
			ChatDataManager.getApp().enterGroupChat(String.valueOf(groupId), getContext(), 2, this);
			ReportAgent.onPageStart(1119, PluginConstants.appContext);
			finish();
		} else if (view.getId() == R.id.btn_dissolve_chat) {
			QuitConfirmDialog dialog = new QuitConfirmDialog(getContext());

			String string = getContext().getResources().getString(
					R.string.chatplug_circle_dissolve_chat_content);
			if (group != null) {
				// Counts the other members: totalMemberNum 5 gives 4, shown through the second
				// text; with 1 or fewer the plain text stays.
				int num = group.totalMemberNum - 1;
				if (num > 0) {
					string = getContext().getResources().getString(
							R.string.chatplug_circle_dissolve_chat_content2,
							String.valueOf(num));
				}
			}
			dialog.setContent(string).setTitleVisible(false)
					.setOkText(R.string.chatplug_continue)
					.setOkHighlight(false);
			// Nothing changes when the dialog opens; the action lives in the OK listener.
			dialog.setOkListener(new CircleInfoSettingDissolveListener(this));
			dialog.show();

		} else if (view.getId() == R.id.btn_quit_chat) {
			QuitConfirmDialog dialog = new QuitConfirmDialog(getContext());
			dialog.setContentRes(R.string.chatplug_circle_quit_chat_content)
					.setTitleVisible(false).setOkText(R.string.chatplug_quit)
					.setOkHighlight(false);
			dialog.setOkListener(new ExitGroupClickListener(this));
			dialog.show();
		} else if (view.getId() == R.id.btn_apply_chat) {
			// the apply button has no action on this panel
		} else if ((view.getId() == R.id.group_main_head_icon)
				|| (view.getId() == R.id.icon_layout)) {
			com.tencent.qqgame.chatgame.core.data.ChatDataManager.getApp()
					.pickGroupIcon(getContext(), uiHandler, 2);
			ReportAgent.onPageStart(1105, PluginConstants.appContext);
			ReportAgent.reportDopAction(title, getPanelId(), "03", 1, "200", "");
		} else if (view.getId() == R.id.name_layout) {
			if (group != null) {
				// These static fields are set right before the dialog opens, so they carry this
				// group and uiHandler to it; mode is 0 for the name row, 1 for the announcement
				// and 2 for the nickname.
				GangGroupAnnouceSettingDialog.settingsData = new GroupHandlerHolder(
						group, uiHandler);
				GangGroupAnnouceSettingDialog.mode = 0;
				com.tencent.qqgame.chatgame.core.data.ChatDataManager
						.getApp().openGroupEditDialog(getContext(), group.groupId, null);
				ReportAgent.onPageStart(1106, PluginConstants.appContext);
				ReportAgent.reportDopAction(title, getPanelId(), "04", 1,
						"200", "");
			}
		} else if (view.getId() == R.id.announcement_layout) {
			if (group != null) {
				GangGroupAnnouceSettingDialog.settingsData = new GroupHandlerHolder(
						group, uiHandler);
				GangGroupAnnouceSettingDialog.mode = 1;
				com.tencent.qqgame.chatgame.core.data.ChatDataManager
						.getApp().openGroupEditDialog(getContext(), group.groupId, null);

				ReportAgent.onPageStart(1108, PluginConstants.appContext);
				ReportAgent.reportDopAction(title, getPanelId(), "06", 1,
						"200", "");
			}
		} else if (view.getId() == R.id.game_item) {
			if (group != null) {
				com.tencent.qqgame.chatgame.core.data.ChatDataManager
						.getApp().openGameMatch(getContext(), group.gamePkgName);
				ReportAgent.onPageStart(1107, PluginConstants.appContext);
				ReportAgent
						.reportDopAction(title, getPanelId(), "05", 1, "200",
								"");
			}
		} else if (view.getId() == R.id.gang__validate_layout) {
			if (group != null) {
				com.tencent.qqgame.chatgame.core.data.ChatDataManager
						.getApp().openValidateSetting(getContext(), group.joinVerifyFlag);
				ReportAgent.reportDopAction(title, getPanelId(), "07", 1,
						"200", "");
			}
		} else if (view.getId() == R.id.member_layout) {
			// With no group, the list opens with null members and an owner uin of 0.
			List members = null;
			if (group != null)
				members = group.members;
			long ownerUin = 0;
			if (group != null && group.ownerInfo != null)
				ownerUin = group.ownerInfo.uin;
			com.tencent.qqgame.chatgame.core.data.ChatDataManager.getApp().openMemberList(
					getContext(), groupId, (ArrayList) members,
					ownerUin, 1);
			ReportAgent
					.reportDopAction(title, getPanelId(), "08", 1, "200", "");
		} else if (view.getId() == R.id.nickname_in_group) {
			if (group != null) {
				GangGroupAnnouceSettingDialog.settingsData = new GroupHandlerHolder(
						group, uiHandler);
				GangGroupAnnouceSettingDialog.mode = 2;
				ChatDataManager.getApp().openGroupEditDialog(getContext(), group.groupId,
						nickname);
			}
		} else if (view.getId() == R.id.chatplug_gang_sign_entry) {
			String url = com.tencent.qqgame.chatgame.core.data.ChatDataManager
					.getApp().getSignHistoryUrl(getContext());
			// Falls back to a fixed page when the app gives no address, then appends groupid as a
			// query parameter.
			if (TextUtils.isEmpty(url)) {
				url = "http://sign.example/circle/signhistory.shtml";
			}
			ReportAgent
					.reportDopAction(title, getPanelId(), "13", 1, "200", "");
			url = com.tencent.qqgame.chatgame.common.ChatUtils
					.appendQueryParam("groupid=" + groupId, url);
			com.tencent.qqgame.chatgame.core.data.ChatDataManager
					.getApp().openWebPage(getContext(), url, (Bundle) null);
		}
	}
}
