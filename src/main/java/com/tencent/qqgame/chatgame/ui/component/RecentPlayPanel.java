/*
 * Shows the games a friend played recently, up to five icons. createView inflates the container
 * and calls fillGames. fillGames either adds a no-data row, whose wording depends on whether the
 * friend is the current user, or adds one row of icon slots and binds the games to the slots in
 * list order.
 */
package com.tencent.qqgame.chatgame.ui.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.R;
import com.tencent.qqgame.chatgame.constant.PluginConstant;
import com.tencent.qqgame.chatgame.core.data.bean.FriendInfo;
import com.tencent.qqgame.chatgame.core.data.bean.GameInfo;
import com.tencent.qqgame.chatgame.ui.widget.IconImageView;

import java.util.List;

public class RecentPlayPanel extends BasePanel {
	LinearLayout gameContainer = null;
	/**
	 * These are the five slot ids. fillGames stops at index 5, so bindGameIcon never reads past
	 * this array.
	 */
	private int[] gameIconIds = {
		R.id.me_recent_game_info_icon1,
		R.id.me_recent_game_info_icon2,
		R.id.me_recent_game_info_icon3,
		R.id.me_recent_game_info_icon4,
		R.id.me_recent_game_info_icon5
	};
	
	private FriendInfo friendInfo;
	
	public RecentPlayPanel(Context context, long firendUin, int convType, FriendInfo friendInfo) {
		super(context, firendUin, convType);
		this.friendInfo = friendInfo;
	}
	
	@Override
	public View createView() {
		View contentView = getInflater().inflate(R.layout.chatplug_me_perinfo_game, null);
		gameContainer = (LinearLayout) contentView.findViewById(R.id.me_recent_game_linear);
		gameContainer.setVisibility(View.VISIBLE);
		fillGames(friendInfo);
		return contentView;
	}
	
	private void fillGames(FriendInfo friendInfo) {
		List<GameInfo> games = friendInfo.getGameInfos();
		// Clears earlier rows, so filling again does not stack a second row.
		gameContainer.removeAllViews();
		
		if(games == null || ( games != null && games.size() == 0)) {
			View layout = LayoutInflater.from(getContext()).inflate(R.layout.chatplug_me_recent_nodata_item, null);
			TextView txt = (TextView) layout.findViewById(R.id.me_nodata_text);
			// Compares the friend's uin with the current user's uin to choose between the "you"
			// and "your friend" wording.
			if(friendInfo.uin == PluginConstant.getUin()){
				txt.setText(R.string.chatplug_me_no_playgame_default);
			}
			else {
				txt.setText(R.string.chatplug_me_no_playgame_friend_default);
			}
			gameContainer.addView(layout);
		}
		else {
			View layout = (View) getInflater().inflate(R.layout.chatplug_me_recent_play_item, null);
			gameContainer.addView(layout);
			// With 7 games, slots 0 to 4 are bound and the rest are ignored. With 2 games, only
			// slots 0 and 1 are set visible, and the others keep whatever the layout defines.
			for(int i=0; i < 5 && i < games.size(); i++) {
				bindGameIcon(layout, games.get(i), i);
			}
		}
	}
	
	private void bindGameIcon(View container, GameInfo game, int index) {
		if (gameContainer != null) {
			int id = gameIconIds[index];
			IconImageView imageView = (IconImageView) container.findViewById(id);
			imageView.setDefaultIcon(R.drawable.chatplug_game_icon_default);
			imageView.setAsyncImageUrl(game.gameIcon);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setVisibility(View.VISIBLE);
			// Attaches the GameInfo to its icon view so code holding the view can get at the game.
			imageView.setTag(game);
		}
	}

}
