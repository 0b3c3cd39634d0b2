/*
 * Caches the child views of one recommended group row, the same set that GroupItemHolder keeps, so
 * bindItem can refill a reused row without looking them up again.
 */
package com.tencent.qqgame.chatgame.ui.ganggroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qqgame.chatgame.ui.widget.AvatarImageView;

class RecommendItemHolder {
	final SearchRecommendGroupAdapter adapter;
	
	RecommendItemHolder(SearchRecommendGroupAdapter a){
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
