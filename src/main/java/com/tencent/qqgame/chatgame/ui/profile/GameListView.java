/*
 * Profile section showing up to five recently played game icons. createView inflates the layout,
 * shows the container and renders the constructor's FriendInfo. bindData re-renders the same
 * container from another FriendInfo, so createView must run first. Each render clears the
 * container, then adds either a no-data row or a single row whose icon slots are filled in list
 * order.
 */
package com.tencent.qqgame.chatgame.ui.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.common.PluginConstants;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GameInfo;
import com.tencent.qqgame.chatgame.ui.widget.IconImageView;

import java.util.List;

public class GameListView extends BaseFriendView {


	LinearLayout gameContainer = null;
	/**
	 * Five fixed icon slot ids. The loop limit of 5 in renderGames must not exceed this length,
	 * because the loop index picks the slot.
	 */
	private int[] iconIds = { R.id.me_recent_game_info_icon1,
			R.id.me_recent_game_info_icon2, R.id.me_recent_game_info_icon3,
			R.id.me_recent_game_info_icon4, R.id.me_recent_game_info_icon5 };


	public GameListView(Context activity, long uin, int gender, FriendInfo info) {
		super(activity, uin, gender);
		friendInfo = info;
	}

	@Override
	public void onPositionChanged(int position) {
	}

	public View createView() {
		View rootView = getInflater().inflate(R.layout.chatplug_me_perinfo_game,
				null);
		gameContainer = (LinearLayout) rootView
				.findViewById(R.id.me_recent_game_linear);
		gameContainer.setVisibility(View.VISIBLE);
		renderGames(friendInfo);
		return rootView;
	}

	private FriendInfo friendInfo;

	@Override
	public void bindData(long uin, long compareUin, FriendInfo info) {
		renderGames(info);
	}

	private void renderGames(FriendInfo info) {
		List<GameInfo> games = info.getGameInfos();
		gameContainer.removeAllViews();
		// Null and empty lists both take the no-data path.
		if (games == null || (games != null && games.size() == 0)) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			View convertView = inflater.inflate(
					R.layout.chatplug_me_recent_nodata_item, null);
			TextView noData = (TextView) convertView
					.findViewById(R.id.me_nodata_text);
			// The message depends on whether the constructor's friend is the logged-in user, not
			// on the info being rendered.
			if (friendInfo.uin == PluginConstants.getUin()) {
				noData.setText(R.string.chatplug_me_no_playgame_default);
			} else {
				noData.setText(R.string.chatplug_me_no_playgame_friend_default);
			}
			gameContainer.addView(convertView);
		} else {

			// One inflated row holds every icon. Seven games fill slots 0 to 4 and the last two
			// are not shown. Two games fill slots 0 and 1 and leave the other slots as the layout
			// defines them.
			View convertView = getInflater().inflate(
					R.layout.chatplug_me_recent_play_item, null);
			gameContainer.addView(convertView);
			for (int i = 0; i < 5 && i < games.size(); i++) {

				GameInfo data = games.get(i);
				
				setGameIcon(convertView, data, i);

			}

		}
	}

	/**
	 * The gameContainer check only confirms createView has run; the icon itself is looked up in
	 * the given row.
	 */
	private void setGameIcon(View convertView, GameInfo data, int index) {
		if (gameContainer != null) {
			IconImageView iconView = (IconImageView) convertView
					.findViewById(iconIds[index]);
			
			iconView.setDefaultIcon(R.drawable.chatplug_game_icon_default);
			iconView.setAsyncImageUrl(data.gameIcon);
			iconView.setScaleType(ImageView.ScaleType.FIT_XY);
			iconView.setVisibility(View.VISIBLE);
			// The GameInfo is stored as the tag so it can be read back from the icon view with
			// getTag.
			iconView.setTag(data);
		}

	}



}
