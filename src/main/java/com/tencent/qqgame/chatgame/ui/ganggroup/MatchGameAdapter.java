/*
 * Lists candidate games with icon and name, and ticks the one whose packageName equals selectedId.
 * The rows come from the caller's own List object, which replaceItems refills in place.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.component.ui.widget.image.AsyncImageView;
import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.core.data.bean.CheckGameInfo;

import java.util.List;

public class MatchGameAdapter extends BaseAdapter {

	private List items;
	private Context context;
	private String selectedId;

	public MatchGameAdapter(Context context, List list, String id) {
		this.context = context;
		this.items = list;
		selectedId = id;
	}

	public void replaceItems(List list) {
		// Clearing also empties the list passed to the constructor, because the same reference is
		// kept. A null list leaves it empty and sends no change notice.
		items.clear();
		if (list != null) {
			items.addAll(list);
			super.notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Item ids are simply positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.chatplug_gang_match_game_item, null);
		}

		CheckGameInfo info = (CheckGameInfo) getItem(position);
		TextView name = (TextView) convertView
				.findViewById(R.id.match_game_item_name);
		name.setText(info.appName);

		AsyncImageView icon = (AsyncImageView) convertView
				.findViewById(R.id.match_game_item_icon);
		icon.setAsyncDefaultImage(R.drawable.chatplug_game_icon_default);
		// The icon URL is taken from versionName; the default image shows until it loads.
		icon.setAsyncImageUrl(info.versionName);

		View check = convertView.findViewById(R.id.match_game_item_selected);
		// equals is called on packageName, so a null selectedId ticks no row.
		if (info.packageName.equals(selectedId)) {
			check.setVisibility(View.VISIBLE);
		} else {
			check.setVisibility(View.GONE);
		}

		return convertView;
	}
}
