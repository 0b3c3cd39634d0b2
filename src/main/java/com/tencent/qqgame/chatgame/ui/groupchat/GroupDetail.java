/*
 * Shows a floating panel for one group chat, with a grid of members, a group-name row and a quit
 * button. The constructor fixes the call order: members are stored, the user's role is read from
 * the group's ChatInfo, views and the RoomInfoAdapter are built from both, and a data listener is
 * registered. Most public queries forward to the adapter and return fixed defaults while it is
 * null. adjustGridHeight sizes the grid to its rows of four. release unregisters the listener that
 * the constructor registered.
 */
package com.tencent.qqgame.chatgame.ui.groupchat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.tencent.component.utils.log.LogUtil;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.cache.DensityUtil;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.ChatInfo;
import com.tencent.qqgame.chatgame.core.data.bean.SimpleUserInfo;
import com.tencent.qqgame.chatgame.core.data.callback.DataChangeListener;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.widget.OnItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class GroupDetail extends BaseFloatPanel implements View.OnClickListener {
	private static final String TAG = "MicroMsg.RoomInfoContPreference";
	/**
	 * Role values compared against userRole, which holds the ChatInfo dialogType. A role of 0 is
	 * handled separately in initViews and persistMembers.
	 */
	public static final int MODE_ADMIN = 1;
	public static final int MODE_MEMBER = 2;

	String groupId;

	GridView memberGrid;
	Context context;
	RoomInfoAdapter memberAdapter;
	TextView groupNameText;

	private String selfId;
	private LayoutInflater inflater;
	private View contentView2;
	private Button deleteButton;
	private View groupNameView;
	private AdapterView.OnItemLongClickListener itemLongClickListener = null;
	/**
	 * After setMembers or updateMembers this is never null, because both replace null with an
	 * empty list.
	 */
	ArrayList members = new ArrayList();
	OnItemActionListener memberMenu = null;
	boolean editable = true;
	private boolean selectable = true;
	/**
	 * Set by requestRefresh. initViews checks it to lock a freshly built adapter.
	 */
	private boolean needsRefresh = false;
	/**
	 * Row count from the last resize. adjustGridHeight returns early when the count is unchanged,
	 * and initViews sets it to -1 to force the first measurement.
	 */
	private int lastRowCount = 0;
	private int selectedIndex = -1;
	/**
	 * Stays -1 when groupId is set but no ChatInfo is found for it.
	 */
	private int userRole = -1;
	private List cachedList = new ArrayList();

	/**
	 * Order matters: initViews reads members and userRole, so setMembers and loadGroupInfo must
	 * run first.
	 */
	public GroupDetail(Context context, ArrayList members, String groupId) {
		super(context);
		this.context = context;
		this.groupId = groupId;
		setMembers(members);
		loadGroupInfo();
		initViews();
		registerListener();
		// Runs only after initViews has already read the group's ChatInfo for the name.
		ChatDataManager.getInstance(context).clearChatInfo(groupId);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
	}

	public GridView getGridView() {

		return memberGrid;
	}

	/**
	 * A null groupId makes the user admin. A non-null groupId with no matching ChatInfo leaves
	 * userRole unchanged.
	 */
	private void loadGroupInfo() {
		if (groupId != null) {
			ChatInfo chatInfo = ChatDataManager.getInstance(context).findChatInfoByUin(groupId);
			if (chatInfo != null) {
				userRole = chatInfo.dialogType;
			}

		} else {
			userRole = MODE_ADMIN;
		}
	}

	public void setMembers(ArrayList members) {
		this.members = members;
		if (this.members == null) {
			this.members = new ArrayList();
		}
	}

	public void updateTitle() {
	}

	/**
	 * Only flags and locks an existing adapter. The adapter itself decides what locking does.
	 */
	public void requestRefresh() {
		needsRefresh = true;
		if (memberAdapter != null) {
			memberAdapter.lock();
		}
	}

	private void initViews() {

		setBackButtonMode(2);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView2 = (View) inflater.inflate(R.layout.chatplug_group_detail, null);
		deleteButton = (Button) contentView2.findViewById(R.id.btn_delete_quit);
		deleteButton.setOnClickListener(this);
		groupNameView = contentView2.findViewById(R.id.group_name);
		groupNameView.setOnClickListener(this);
		groupNameText = (TextView) contentView2.findViewById(R.id.item_group_detail_content);

		// When no ChatInfo exists, the name text is left as the layout defines it. An empty name
		// shows the unnamed string.
		ChatInfo chatInfo = ChatDataManager.getInstance(context).findChatInfoByUin(groupId);
		String name = null;
		if (chatInfo != null) {
			name = chatInfo.dialogName;
			LogUtil.d(TAG, "init group name:" + name);
			if (!TextUtils.isEmpty(name)) {
				groupNameText.setText(name);
			} else {
				groupNameText.setText(R.string.chatplug_unnamed);
			}
		}

		// Only admins get the name row forced visible. Other roles keep the visibility set in the
		// layout.
		if (userRole == MODE_ADMIN) {
			groupNameView.setVisibility(View.VISIBLE);
		}

		memberGrid = (GridView) contentView2.findViewById(R.id.gridview);
		lastRowCount = -1;
		memberAdapter = new RoomInfoAdapter(selfId, context, members, groupId);
		// Role 0, or at most one member, hides the quit button and turns off the delete row.
		if (userRole == 0 || members.size() <= 1) {
			setEditable(false);
			deleteButton.setVisibility(View.GONE);
		}
		// The adapter's admin check then sets the final editable value, overriding the call just
		// above for both the field and the delete row.
		if (memberAdapter.isCurrentUserAdmin()) {
			this.editable = true;
			memberAdapter.setShowDeleteRow(true);
		} else {
			this.editable = false;
			memberAdapter.setShowDeleteRow(false);
		}
		// The add row follows selectable (true unless changed) and the delete row follows
		// editable, as just decided.
		memberAdapter.setShowAddRow(selectable).setShowDeleteRow(editable);

		if (needsRefresh) {
			memberAdapter.lock();
		}
		memberGrid.setAdapter(memberAdapter);
		memberAdapter.refresh();

		// Uses a listener supplied through setItemLongClickListener if one is already set at this
		// point. Otherwise it attaches the default GroupDetailLongClickListener.
		if (itemLongClickListener != null) {
			memberGrid.setOnItemLongClickListener(itemLongClickListener);
		} else {
			memberGrid.setOnItemLongClickListener(new GroupDetailLongClickListener(this));
		}

		memberGrid.setOnItemClickListener(new GroupDetailItemClickListener(this));
		initMenu();

		adjustGridHeight(memberGrid);

		setContentView(contentView2);
		// The title shows the member count, e.g. five members gives "会话信息(5人)".
		String title = "会话信息" + "(" + members.size() + "人" + ")";
		setTitle(title);
	}

	/**
	 * Sizes the grid to four columns. Rows are count divided by 4, rounded up: 9 items give 2 + 1
	 * = 3 rows, 8 give 2. The method returns early when the row count matches the last call or is
	 * zero. Otherwise it measures adapter items 0 to rows-1, using item i as the height sample for
	 * row i. It then adds 2dp of spacing per row plus 6dp of padding. For 3 rows that is the
	 * summed item heights + 6dp + 6dp.
	 */
	public void adjustGridHeight(GridView view) {
		if (view == null)
			return;
		ListAdapter adapter = view.getAdapter();
		if (adapter == null)
			return;
		// calculate each row.
		int count = adapter.getCount();
		int row = (count / 4) + (count % 4 == 0 ? 0 : 1);
		if (row == lastRowCount) {
			return;
		}
		// Stored before the zero check, so an empty grid is not measured again until the row count
		// changes.
		lastRowCount = row;
		if (row <= 0)
			return;

		float rowHeight = DensityUtil.dipToPx(context, 85);
		float spacing = DensityUtil.dipToPx(context, 2);
		float padding = spacing * 3;
		int liHeight = 0;
		for (int i = 0; i < row; i++) {
			View listItem = adapter.getView(i, null, view);
			if (listItem != null) {
				// measure(0, 0) passes UNSPECIFIED in both dimensions, so each item reports its
				// natural height.
				listItem.measure(0, 0);
				liHeight += listItem.getMeasuredHeight();
			}
		}

		// calculate the total true height of the gridView

		int gridHeight = (int) (liHeight + row * spacing);
		int totalHeightInPixels = (int) (gridHeight + padding);

		ViewGroup.LayoutParams gridParams = view.getLayoutParams();
		gridParams.height = totalHeightInPixels;
		view.setLayoutParams(gridParams);
	}

	/**
	 * Delegates to the adapter's cancelEditingAt. It returns true while no adapter exists.
	 */
	public boolean canSelectAt(int position) {
		if (memberAdapter == null) {
			return true;
		}
		return memberAdapter.cancelEditingAt(position);
	}

	/**
	 * Delegates to the adapter's tryEnterEditing. It returns true while no adapter exists.
	 */
	public boolean canRemoveAt(int position) {
		if (memberAdapter == null) {
			return true;
		}
		return memberAdapter.tryEnterEditing(position);
	}

	/**
	 * Reports the adapter's editing state, and false while there is no adapter.
	 */
	public boolean hasSelectedItems() {
		if (memberAdapter == null) {
			return false;
		}
		return memberAdapter.isEditing();
	}

	/**
	 * These three position checks map to the adapter's user, add and delete positions, and return
	 * false without an adapter.
	 */
	public boolean isMemberChecked(int pos) {
		if (memberAdapter == null) {
			return false;
		}
		return memberAdapter.isUserPosition(pos);
	}

	public boolean isFixedItem(int pos) {
		if (memberAdapter == null) {
			return false;
		}
		return memberAdapter.isAddPosition(pos);
	}

	public boolean isLockedItem(int pos) {
		if (memberAdapter == null) {
			return false;
		}
		return memberAdapter.isDeletePosition(pos);
	}

	/**
	 * Returns the member's nickname, not an id. It returns "" for the add or delete cells or when
	 * there is no adapter.
	 */
	public String getUserIdAt(int pos) {
		if (memberAdapter == null || !memberAdapter.isUserPosition(pos)) {
			return "";
		}
		SimpleUserInfo friendUserInfo = (SimpleUserInfo) memberAdapter.getItem(pos);
		return friendUserInfo.getNickName();
	}

	public String getSubtitleAt(int position) {
		return "";
	}

	public void setItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		itemLongClickListener = listener;
	}

	public void initMenu() {
		memberMenu = new GroupDetailMemberActionListener(this);
	}

	final void onItemClicked(int position) {

	}

	/**
	 * Role 0 is passed as 1 and every other role as 2. The members list is saved as it stands now.
	 */
	final void persistMembers() {
		ChatDataManager.getApp().saveMembers(members, (userRole == 0 ? 1 : 2), context, groupId);
		ReportAgent.onPageStart(1028, context);
	}

	/**
	 * Refreshes the adapter, then resizes the grid. The resize does nothing unless the row count
	 * changed.
	 */
	public void refreshAll() {
		if (memberAdapter != null) {
			memberAdapter.refresh();
		}
		adjustGridHeight(memberGrid);
	}

	public void refreshAdapter() {
		if (memberAdapter != null) {
			memberAdapter.refresh();
		}
	}

	public void onGroupNameChanged(String groupName) {
		refreshAll();
	}

	/**
	 * Null is replaced by an empty list. With an adapter, the users are swapped in and the grid is
	 * resized at once. Without one, a GroupDetailRefresher is posted on the calling thread's
	 * Looper, so this must run on a thread with a Looper. postAtTime takes an absolute uptime, so
	 * 100 ms is already past and the runnable runs on the next loop turn.
	 */
	public void updateMembers(ArrayList friendUserInfos) {
		this.members = friendUserInfos;
		if (this.members == null) {
			this.members = new ArrayList();
		}

		if (memberAdapter != null) {
			memberAdapter.setShowDeleteRow(this.editable);
			memberAdapter.setUsersAndRefresh(this.members);
			adjustGridHeight(memberGrid);
		} else {
			Handler handler = new Handler(Looper.myLooper());
			Runnable runnable = new GroupDetailRefresher(this);
			handler.postAtTime(runnable, 100);
		}
	}

	public void clearSelection() {
		if (memberAdapter != null) {
			memberAdapter.exitEditingAndRefresh();
		}
	}

	/**
	 * set editable state of the group.
	 * 
	 * @param state
	 *            if editable for this member list.
	 * @return self.
	 */
	public GroupDetail setEditable(boolean state) {
		this.editable = state;
		if (memberAdapter != null) {
			memberAdapter.setShowDeleteRow(state);
		}
		return this;
	}

	/**
	 * Same pattern for the add row, and it also returns this for chaining.
	 */
	public GroupDetail setSelectable(boolean b) {
		this.selectable = b;
		if (memberAdapter != null) {
			memberAdapter.setShowAddRow(b);
		}
		return this;
	}

	/**
	 * Returns the adapter's user list size, or 0 before the adapter exists.
	 */
	public int getSelectedCount() {
		if (memberAdapter == null) {
			return 0;
		}
		return memberAdapter.getUserListSize();
	}

	@Override
	public void onClick(View v) {
		// The name row opens the rename dialog, and the quit button opens a confirmation dialog.
		// Each also sends a page report.
		switch (v.getId()) {
		case R.id.group_name:
			ChatDataManager.getApp().showGroupNameDialog(groupId, context);
			ReportAgent.onPageStart(1137, PluginConstants.appContext);
			break;

		case R.id.btn_delete_quit:
			new GroupQuitConfirmDialog(context, groupId).show();
			ReportAgent.onPageStart(1027, context);
			break;
		}
	}

	private DataChangeListener dataListener;

	/**
	 * The listener is kept in a field so release can unregister the same instance.
	 */
	private void registerListener() {
		dataListener = new GroupDetailMessageHandler(this);
		ChatDataManager.getInstance(getContext()).registerListener(dataListener);
	}

	@Override
	public void release() {
		super.release();
		// Failures while unregistering are printed and swallowed, so release still completes after
		// super.release().
		try {
			ChatDataManager.getInstance(getContext()).unregisterListener(dataListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
