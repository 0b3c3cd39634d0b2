/*
 * Draws recommended-group categories as rows of up to three icons under a category header, and
 * opens the chosen category on tap. Each adapter item is itself a list of dimensions, and every
 * getView inflates a new layout and ignores convertView. Icon taps and header taps share onClick
 * and are told apart by tag: each icon carries its RecommendGroupDimension and the header carries
 * none.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.component.ui.widget.adapter.ItemListAdapter;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.common.ReportAgent;
import com.tencent.qqgame.chatgame.core.data.ChatDataManager;
import com.tencent.qqgame.chatgame.core.data.bean.RecommendGroupDimension;

import java.util.List;

public class RecommendGroupAdapter extends ItemListAdapter implements
		View.OnClickListener {

	public static final int ITEMS_PER_ROW = 3;

	private GroupInfoProvider host = null;

	private Context context;

	public RecommendGroupAdapter(Context context, GroupInfoProvider host) {
		this.host = host;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		List<RecommendGroupDimension> list = null;
		ViewGroup container;
		View layout = View.inflate(context,
				R.layout.chatplug_group_home_recommend, null);
		// The header has no tag, so onClick treats a tap on it as opening the full list.
		layout.findViewById(R.id.category).setOnClickListener(this);
		container = (ViewGroup) layout.findViewById(R.id.container);
		list = (List<RecommendGroupDimension>) getItem(position);
		addRecommendRows(list, container);
		return layout;
	}

	/**
	 * 
	 * 每一行的布局
	 */
	@SuppressWarnings("deprecation")
	private void addRecommendRows(List<RecommendGroupDimension> list,
			ViewGroup container) {
		if (list == null || list.size() == 0 || container == null) {
			return;
		}
		int n = list.size();
		// Rows round up: 7 items give 7/3 = 2 plus 1 for the remainder, so 3 rows, and the last
		// row holds only item 6.
		int rows = n / ITEMS_PER_ROW + (n % ITEMS_PER_ROW == 0 ? 0 : 1);
		LinearLayout rowLayout;
		LayoutInflater inflater = LayoutInflater.from(context);
		RecommendGroupDimension item;
		ImageView img = null;
		for (int i = 0; i < rows; i++) {
			rowLayout = (LinearLayout) inflater.inflate(
					R.layout.chatplug_group_home_recommend_row_layout,
					container, false);
			View layout = null;
			// j covers only this row's slice, from i*3 up to (i+1)*3, and stops early at n.
			for (int j = i * ITEMS_PER_ROW; j < n && j < (i + 1)
					* ITEMS_PER_ROW; j++) {
				item = list.get(j);
				// The label set here is the one onClick later reports for this icon.
				item.label = getCategoryCode(item.dimension);
				layout = inflater.inflate(
						R.layout.chatplug_group_home_recommend_item, rowLayout,
						false);
				img = (ImageView) layout.findViewById(R.id.imageview);
				img.setImageResource(getCategoryIcon(item.dimension));
				rowLayout.addView(img);
				img.setOnClickListener(this);
				// The tag links the icon to its item for onClick.
				img.setTag(item);
			}
			rowLayout
					.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.FILL_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
			container.addView(rowLayout);
		}
	}

	/**
	 * 获得推荐圈子的编号
	 */
	private String getCategoryCode(int dimension) {
		// Any unlisted dimension falls back to "08", the same code as dimension 6.
		String code = "08";
		switch (dimension) {
		case 1:
			code = "11";
			break;
		case 2:
			code = "13";
			break;
		case 3:
			code = "09";
			break;
		case 4:
			code = "10";
			break;
		case 5:
			code = "12";
			break;
		case 6:
			code = "08";
			break;
		default:
			break;
		}
		return code;
	}

	private int getCategoryIcon(int dimension) {
		// Dimension 1 and any unlisted value keep the friend icon.
		int icon = R.drawable.chatplug_group_recommend_friend;
		switch (dimension) {
		case 1:
			break;
		case 2:
			icon = R.drawable.chatplug_group_recommend_nearby;
			break;
		case 3:
			icon = R.drawable.chatplug_group_recommend_gift;
			break;
		case 4:
			icon = R.drawable.chatplug_group_recommend_mm;
			break;
		case 5:
			icon = R.drawable.chatplug_group_recommend_same_region;
			break;
		case 6:
			icon = R.drawable.chatplug_group_recommend_new;
			break;
		default:
			break;
		}
		return icon;
	}

	@Override
	public void onClick(View v) {
		// instanceof is already false for null, so the null test only ends the check sooner.
		if (v.getTag() != null
				&& v.getTag() instanceof RecommendGroupDimension) {
			ChatDataManager.getApp().openRecommendGroup(context,
					(RecommendGroupDimension) v.getTag());
			ReportAgent.onPageStart(1200, PluginConstants.appContext);

			// Without a host the page still opens; only the action report is skipped.
			if (host != null) {

				ReportAgent.reportDopAction(host.getSubtitle(),
						host.getTitle(), ((RecommendGroupDimension) v.getTag()).label,
						1, "200", "");
			}
		} else {

			// Untagged views open the full list and are reported with code "07".
			ChatDataManager.getApp().openRecommendGroupList(context, "", "圈子推荐");
			ReportAgent.onPageStart(1197, PluginConstants.appContext);
			if (host != null) {
				ReportAgent.reportDopAction(host.getSubtitle(),
						host.getTitle(), "07", 1, "200", "");
			}
		}
	}

}
