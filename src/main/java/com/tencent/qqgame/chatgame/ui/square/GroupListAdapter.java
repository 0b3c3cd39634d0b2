/*
 * Backs the square's ListView with recommended groups kept as an ordered id list plus an
 * id-to-TGroupBriefInfo map. UpdateListRunnable appends to both through the getters,
 * SquareListHandler empties them with clear when page 0 arrives, and getView turns each entry into
 * a GangGroup to fill a recycled row. A position maps to an id through groupIds, then the id to
 * its info through groupMap, so the two must be kept in step.
 */
package com.tencent.qqgame.chatgame.ui.square;

import BelbeRa.TGroupBriefInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.ChatUtils;
import com.tencent.qqgame.chatgame.core.data.bean.GangGroup;
import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupListAdapter extends BaseAdapter {

	Context context;
	private List groupIds = new ArrayList();
	private Map groupMap = new HashMap();

	public GroupListAdapter(Context cxt) {
		this.context = cxt;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated and its holder built only when no recycled view is passed in; later
		// calls reuse the holder from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chatplug_gang_group_list_item, null);
			GroupItemHolder holder = new GroupItemHolder();
			holder.iconView = (AvatarImageView) convertView
					.findViewById(R.id.group_list_icon);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.group_list_item_name);
			holder.levelView = (ImageView) convertView
					.findViewById(R.id.group_level);
			holder.gameView = (TextView) convertView
					.findViewById(R.id.group_list_item_game);
			holder.memberView = (TextView) convertView
					.findViewById(R.id.group_list_item_member);
			holder.typeView = (TextView) convertView
					.findViewById(R.id.group_list_item_type);
			convertView.setTag(holder);
		}

		GroupItemHolder holder = (GroupItemHolder) convertView.getTag();

		TGroupBriefInfo item = (TGroupBriefInfo)getItem(position);
		// A null lookup, for an id with no map entry, leaves a recycled row showing its previous
		// values.
		if(item != null)
		{
			GangGroup group = new GangGroup(item);
			holder.iconView.setAsyncImageUrl(group.faceUrl);
			holder.nameView.setText(group.groupName);
			ChatUtils.setLevelIcon(holder.levelView, group.level);
			holder.gameView.setText(group.gameName);
			String memberNum;
			// Rank above 100 gets a plus sign: 150 shows "150+", while 100 shows "100".
			if(group.rank > 100)
			{
				memberNum = group.rank + "+";
			}
			else 
			{
				memberNum = "" + group.rank;
			}
			holder.memberView.setText(memberNum);
			holder.typeView.setText(group.rankName);
		}
		
		return convertView;
	}

	@Override
	public int getCount() {
		return getGroupIds().size();
	}

	@Override
	public Object getItem(int position) {
		return getGroupMap().get(groupIds.get(position));
	}

	@Override
	public long getItemId(int position) {
		// BuildInfoRunnable stores ids as Integer, so this unboxing cast holds; any other element
		// type would throw ClassCastException.
		return (Integer)groupIds.get(position);
	}
	
	public Map getGroupMap() {
		return groupMap;
	}

	public List getGroupIds() {
		return groupIds;
	}
	
	public void clear()
	{
		groupMap.clear();
		groupIds.clear();
	}
}
