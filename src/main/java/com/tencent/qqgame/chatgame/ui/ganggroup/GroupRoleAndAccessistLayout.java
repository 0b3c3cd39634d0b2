/*
 * Shows the group's roles in a list that cannot be pulled. Cached roles are shown at once; when
 * there are none, a loading indicator appears instead. The constructor registers
 * GroupRoleUpdateHandler and always asks ChatDataManager for fresh roles, and fillRoles redraws
 * the list whenever it is called. onDestroy removes the observer.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.GangRoleManager;
import com.tencent.qqgame.chatgame.core.data.callback.TagObserver;
import com.tencent.qqgame.chatgame.ui.BaseFloatPanel;
import com.tencent.qqgame.chatgame.ui.ganggroup.a.GangRole;
import com.tencent.qqgame.chatgame.ui.square.QQGamePullToRefreshListView;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupRoleAndAccessistLayout extends BaseFloatPanel {
	private TagObserver listener = new GroupRoleUpdateHandler(this);

	/**
	 * Maps the single-bit Long values 16, 1, 4, 2, 8 and 64 to positions 0 to 5. The keys are
	 * boxed Long, so a lookup with an Integer finds nothing.
	 */
	private static HashMap roleBitToIndex = new HashMap();

	static {
		roleBitToIndex.put(16L, 0);
		roleBitToIndex.put(1L, 1);
		roleBitToIndex.put(4L, 2);
		roleBitToIndex.put(2L, 3);
		roleBitToIndex.put(8L, 4);
		roleBitToIndex.put(64L, 5);
	}

	long groupId;
	QQGamePullToRefreshListView listView;

	public GroupRoleAndAccessistLayout(Context context, long groupId) {
		super(context);
		this.groupId = groupId;
		getGroupId();
	}

	/**
	 * Builds the panel; it neither reads nor returns the group id.
	 */
	private void getGroupId() {
		setTitleRes(R.string.chatplug_group_member_access);
		setContentView(R.layout.chatplug_group_member_access);

		setCloseVisibility(View.GONE);
		setBackButtonMode(2);
		listView = (QQGamePullToRefreshListView) findViewById(R.id.listview);
		listView.setEmptyEnabled(false);
		// DISABLED turns off both pull directions, so this list only changes through fillRoles.
		listView.setMode(PullToRefreshBase.Mode.DISABLED);

		ArrayList cachedRoles = GangRoleManager.getCachedRoles(groupId);
		if ((cachedRoles == null) || (cachedRoles.isEmpty()))
			ChatDataManager.getApp().showLoading(getContext(),
					"", "", false);
		else {
			fillRoles(cachedRoles);
		}
		// The observer is registered before the request goes out, so the response cannot arrive
		// while nobody is listening.
		ChatDataManager.getInstance(getContext()).registerListener(listener);
		ChatDataManager.getInstance(getContext()).requestGroupRoles(groupId);
	}

	@Override
	protected void onDestroy() {
		// Stops role updates before the base panel tears down its views.
		ChatDataManager.getInstance(getContext()).unregisterListener(listener);
		super.onDestroy();
	}

	/**
	 * Scales by screen density and truncates. Example: 6 dp at density 1.5 gives 9 px, and 27.5 dp
	 * at 2.0 gives 55 px.
	 */
	static int dpToPx(Context context, float dp) {
		float density = context.getResources().getDisplayMetrics().density;

		return (int) (dp * density);
	}

	void fillRoles(List<GangRole> roles) {
		try {
			ListAdapter current = ((ListView) listView.getRefreshableView()).getAdapter();
			// Once a header view has been added, the ListView wraps its adapter in a
			// HeaderViewListAdapter, so the wrapped adapter is taken out before the cast.
			GroupSectionAdapter adapter = (GroupSectionAdapter) (current instanceof HeaderViewListAdapter
					? ((HeaderViewListAdapter) current).getWrappedAdapter() : current);
			// The header and adapter are created only on the first fill. Later calls refill the
			// same adapter.
			if (((ListView) listView.getRefreshableView()).getAdapter() == null) {
				TextView header = new TextView(getContext());
				header.setText("职位数量会随着圈子等级增加");
				int padding = dpToPx(getContext(), 6.0F);
				header.setPadding(dpToPx(getContext(), 27.5F), padding, padding,
						padding);
				header.setTextSize(1, 12.0F);
				header.setTextColor(-8421505);
				((ListView) listView.getRefreshableView()).addHeaderView(header);
				adapter = new GroupSectionAdapter(getContext());
				((ListView) listView.getRefreshableView()).setAdapter(adapter);
			}
			// Guest roles are left out. The empty view is enabled only when no other role remains,
			// and also when any step throws.
			adapter.clear();
			for (GangRole r : roles) {
				if (r.isGuest())
					continue;
				adapter.add(r);
			}
			listView.setEmptyEnabled(adapter.isEmpty());
		} catch (Exception e) {
			listView.setEmptyEnabled(true);
		}
	}

}
