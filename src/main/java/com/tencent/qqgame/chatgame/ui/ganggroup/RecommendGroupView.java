/*
 * A UI module that shows recommended-group categories through RecommendGroupAdapter. It reloads
 * from ChatDataManager when created and whenever GroupUpdateHandler sees a successful reply. It
 * asks for fresh dimensions each time it is hidden and unregisters its listener on release.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.widget.BaseAdapter;

import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.RecommendGroupDimension;
import com.tencent.qqgame.chatgame.core.data.callback.BaseDataObserver;
import com.tencent.qqgame.chatgame.ui.BaseUIModule;

import java.util.ArrayList;
import java.util.List;

public class RecommendGroupView extends BaseUIModule {

	private GroupInfoProvider host = null;

	public RecommendGroupView(Context context, GroupInfoProvider host) {
		super(context);
		this.host = host;
		// The adapter must exist before refreshGroups runs below, because refreshGroups writes
		// into it.
		adapter = new RecommendGroupAdapter(this.context, host);
		registerDataListener();
		refreshGroups();
	}

	private RecommendGroupAdapter adapter;
	private BaseDataObserver listener2;

	final void refreshGroups() {
		List<RecommendGroupDimension> list = ChatDataManager.getInstance(
				PluginConstants.appContext).getRecommendGroupDimensions();
		if (list != null && list.size() != 0) {
			// The whole list is wrapped as a single item, so the adapter renders one row that
			// holds every category.
			ArrayList<List<RecommendGroupDimension>> arr = new ArrayList<List<RecommendGroupDimension>>(
					1);
			arr.add(list);
			adapter.setItems(arr);
		} else {
			// Null or empty data clears the adapter.
			adapter.setItems(null);
		}

	}

	private void registerDataListener() {
		listener2 = new GroupUpdateHandler(this);
		ChatDataManager.getInstance(context).registerListener(listener2);
	}

	@Override
	public void onHide() {
		super.onHide();
		ChatDataManager.getInstance(PluginConstants.appContext)
				.requestRecommendGroupDimension();
	}

	@Override
	public void onRelease() {
		super.onRelease();
		if (listener2 != null) {
			ChatDataManager.getInstance(PluginConstants.appContext)
					.unregisterListener(listener2);
		}
	}

	@Override
	public BaseAdapter getData() {
		return adapter;
	}
}
