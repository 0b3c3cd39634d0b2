/*
 * Joins several modules' adapters into one list for a pull-to-refresh panel and routes refresh
 * results back to the panel. onCreate builds the combined adapter from getItems and gives each
 * module a RefreshCallbackAdapter bound to this panel and the refresh view. It then sets a
 * PanelRefreshListener. onRefreshDone and onRefreshStatus only redraw the list. release calls
 * getItems again and releases each module that call returns.
 */
package com.tencent.qqgame.chatgame.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshBase;
import com.tencent.qqgame.chatgame.ui.widget.pulltorefresh.PullToRefreshListBase;

import java.util.List;

/**
 * A float panel whose pull-to-refresh list shows its modules one under the other. Pulling down
 * makes every module ask for fresh data; pulling up lets the last module load more.
 */
public abstract class ListModuleFloatPanel extends BaseFloatPanel {
	/**
	 * Null until onCreate runs, so the refresh callbacks check it before notifying.
	 */
	private ModulesAdapter adapter;

	public ListModuleFloatPanel(Context context) {
		super(context);
	}

	/**
	 * The modules, top first.
	 */
	public abstract List<BaseUIModule> getItems();

	/**
	 * The pull-to-refresh list that shows the modules.
	 */
	public abstract View getGroupId();

	@Override
	protected void onCreate() {
		super.onCreate();
		PullToRefreshListBase refreshView = (PullToRefreshListBase) getGroupId();
		List<BaseUIModule> items = getItems();
		// The adapter keeps this same list, and it registers observers only for the modules in it
		// at this moment.
		adapter = new ModulesAdapter(items);
		// Each module gets its own callback object, and all of them point at this panel and the
		// same refresh view.
		for (BaseUIModule module : items)
			module.setListener(new RefreshCallbackAdapter(this, refreshView));
		((ListView) refreshView.getRefreshableView()).setAdapter(adapter);
		refreshView.setOnRefreshListener(new PanelRefreshListener(this));
	}

	public void onRefresh(PullToRefreshBase refreshView) {
	}

	/**
	 * Both result callbacks only redraw the list. success, isfresh and msg are not used here.
	 */
	public void onRefreshDone(PullToRefreshBase refreshView, boolean success, String msg) {
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	public void onRefreshStatus(PullToRefreshBase refreshView, boolean isfresh, boolean isTailDataUpdated, String msg) {
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	@Override
	public void release() {
		super.release();
		for (BaseUIModule module : getItems())
			module.onRelease();
	}

	/**
	 * The modules' adapters in a row; a change in any of them shows at once.
	 */
	private static class ModulesAdapter extends BaseAdapter {
		private final List<BaseUIModule> modules;

		ModulesAdapter(List<BaseUIModule> modules) {
			this.modules = modules;
			for (BaseUIModule module : modules) {
				// One observer per module turns a change in that module into a change of the whole
				// list.
				module.getData().registerDataSetObserver(new DataSetObserver() {
					@Override
					public void onChanged() {
						notifyDataSetChanged();
					}
				});
			}
		}

		@Override
		public int getCount() {
			// The row count is the sum of the module counts. Modules with 3 and 2 rows give 5.
			int count = 0;
			for (BaseUIModule module : modules)
				count += module.getData().getCount();
			return count;
		}

		@Override
		public int getViewTypeCount() {
			int count = 0;
			for (BaseUIModule module : modules)
				count += module.getData().getViewTypeCount();
			// Kept at 1 or more, since a ListView adapter must report at least one view type even
			// when no module has any.
			return Math.max(count, 1);
		}

		@Override
		public int getItemViewType(int position) {
			// Subtracts each module's count from position until position falls inside one module.
			// It then shifts that module's type by the type counts of the modules before it. Say
			// module A has 3 rows and 2 types and B has 4 rows. Position 5 skips A (5-3=2), takes
			// B's type t for row 2, and returns 2+t.
			int typeOffset = 0;
			for (BaseUIModule module : modules) {
				BaseAdapter data = module.getData();
				if (position < data.getCount()) {
					int type = data.getItemViewType(position);
					// Negative types such as IGNORE_ITEM_VIEW_TYPE pass through without the shift,
					// so they keep their meaning.
					return type < 0 ? type : typeOffset + type;
				}
				position -= data.getCount();
				typeOffset += data.getViewTypeCount();
			}
			// A position past every module is left out of view recycling.
			return IGNORE_ITEM_VIEW_TYPE;
		}

		@Override
		public Object getItem(int position) {
			for (BaseUIModule module : modules) {
				BaseAdapter data = module.getData();
				if (position < data.getCount())
					return data.getItem(position);
				position -= data.getCount();
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			// The id is the combined position, not an id from the module's own adapter.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Uses the same walk as getItemViewType. Because types are shifted per module, the
			// convertView passed on comes from that same module.
			for (BaseUIModule module : modules) {
				BaseAdapter data = module.getData();
				if (position < data.getCount())
					return data.getView(position, convertView, parent);
				position -= data.getCount();
			}
			// Null only for a position beyond the total count.
			return null;
		}
	}
}
