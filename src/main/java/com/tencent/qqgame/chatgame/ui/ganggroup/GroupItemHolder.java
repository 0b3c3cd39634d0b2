/*
 * Caches the child views of one search-result row, so SearchResultGroupAdapter looks them up once
 * per inflated view and reuses them when the row is recycled.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class GroupItemHolder {
	final SearchResultGroupAdapter adapter;
	
	GroupItemHolder(SearchResultGroupAdapter a){
		this.adapter = a;
	}
	
	AvatarImageView avatar;
	TextView friendName;
	TextView friendGender;
	TextView message;
	TextView gameName;
	TextView gameMm;
	TextView status;
	Button acceptButton;
	ImageView levelIcon;
}
